/*
 * Shows a grid of image paths where the user either taps one or, in choose mode, ticks several,
 * and passes the result back through notifySelect. initArgs sets the mode, crop type, selection
 * limit and starting path list. updateImageList then builds a fresh PhotoAdapter over mPathList
 * and wires up the grid and title listeners. realGetImgs can fill mPathList from MediaStore on
 * ThreadPoolManager's executor and then rebuilds the adapter on the UI thread. updatePhotoList
 * passes each given path and a new file name in parentPath to BitmapUtil.getSubmitString behind a
 * progress dialog, and sends the new names once the dialog closes.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.util.ArrayList;

import unnamed.PhotoListTitleListener;
import unnamed.PhotoListSelectListener;
import unnamed.PhotoListPathSelectListener;

public class PhotoListFragment extends LFFragment implements AdapterView.OnItemClickListener {

	@BindView(R.id.select_grid)
	public GridView mSelectGridView;
	private Dialog mDialog;
	private  ProgressBar mProgressBar;
	/**
	 * Output paths of the current updatePhotoList run; cleared when the run starts and handed to
	 * notifySelect when the dialog closes.
	 */
	private final ArrayList<String> notifyList = new ArrayList<>();

	@BindView(R.id.select_photo_title) LFTitleView lfTitleView;
	
	public PhotoAdapter mAdapter;

	public ArrayList<String> mPathList;

	String parentPath;
	
	boolean isChooseList;
	
	int cropType;
	
	/**
	 * Zero, the value when the argument is absent, means no limit.
	 */
	int maxChoice;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initImage();
	}

	@Override
	protected void initArgs(Bundle bundle) {
		super.initArgs(bundle);
		// Each key is read only when present, so missing keys leave null, false or 0; mPathList
		// stays null unless it is supplied.
		if(bundle.containsKey("parentPath")){
			parentPath = bundle.getString("parentPath");
		}
		if(bundle.containsKey("isChooseList")){
			isChooseList = bundle.getBoolean("isChooseList");
		}
		if(bundle.containsKey("cropType")){
			cropType = bundle.getInt("cropType");
		}
		if(bundle.containsKey("maxChoice")){
			maxChoice = bundle.getInt("maxChoice");
		}

		if(bundle.containsKey("mPathList")){
			mPathList = (ArrayList<String>)bundle.getSerializable("mPathList");
		}
	}

	/**
	 * 初始化正常的加载流程
	 */
	public void initImage() {
		updateImageList();
	}
	public void getImages(){
		ThreadPoolManager.getInstance().execute(()->{
			realGetImgs();   
		});
				}
		/**
		 * Rows come newest-modified first and are appended to mPathList, which must already be
		 * non-null. The finally block rebuilds the adapter on the UI thread even after a failure,
		 * so a partial list is still shown.
		 */
		private void realGetImgs(){
			try{
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI ;
				ContentResolver mContentResolver = getActivity().getContentResolver();
				//只查询jpeg和png的图片
				Cursor mCursor = mContentResolver.query(mImageUri, null,
					MediaStore.Images.Media.MIME_TYPE + "=? or "
							+ MediaStore.Images.Media.MIME_TYPE + "=?", new String[] { "image/jpeg",
							"image/png" }, MediaStore.Images.Media.DATE_MODIFIED + " DESC ");  
				while (mCursor.moveToNext()) {
					// 获取图片的路径
					String path = mCursor.getString(mCursor
							.getColumnIndex(MediaStore.Images.Media.DATA));
					mPathList.add(path);
				}
				mCursor.close();
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				runOnUiThreadSafely(()-> updateImageList());
			}
		

	}

	private void updateImageList(){
		// A new adapter is built on every call, so earlier selections are dropped and the
		// selection array is sized to mPathList as it is now.
		mAdapter = new PhotoAdapter(this,mPathList);
		mAdapter.setChooseList(isChooseList);
		if(isChooseList){
			mAdapter.setmSelectArrray(new boolean[mPathList.size()]);
			lfTitleView.setRightTextViewVisibility(true);
		}
		mSelectGridView.setAdapter(mAdapter);
		mSelectGridView.setOnItemClickListener(this);
		lfTitleView.setTitleViewClickListener(new PhotoListTitleListener(this));
	}
	
	public void updatePhotoList(final ArrayList<String> showList){
		ThreadPoolManager.getInstance().execute(()->{
			realUpdatePhotoList(showList);
		});

	}

	private void realUpdatePhotoList(final ArrayList<String> list){
		try {
			showProgressDialog();
			notifyList.clear();
			int current = 0;
			// parentPath is joined to the timestamp by plain string concatenation, so it must end
			// with a separator for the files to land inside it.
			File storagePath = new File(parentPath);
			if (!storagePath.exists()) {
				storagePath.mkdirs();
			}
			for (String show : list) {
				current++;
				final String outPutFile = parentPath + System.currentTimeMillis() + ".jpg";

				BitmapUtil.getSubmitString(show, outPutFile);

				notifyList.add(outPutFile);
				// The float cast keeps the fraction: with 4 paths, after the third the value is
				// 0.75, giving 75, where integer division would give 0 until the last path.
				updateProgress((int)((float)current/list.size()*100));
			}
			dismissDialog();
			return;
		}catch (Exception e){
			e.printStackTrace();
			// Dismissing also sends notifyList, so after a failure the caller gets only the files
			// written before it.
			dismissDialog();
		}
	}

	@Override
	public void showProgressDialog() {
		runOnUiThreadSafely(()-> {
			if (mDialog == null) {
				mDialog = new Dialog(getActivity(), R.style.MyDialog);
				mDialog.setCancelable(false);
				mDialog.setCanceledOnTouchOutside(false);
			}
			// The view is inflated on every show, so mProgressBar always points at the bar now in
			// the dialog; updateProgress relies on this having run first.
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.deal_photo_layout, null);
			mProgressBar = (ProgressBar) view.findViewById(R.id.photo_deal_progress);
			mDialog.setContentView(view);
			mDialog.show();
		});
	}

	public void updateProgress(final int count){
		runOnUiThreadSafely(()-> mProgressBar.setProgress(count));
	}
	public void dismissDialog() {
		runOnUiThreadSafely(()-> {
			// The Handler is made inside the runnable passed to runOnUiThreadSafely and delays the
			// close by 300 ms; the result is sent only while an activity is attached.
			new Handler().postDelayed(() -> {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				if(getActivity()!=null){
					notifySelect(notifyList);
				}
			}, 300);
		});
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (DoubleClickChecker.isFastDoubleClick()) {
			return;
		}
		if(isChooseList){
			if(!mAdapter.isChooseList(position)){
				ArrayList<String> pathList = mAdapter.getSelectPathList();
				// The limit applies only when adding: with maxChoice 3 and three ticked, tapping a
				// fourth shows the toast, while tapping a ticked one still clears it.
				if(maxChoice!=0&&pathList.size()==maxChoice){
					showToast(String.format("最多可上传%d张",maxChoice));
					return;
				}
			}
			mAdapter.updateSelectStatus(position,!mAdapter.isChooseList(position));
		}else{
		// Crop types 2 and 3 open a crop screen for the tapped path, which reports back through a
		// listener built with this fragment; any other value returns the path directly.
		switch (cropType){
			case 2:
				showHeadCropFragment(mPathList.get(position));
				break;
			case 3:
				showQRCodeCropFragment(mPathList.get(position));
				break;
			default:
				notifySelect(mPathList.get(position));
		}

		}
	}
	
	private void showHeadCropFragment(String path) {
		Bundle mBundle = new Bundle();
		mBundle.putString("path",path);
		CropRectImageFragment fragment = GeneratedClassUtil.getInstance(CropRectImageFragment.class);
		fragment.setArguments(mBundle);
		fragment.setSelectListener(new PhotoListSelectListener(this));
		addFragment(fragment);
	}

	private void showQRCodeCropFragment(String path) {
		Bundle mBundle = new Bundle();
		mBundle.putString("path",path);
		CropQRCodeImageFragment fragment = GeneratedClassUtil.getInstance(CropQRCodeImageFragment.class);
		fragment.setArguments(mBundle);
		fragment.setSelectListener(new PhotoListPathSelectListener(this));
		addFragment(fragment);
	}
	@Override
	protected int getLayout() {
		return R.layout.fragment_select_photo;
	}
}
