/*
 * Shows a scrollable list of private customers with four filter headers (level, type, source,
 * sort) and opens follow-up screens from list rows and toolbar buttons. The filter state lives in
 * the fields sort, level, sourcekey and typeKey. Each list request copies all four into a
 * PassengerSourceListRequest and hands it to a network listener, together with this fragment and
 * the recycler view. Each header click pops up a chooser fragment in R.id.main_container with a
 * SelectListener that wraps this fragment. afterView must run after the views are bound, because
 * it fills recyclerView and then starts the first request.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.adapter.PassengerSourceListAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerSourceListRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerSourceResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import unnamed.AnalyticsParams;
import unnamed.PassengerSourceDeleteListener;
import unnamed.PassengerSourceFilterSourceListener;
import unnamed.PassengerSourceFilterTypeListener;
import unnamed.PassengerSourceListNetworkListener;
import unnamed.PassengerSourceLevelSelectListener;
import unnamed.PassengerSourceRefreshDismissListener;
import unnamed.PassengerSourceRefreshSelectListener;
import unnamed.PassengerSourceSelectListener;
import unnamed.PassengerSourceSortListener;
import unnamed.PassengerSourceTopRefreshNetworkListener;

public class PassengerSourceFragment extends LFFragment {
    @BindView(R.id.bottomRefreshRecyclerView)
    public BottomRefreshRecyclerView recyclerView;
    @BindView(R.id.warning_layout)
    public LinearLayout mHintBtnLayout;
    @BindView(R.id.passengersource_main_layout)
    public RelativeLayout mainLayout;
    @BindView(R.id.level_tv)
    public TextView levelTv;
    @BindView(R.id.level_arrow)
    public ImageView levelArrow;

    @BindView(R.id.source_tv)
    public TextView sourceTv;
    @BindView(R.id.source_arrow)
    public ImageView sourceArrow;

    @BindView(R.id.type_arrow)
    public ImageView typeArrow;
    @BindView(R.id.type_tv)
    public TextView typeTv;
    @BindView(R.id.order_tv)
    public TextView orderTv;
    @BindView(R.id.order_arrow)
    public ImageView orderArrow;

    /**
     * Row indexes of the current type and source choices, sent to the chooser popups so they can
     * highlight that row; typeOperation and sourceOperation show the default header style only
     * when these are negative.
     */
    public int filterTypePosition;
    public int filterSourcePosition;

    private PassenagerFiltrateFragment filterFragment;
    private SearchPassengerFragment spFragmenrt;
    /**
     * Source labels in chooser row order; the type labels below match
     * PassengerTypeFilterFragment's own array row for row.
     */
    public final String[] source = {"不限", "悟空平台", "网络端口", "线下来客"};

    public final String[] type = {"不限", "买房", "租房", "其他"};

    /**
     * Filter values start at 0. Every request copies them as source=sourcekey, orderType=sort,
     * cusLevel=level and privateCustomerType=typeKey, and sort is also reused as the sort
     * chooser's "sortPosition".
     */
    public Integer sort = 0;
    public Integer level = 0;
    public Integer sourcekey = 0;
    public Integer typeKey = 0;

    /**
     * Holds the latest value passed to setUserVisibleHint.
     */
    private boolean isVisable;
    /**
     * Handed to the adapter in afterView as its delete-item listener.
     */
    private final PassengerSourceListAdapter.deleteItemListener callback = new PassengerSourceDeleteListener(this);
    public PassengerSourceListAdapter mAdapter;
    /**
     * Passed to SearchPassengerFragment as its select listener each time search opens.
     */
    private SelectListener addListener = new PassengerSourceRefreshDismissListener(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_passengersource_layout;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // afterView runs only after the superclass has handled onActivityCreated, so the activity
        // and the bound views exist when the adapter is built.
        afterView();
    }

    public void afterView() {
        // Without a live activity there is nothing to build the adapter with or attach detail
        // screens to, so setup is skipped entirely.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AnalyticsOps.setPageName(this, R.string.客户_私客列表页);
        // The row callback gets (position, type). A position of -1 is ignored, and type picks the
        // action: 1 opens the detail tabs, 2 opens the add-time screen, 3 dials the customer.
        mAdapter = new PassengerSourceListAdapter(getActivity(), (position, type) -> {
            if (position == -1) {
                return;
            }
            switch (type) {
                case 1:
                    LogUtil.d("tang", "客源列表 the click position is " + position);
                    // Guards against a stale position. For example, with 5 rows loaded a position
                    // of 5 fails size() > position, and nothing opens.
                    if (mAdapter.getDatas() != null && position >= 0
                            && mAdapter.getDatas().size() > position) {
                        int recommendId = mAdapter.getDatas().get(position).getId();

                        String cusImId = mAdapter.getDatas().get(position).getCusImId();

                        String mCustomerMoible = mAdapter.getDatas().get(position).getMobile();

                        // The detail screen reads the customer id under "mCustomerId" (an int id
                        // widened to long by putLong), plus "mHxId" and "mCustomerMoible".
                        PassengerDetailTabFragment f = GeneratedClassUtil.getInstance
                                (PassengerDetailTabFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("mCustomerId", recommendId);
                        bundle.putString("mHxId", cusImId);
                        bundle.putString("mCustomerMoible", mCustomerMoible);
                        f.setArguments(bundle);
                        // The detail screen goes onto the activity's fragment manager with
                        // addFragment, unlike the add-time screen, which uses showFragment in
                        // R.id.main_container.
                        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), f);
                        AnalyticsParams analyticsParams = new AnalyticsParams().put("b_user_id", mAdapter.getDatas().get(position).getId());
                        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_客户点击, analyticsParams);
                    }
                    break;
                case 2:
                    // The add-time screen is opened first; then the click is logged with the row's
                    // id and its getOwnNumber() count.
                    gotoAddTimeFragment(position);
                    AnalyticsParams analyticsParams2 = new AnalyticsParams();
                    analyticsParams2.put("b_user_id", mAdapter.getDatas().get(position).getId());
                    analyticsParams2.put("maintain_number", mAdapter.getDatas().get(position).getOwnNumber());
                    AnalyticsOps.addClickEvent(R.string.客户_私客列表页_同行维护情况, analyticsParams2);
                    break;
                case 3:
                    //致电
                    String number = mAdapter.getDatas().get(position).getMobile();
                    // Dialling goes through PhoneUtil with the activity as context and the row's
                    // stored mobile number.
                    PhoneUtil.phoneCall(getActivity(), number);
                    AnalyticsParams analyticsParams3 = new AnalyticsParams().put("b_user_id", mAdapter.getDatas().get(position).getId());
                    AnalyticsOps.addClickEvent(R.string.客户_私客列表页_致电, analyticsParams3);
                    break;
            }
        });
        // The delete listener and adapter are attached before sendRefreshService, so the first
        // response has an adapter to fill.
        mAdapter.setDeleteItemListenerListener(callback);
        recyclerView.setAdapter(mAdapter);
        // The only non-zero spacing value passed is 20, in the last of the four decoration
        // arguments.
        recyclerView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 20));
        sendRefreshService();
    }

    /**
     * Builds a fresh request from the current four filter fields on every call. Changing a filter
     * therefore needs a field update followed by this call to take effect.
     */
    public void sendRefreshService() {
        PassengerSourceListRequest request = new PassengerSourceListRequest();
        request.source = sourcekey;
        request.orderType = sort;
        request.cusLevel = level;
        request.privateCustomerType = typeKey;
        PassengerSourceListNetworkListener listener = new PassengerSourceListNetworkListener(this, this, recyclerView, request, PassengerSourceResponse.class);
        // PassengerSourceListNetworkListener receives the fragment twice, along with the list
        // view, the request and the response class used for parsing.
        listener.sendTopRefreshRequest();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisable = isVisibleToUser;
        // Only a change to visible triggers a query; becoming hidden just records the flag.
        if (this.isVisable) {
            checkPassengerSourceCount();
        }
    }

    /**
     * Sends the same request fields as sendRefreshService, but through
     * PassengerSourceTopRefreshNetworkListener instead of the list listener.
     */
    private void checkPassengerSourceCount() {
        PassengerSourceListRequest request = new PassengerSourceListRequest();
        request.source = sourcekey;
        request.orderType = sort;
        request.cusLevel = level;

        request.privateCustomerType = typeKey;
        PassengerSourceTopRefreshNetworkListener listener = new PassengerSourceTopRefreshNetworkListener(this, this, recyclerView, request, PassengerSourceResponse.class);
        listener.sendTopRefreshRequest();
    }

    /**
     * Passes the row's mobile under "cusMobile" and its id as an int under "cusId". A
     * PassengerSourceSelectListener wrapping this fragment receives the add-time screen's result.
     */
    private void gotoAddTimeFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("cusMobile", mAdapter.getDatas().get(position).getMobile());
        bundle.putInt("cusId", mAdapter.getDatas().get(position).getId());
        PassengerSourceSelectListener selectListener = new PassengerSourceSelectListener(this);
        PassengerAddTimeFragment passengerAddTimeFragment = GeneratedClassUtil.getInstance(PassengerAddTimeFragment.class);
        passengerAddTimeFragment.setArguments(bundle);
        passengerAddTimeFragment.setSelectListener(selectListener);
        LFFragmentManager.showFragment(getActivity().getSupportFragmentManager(), passengerAddTimeFragment, R.id.main_container);
    }

    /**
     * When filterFragment is visible, it is removed first. When spFragmenrt is visible, removing
     * it consumes the click, so no add screen opens.
     */
    @OnClick
    public void onclickAddPassenger() {
        if (filterFragment != null && filterFragment.isVisible()) {
            LFFragmentManager.removeFragment(getFragmentManager(), filterFragment);
        }
        if (spFragmenrt != null && spFragmenrt.isVisible()) {
            LFFragmentManager.removeFragment(getFragmentManager(), spFragmenrt);
            return;
        }
        SelectListener selectListener = new PassengerSourceRefreshSelectListener(this);
        AddPassengerSourceFragment frag = GeneratedClassUtil.getInstance(AddPassengerSourceFragment.class);
        Bundle bundle = new Bundle();
        // Operation type 1 with a null "PassengerDetailEntity" asks AddPassengerSourceFragment for
        // an empty new-customer form.
        bundle.putInt("mOperationType", 1);
        bundle.putSerializable("PassengerDetailEntity", null);
        frag.setArguments(bundle);
        frag.setSelectListener(selectListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), frag);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_新增私客);
    }


    @OnClick
    public void passengerSearch() {
        // A fast repeated tap returns here, so two search screens cannot stack.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        SearchPassengerFragment frag = GeneratedClassUtil.getInstance(SearchPassengerFragment.class);
        frag.setSelectListener(addListener);
        // Registers this fragment as the search screen's target with request code -11.
        frag.setTargetFragment(this, -11);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), frag);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_搜索);
    }

    @OnClick
    public void onClickLevelLayout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The level chooser is opened first; the analytics click is logged afterwards.
        jumpFilterFragment();
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_筛选_级别);
    }

    @OnClick
    public void onClickTypeLayout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The type chooser receives filterTypePosition as "typePosition", the same key
        // PassengerTypeFilterFragment.initArgs reads.
        SelectListener selectListener = new PassengerSourceFilterTypeListener(this);
        PassengerTypeFilterFragment f = GeneratedClassUtil.getInstance(PassengerTypeFilterFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("typePosition", filterTypePosition);
        f.setArguments(bundle);
        f.setSelectListener(selectListener);
        // The popup is tagged with the chooser's canonical class name and placed in
        // R.id.main_container.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), f, f.getClass().getCanonicalName(), R.id.main_container, false);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_筛选_类型);
    }

    @OnClick
    public void onClickSourceLayout() {
        // The source chooser gets filterSourcePosition under the key "sortPosition". Unlike the
        // other header handlers, this one has no double-click check.
        SelectListener selectListener = new PassengerSourceFilterSourceListener(this);
        PassengerSourceFilterFragment f = GeneratedClassUtil.getInstance(PassengerSourceFilterFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("sortPosition", filterSourcePosition);
        f.setArguments(bundle);
        f.setSelectListener(selectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), f, f.getClass().getCanonicalName(), R.id.main_container, false);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_筛选来源);
    }

    @OnClick
    public void onClickLayout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        SelectListener selectListener = new PassengerSourceSortListener(this);
        PassengerSortFragment f = GeneratedClassUtil.getInstance(PassengerSortFragment.class);
        Bundle bundle = new Bundle();
        // The sort chooser gets the current sort value as its row position, so sort codes and
        // chooser rows share one numbering.
        bundle.putInt("sortPosition", sort);
        f.setArguments(bundle);
        f.setSelectListener(selectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), f, f.getClass().getCanonicalName(), R.id.main_container, false);
        AnalyticsOps.addClickEvent(R.string.客户_私客列表页_排序);
    }

    /**
     * Opens the level chooser with the current level under "val" and a
     * PassengerSourceLevelSelectListener for the result.
     */
    private void jumpFilterFragment() {
        SelectListener selectListener = new PassengerSourceLevelSelectListener(this);
        PassenagerFiltrateFragment f = GeneratedClassUtil.getInstance(PassenagerFiltrateFragment.class);
        Bundle bundle = new Bundle();
        // A null level is first reset to 0 and stored back into the field, so the chooser and
        // later requests both see 0.
        if (level == null) {
            level = 0;
            bundle.putInt("val", level);
        } else {
            bundle.putInt("val", level);
        }
        f.setArguments(bundle);
        f.setSelectListener(selectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), f, f.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * 来源
     */
    public final void sourceOperation() {
        // A negative row index means no source choice and restores the grey header; any index from
        // 0 up, including the first row, shows the red selected style.
        if (filterSourcePosition < 0) {
            defaultStatus(sourceArrow, sourceTv);
        } else {
            selectedStatus(sourceArrow, sourceTv);
        }
    }

    /**
     * 类型
     */
    public final void typeOperation() {
        // Same rule as sourceOperation, applied to the type header with filterTypePosition.
        if (filterTypePosition < 0) {
            defaultStatus(typeArrow, typeTv);
        } else {
            selectedStatus(typeArrow, typeTv);
        }
    }


    public final void levelOperation() {
        // Uses the level value itself as the indicator; 0 counts as selected and only a negative
        // level resets the header.
        if (level < 0) {
            defaultStatus(levelArrow, levelTv);
        } else {
            selectedStatus(levelArrow, levelTv);
        }
    }

    /**
     * Default look: the plain triangle icon and the text_14_636363 style.
     */
    public final void defaultStatus(ImageView typeA, TextView type) {
        typeA.setImageResource(R.drawable.passenger_triangle);
        type.setTextAppearance(getActivity(), R.style.text_14_636363);
    }

    /**
     * Selected look: the red downward triangle and the text_14_FC4C5A style.
     */
    private void selectedStatus(ImageView view, TextView textView) {
        view.setImageResource(R.drawable.passenger_triangle_down_red);
        textView.setTextAppearance(getActivity(), R.style.text_14_FC4C5A);
    }
}
