/*
 * Feeds a RecyclerView from one of two lists, chosen by a view type fixed at construction. Type 1
 * binds hot-sale entries into HouseDynamicHolder rows with a coloured badge, agent, news text and
 * time. Any other type hands BaseHouseListModel entries to NewHouseHolder. The same type is
 * reported for every position, so one adapter instance only ever creates one kind of holder, and
 * at most four rows are shown. The click listener has to be set before holders are created,
 * because each HouseDynamicHolder keeps the listener it was given.
 */
package com.meltelix.agent.business.house.home.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.adapter.holder.HouseDynamicHolder;
import com.meltelix.agent.business.house.houselist.holder.NewHouseHolder;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.house.home.HotSaleHouseResponse;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.ArrayList;
import java.util.List;

public class HomePageListAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the constructor only when viewType is 1, otherwise null; the caller's list
     * itself is kept, so later changes to it show on the next bind.
     */
    private List<HotSaleHouseResponse.HotSaleHouseModel> mHotSaleData;
    private List<BaseHouseListModel> mNewHouseList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private final int viewType;
    private final Fragment fragment;

    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The raw List is stored without a type check, so its elements must match the list chosen by
     * viewType; a mismatch surfaces only as a ClassCastException when an item is bound.
     */
    public HomePageListAdapter(Fragment context, int viewType, List data) {
        if (viewType == 1) {
            mHotSaleData = data;
        } else {
            mNewHouseList = data;
        }
        this.viewType = viewType;
        fragment = context;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument always equals the field, since getItemViewType returns it for
        // every position.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_dynamic, parent, false);
            return new HouseDynamicHolder(view, getmOnItemClickListener());
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_new, parent, false);
            return new NewHouseHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HouseDynamicHolder) {
            if (mHotSaleData != null && mHotSaleData.size() > 0) {
                HotSaleHouseResponse.HotSaleHouseModel model = mHotSaleData.get(position);
                // Type 1 shows an orange "new" badge, 2 a blue "price cut" badge and 3 an orange
                // "hot" badge; any other value leaves the badge as the recycled view last had it.
                switch (model.type) {
                    case 1:
                        ((HouseDynamicHolder) holder).houseDynamicTv.setTextColor(Color.parseColor("#CD8000"));
                        ((HouseDynamicHolder) holder).houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);
                        ((HouseDynamicHolder) holder).houseDynamicTv.setText("新上");
                        break;
                    case 2:
                        ((HouseDynamicHolder) holder).houseDynamicTv.setTextColor(Color.parseColor("#6192D2"));
                        ((HouseDynamicHolder) holder).houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_cee3ff);
                        ((HouseDynamicHolder) holder).houseDynamicTv.setText("降价");
                        break;
                    case 3:
                        ((HouseDynamicHolder) holder).houseDynamicTv.setTextColor(Color.parseColor("#CD8000"));
                        ((HouseDynamicHolder) holder).houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);
                        ((HouseDynamicHolder) holder).houseDynamicTv.setText("热门");
                        break;
                }

                if (model.agentName != null) {
                    ((HouseDynamicHolder) holder).fromAgentTv.setText("经纪人-" + model.agentName);
                } else {
                    ((HouseDynamicHolder) holder).fromAgentTv.setText("经纪人-");
                }
                // A null news or a zero createTime leaves whatever text the recycled row showed
                // before.
                if (model.news != null) {
                    ((HouseDynamicHolder) holder).newsTv.setText(model.news);
                }
                if (model.createTime != 0) {
                    ((HouseDynamicHolder) holder).createTimeTv.setText(DateUtil.displayTime(model.createTime));
                }
            }
        } else if (holder instanceof NewHouseHolder) {
            ((NewHouseHolder) holder).bindView(fragment, mNewHouseList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 10 yields 4 rows and a list of 3 yields 3, while a
        // null list or a viewType other than 1 or 2 yields 0.
        if (viewType == 1 && mHotSaleData != null) {
            if (mHotSaleData.size() > 4) {
                return 4;
            }
            return mHotSaleData.size();
        }
        if (viewType == 2 && mNewHouseList != null) {
            if (mNewHouseList.size() > 4) {
                return 4;
            }

            return mNewHouseList.size();
        }
        return 0;
    }

    /**
     * Empties the hot-sale list in place, which also empties the list the caller passed in, then
     * swaps in a new empty list and tells the view the old rows are gone; with nothing to remove
     * no notification is sent.
     */
    public void removeData() {
        int oldSize = mHotSaleData.size();
        mHotSaleData.clear();
        mHotSaleData = new ArrayList<>();
        if (oldSize > 0) {
            notifyItemRangeRemoved(0, oldSize);
        }
    }

    /**
     * Receives the tapped view and its adapter position from HouseDynamicHolder.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
