/*
 * Binds house-list models to recycler view holders in a list that refreshes from the bottom. Each
 * model's getType value becomes the view type, and HouseListHolderFactory turns that type into a
 * holder. The fragment given to the constructor is passed both when a holder is created and when
 * it is bound.
 */
package com.meltelix.agent.business.house.houselist.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.business.house.houselist.holder.HouseListHolderFactory;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class HouseListAdapter extends BottomRefreshRecyclerAdapter<BaseHouseListModel, BaseHouseViewHodler> {
    private final Fragment fragment;

    public HouseListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BaseHouseViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HouseListHolderFactory.getViewHolder(fragment, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHouseViewHodler holder, int position) {
        // The model is read by holder.getAdapterPosition() rather than by the position argument,
        // so the bound data follows the holder's current place in the list.
        holder.bindView(fragment, getDatas().get(holder.getAdapterPosition()));
    }


    @Override
    public int getItemViewType(int position) {
        return getDatas().get(position).getType();
    }


}
