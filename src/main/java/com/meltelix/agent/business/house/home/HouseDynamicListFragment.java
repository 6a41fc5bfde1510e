/*
 * Shows a scrollable feed of house updates, each tagged by type and placed under a date header
 * when its day differs from the row above. Layout inflation runs init, which wires the adapter,
 * the pull-to-refresh colours and listener, and a scroll listener. View creation then sends the
 * first request. Every request, whether it comes from view creation, a pull to refresh or a tap on
 * the network-error view, goes through houseDynamicServer and hands its result to a
 * HouseDynamicDataListener built with this fragment. The adapter reads the public data list on
 * every bind and count, so whoever fills that list must notify the adapter afterwards.
 */
package com.meltelix.agent.business.house.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.home.adapter.holder.HouseDynamicHolder;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.house.home.HotSaleHouseRequest;
import com.meltelix.agent.model.house.home.HotSaleHouseResponse;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.HouseDynamicDataListener;
import unnamed.HouseDynamicScrollListener;

public class HouseDynamicListFragment extends LFFragment {

  /**
   * Backing list for the adapter. It is public and read directly by the adapter, so it can be
   * filled or replaced from outside, and a null value is treated as empty.
   */
  public List<HotSaleHouseResponse.HotSaleHouseModel> data = new ArrayList<>();

  public DynamicListAdapter mDynamicListAdapter;

  /**
   * Holds the most recent request, and each call to houseDynamicServer replaces it with a new one.
   */
  HotSaleHouseRequest mHotSaleHouseRequest;

  @BindView(R.id.house_dynamic_rv)
  RecyclerView mHouseDynamicRv;

  @BindView(R.id.title_house_dynamic)
  public TextView mTitleHouseDynamic;

  @BindView(R.id.house_dynamic_srl)
  public SwipeRefreshLayout mHouseDynamicSrl;

  @BindView(R.id.view_no_data_dy)
  public RelativeLayout mViewNoDataDy;

  @BindView(R.id.view_network_error_dy)
  public RelativeLayout mViewNetworkErrorDy;



  @Override protected int getLayout() {
    return R.layout.fragment_house_dynamic_list;
  }

  @Override protected void onInflatedView(View view) {
    super.onInflatedView(view);
    init();
  }

  /**
   * Needs the bound views, since it dereferences the RecyclerView and SwipeRefreshLayout fields.
   * Setting refreshing to true shows the spinner at once, without waiting for a pull.
   */
  public void init() {
    AnalyticsOps.setPageName(this, R.string.二手房动态列表);
    mDynamicListAdapter = new DynamicListAdapter();
    mHouseDynamicRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    mHouseDynamicRv.setAdapter(mDynamicListAdapter);
    mHouseDynamicSrl.setColorSchemeResources(android.R.color.holo_red_light,
        android.R.color.holo_green_light, android.R.color.holo_orange_light);
    // A pull to refresh sends the same request as the first load.
    mHouseDynamicSrl.setOnRefreshListener(() -> houseDynamicServer());
    mHouseDynamicSrl.setRefreshing(true);
    mHouseDynamicRv.addOnScrollListener(new HouseDynamicScrollListener(HouseDynamicListFragment.this));
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    houseDynamicServer();
  }

  /**
   * Builds a new request on every call instead of reusing the old one, sets showAll to 1 and turns
   * the request's own loading indicator off.
   */
  private void houseDynamicServer() {
    mHotSaleHouseRequest = new HotSaleHouseRequest();
    mHotSaleHouseRequest.showAll = 1;
    mHotSaleHouseRequest.setShowLoading(false);
    loadData(mHotSaleHouseRequest, com.meltelix.agent.model.house.home.HotSaleHouseResponse.class,
        new HouseDynamicDataListener(HouseDynamicListFragment.this, getActivity()));
  }

  /**
   * Retry from the network-error view, which reloads through the same path as the first load.
   */
  @OnClick public void viewNetworkErrorDy() {
    // 网络错误
    houseDynamicServer();
  }

