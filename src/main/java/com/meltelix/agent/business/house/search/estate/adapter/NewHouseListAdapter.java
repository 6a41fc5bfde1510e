/*
 * Feeds house list models to NewHouseSearchHolder rows, which do their own binding with the owning
 * fragment. The click listener and the single-select flag are handed to each holder when it is
 * created.
 */
package com.meltelix.agent.business.house.search.estate.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class NewHouseListAdapter extends BottomRefreshRecyclerAdapter<BaseHouseListModel, BaseHouseViewHodler> {

    private OnItemClickListener onItemClickListener;
    private final Fragment fragment;
    /**
     * Forwarded unchanged to every holder, where 1 turns on checked and unchecked backgrounds and
     * 0 leaves them off.
     */
    private final int isSingleSelect;

    public NewHouseListAdapter(Fragment fragment, int isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        this.fragment = fragment;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @NonNull
    @Override
    public BaseHouseViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The listener is read here and stored in the holder, so holders created before
        // setOnItemClickListener keep the earlier value; inflating with a null parent means the
        // row's root layout params are not taken from the RecyclerView.
        return new NewHouseSearchHolder(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_house_list_new_choose, null, false), getOnItemClickListener(), isSingleSelect);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHouseViewHodler holder, int position) {
        BaseHouseListModel baseHouseListModel = getDatas().get(position);
        // Binding is delegated to the holder together with the fragment, which the holder needs
        // for strings and image loading.
        holder.bindView(fragment, baseHouseListModel);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
