/*
 * Feeds a grid of local image paths, one cell per path: each cell draws its picture through
 * PicLoader and, in choose mode, a selected or unselected badge read from a boolean array that
 * runs parallel to the path list. The owning fragment flips entries with updateSelectStatus and
 * collects them with getSelectPathList, and setScrollState lets it pause the per-cell work.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter{
	private final ArrayList<String> mList;
	private final LayoutInflater mInflater;
	private final Fragment fragment;
	/**
	 * Indexed by list position, so when set it must be at least as long as mList; null means no
	 * position counts as selected.
	 */
	private  boolean [] mSelectArrray ;
	private boolean isChooseList = false;
	/**
	 * While false, getView hands back recycled cells untouched, so they keep their old image and
	 * badge; setScrollState(true) forces a full redraw.
	 */
	private boolean scrollState = true;

	public PhotoAdapter(Fragment fragment,final ArrayList<String> list) {
		this.mList = list;
		this.fragment = fragment;
		mInflater = LayoutInflater.from(fragment.getContext());
	}
	public void setScrollState(boolean isIdle){
		scrollState = isIdle;
		if(scrollState){
			notifyDataSetChanged();
		}
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String path =  mList.get(position);
		ViewHolder holder;
		// A cell is inflated only when no recycled view is offered; otherwise the ViewHolder kept
		// in the tag saves both findViewById lookups.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_fragment_select, null);
			holder = new ViewHolder();
			holder.childImage = (android.widget.ImageView) convertView.findViewById(R.id.child_image);
			holder.selectStatus = (android.widget.ImageView) convertView.findViewById(R.id.photo_select_status);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(scrollState){
			PicLoader.getInstance().load(fragment, FilePath.getProviderFileString(path), holder.childImage);
			if(isChooseList){
				holder.selectStatus.setVisibility(View.VISIBLE);
				if(mSelectArrray != null && mSelectArrray[position]){
					holder.selectStatus.setBackgroundResource(R.drawable.photo_selected);
				}else{
					holder.selectStatus.setBackgroundResource(R.drawable.photo_unselect);	
				}
			}else{
				holder.selectStatus.setVisibility(View.GONE);
			}
		}
		return convertView;
	}


	public void setmSelectArrray(boolean [] sArrray){
		mSelectArrray = sArrray;
	}

	public void setChooseList(boolean isChooseList) {
		this.isChooseList = isChooseList;
	}
	public boolean isChooseList(int pos){
		return 	mSelectArrray != null && mSelectArrray[pos];
	}

	public void updateSelectStatus(int pos,boolean isSelect){
		// Requires a non-null array from setmSelectArrray; the refresh redraws the badge.
		mSelectArrray[pos] = isSelect;
		notifyDataSetChanged();
	}
	/**
	 * Keeps list order: with paths a, b, c and flags false, true, true the result is b, c; with no
	 * array it is empty.
	 */
	public ArrayList<String> getSelectPathList(){
		ArrayList<String> list = new ArrayList<String>();
		for(int i = 0 ; i<mList.size(); i++){
			if(isChooseList(i)){
				list.add(mList.get(i));
			}
		}
		return list;
	}
	class ViewHolder{
		public android.widget.ImageView childImage;
		public android.widget.ImageView selectStatus;
	}

	
}