  /**
   * Has no list of its own; every call reads the outer fragment's data field.
   */
  public class DynamicListAdapter extends RecyclerView.Adapter<HouseDynamicHolder> {

    @Override @NonNull public HouseDynamicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_house_dynamic, parent, false);
      return new HouseDynamicHolder(view, null);
    }

    @Override public void onBindViewHolder(@NonNull HouseDynamicHolder holder, int position) {
      // Binds only when the list is non-empty, which matches getItemCount returning 0 otherwise.
      if (data != null && data.size() > 0) {
        HotSaleHouseResponse.HotSaleHouseModel itemsBean = data.get(position);
        // A tap opens the detail screen for this item. It puts the item's houseid under the key
        // mHouseId, adds the detail fragment to main_container, then logs a click event with the
        // same id under house_id.
        holder.viewDynamic.setOnClickListener(v -> {
          Bundle bundle = new Bundle();
          bundle.putInt("mHouseId", itemsBean.houseid);
          SecondHouseDetailFragment itemDetailFragment =
              GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
          itemDetailFragment.setArguments(bundle);
          LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(),
              itemDetailFragment, R.id.main_container);

          AnalyticsParams params = new AnalyticsParams();
          params.put("house_id", itemsBean.houseid);
          AnalyticsOps.addClickEvent(R.string.二手房动态列表_列表_点击查看详情, params);
        });
        // Types 1 and 3 use the same orange style and type 2 uses blue. Type 0 and other values
        // hide the tag view.
        holder.houseDynamicTv.setVisibility(
            itemsBean.type >= 1 && itemsBean.type <= 3 ? View.VISIBLE : View.GONE);
        // Only types 1, 2 and 3 set a colour, background and text. Other non-zero values fall
        // through the switch and keep what the recycled view had, and the tag is already hidden
        // for them.
        if (itemsBean.type != 0) {
          switch (itemsBean.type) {
            case 1:
              // 新上
              holder.houseDynamicTv.setTextColor(Color.parseColor("#CD8000"));
              holder.houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);
              holder.houseDynamicTv.setText("新上");
              break;

            case 2:
              // 降价
              holder.houseDynamicTv.setTextColor(Color.parseColor("#6192D2"));
              holder.houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_cee3ff);
              holder.houseDynamicTv.setText("降价");
              break;

            case 3:
              // 热门
              holder.houseDynamicTv.setTextColor(Color.parseColor("#CD8000"));
              holder.houseDynamicTv.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);
              holder.houseDynamicTv.setText("热门");
              break;
          }
        }

        // A null agent name still writes the bare prefix, so this row never keeps the previous
        // item's agent text.
        if (itemsBean.agentName != null) {
          holder.fromAgentTv.setText("经纪人-" + itemsBean.agentName);
        } else {
          holder.fromAgentTv.setText("经纪人-");
        }
        // News and time are written only when present, so a null news value or a createTime of 0
        // leaves the view's current text in place.
        if (itemsBean.news != null) {
          holder.newsTv.setText(itemsBean.news);
        }
        if (itemsBean.createTime != 0) {
          holder.createTimeTv.setText(DateUtil.displayTime(itemsBean.createTime));
        }

        // Shows a date header on the first row and on any row whose previous row falls on another
        // day. For example, rows created on day A, day A and day B get headers at positions 0 and
        // 2, each showing its own yyyy-MM-dd date.
        if (position == 0 || (position != 0 && !TimeUtil.isSameDay(data.get(position - 1).createTime, itemsBean.createTime))) {
          holder.titleHouseDynamicTv.setVisibility(View.VISIBLE);
          holder.titleHouseDynamicTv.setText(DateUtil.getFormatDate(itemsBean.createTime, "yyyy-MM-dd"));
        } else {
          holder.titleHouseDynamicTv.setVisibility(View.GONE);
        }
      }
    }

    /**
     * Returns 0 for a null or empty list, so onBindViewHolder is not called for either case.
     */
    @Override public int getItemCount() {
      if (data != null && data.size() > 0) {
        return data.size();
      } else {
        return 0;
      }
    }
  }
}
