/*
 * Adapter for the house search result list, holding BaseHouseListModel items. Each holder it
 * creates is a HouseSearchViewHolder, built from one layout and given the adapter's current click
 * listener and select mode. Binding passes the stored fragment and the item at that position to
 * the holder's bindView.
 */
package com.meltelix.agent.business.house.search.house.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class SearchHouseListAdapter extends BottomRefreshRecyclerAdapter<BaseHouseListModel, BaseHouseViewHodler> {
    private OnItemClickListener onItemClickListener;
    private final int isSingleSelect;//0单项选择,1多项选择
    private final Fragment fragment;

    public interface OnItemClickListener {
        public void onItemClick(int postion, View view);
    }

    /**
     * Must be called before holders are created, because onCreateViewHolder reads the listener
     * once per holder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public SearchHouseListAdapter(Fragment fragment, int isSingleSelect) {
        super();
        this.isSingleSelect = isSingleSelect;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public BaseHouseViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View itemView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_house_list_second_choose, null, false);
        return new HouseSearchViewHolder(itemView, getOnItemClickListener(), isSingleSelect);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model, but onCreateViewHolder ignores viewType, so every type
        // gets the same holder and the types only keep RecyclerView's recycling pools apart.
        return getDatas().get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHouseViewHodler holder, int position) {
        holder.bindView(fragment, getDatas().get(position));
    }
}
