/*
 * Runs a screen that lists houses to grab, with a search mode and a district filter. After the
 * activity is created, initView sets up the title and adapter and fires three independent
 * requests: banners, counts and the grab list. The fragment itself is passed to each response
 * listener, and its public fields (banner list, tip text, counts, shared request) are what the
 * header row and the guide overlay read later. Two list modes share one RecyclerView: a non-null
 * lfNetworkListenerRv means grab-list mode and a non-null searchNetworkListenerRv means search
 * mode, and switching to one mode nulls the other. While the fragment is started it is registered
 * on the event bus, so row taps for grab, detail and banner arrive as events and become requests
 * or pushed fragments.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.PassengerPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.home.GetBannerListRequest;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsRequest;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;
import com.meltelix.agent.model.house.operating.RequestModel;
import com.meltelix.agent.model.housedetail.LetHouseLockRequest;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.model.houselist.GrabRequest;
import com.meltelix.agent.model.houselist.GrabSecondHouseListRequest;
import com.meltelix.agent.model.houselist.HouseSearchListRequest;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusManager;
import unnamed.EventSubscriber;
import unnamed.GrabSourceCountsListener;
import unnamed.GrapBannerListener;
import unnamed.GrapDistrictSelectListener;
import unnamed.GrapHouseEditListener;
import unnamed.GrapHouseRequestListener;
import unnamed.GrapTitleClickListener;
import unnamed.GrabHouseListNetworkListener;
import unnamed.SearchHouseListListener;

@Deprecated
public class GrapHouseListFragment extends LFFragment {
    protected static final String THREAD_ID_sendSearchRequest = "sendSearchRequest";

    @BindView(R.id.title_bar)
    public LFTitleView mLFTitleView;
    @BindView(R.id.rv)
    public BottomRefreshRecyclerView mRecyclerView;
    @BindView(R.id.guide_layout)
    View guildLayout;
    @BindView(R.id.guide_btn)
    View guildBtn;
    @BindView(R.id.search_edt)
    public EditText searchEditText;
    @BindView(R.id.tips_layout)
    View tipsLayout;
    @BindView(R.id.tv_tips)
    TextView tipsTextView;
    @BindView(R.id.layout_search_view)
    View searchView;

    /**
     * Shared with the grab-list listener. It is also read by showFilterFragment, whose areas array
     * preselects districts, so filter changes must be written into this instance rather than a new
     * one.
     */
    public final GrabSecondHouseListRequest mRequest = new GrabSecondHouseListRequest();
    /**
     * Non-null only in grab-list mode. sendSearchRequest sets it to null and sendGrapListRquest
     * recreates it lazily, so initNumHouseAndBannerDatas can use it to tell which mode is active.
     */
    LFListNetworkListener lfNetworkListenerRv = null;
    /**
     * showGuildLayout stays silent while this is null, and initNumHouseAndBannerDatas does nothing
     * while this is empty and tipsText is also empty.
     */
    public List<GetBannerListResponse.BannerInformation> mBannerInformation = null;
    public String tipsText = null;
    /**
     * showGuildLayout returns early when this and canPubHouseTotal add up to 0.
     */
    public int isNotTopHouseTotal = 0;
    public int canPubHouseTotal = 0;
    public CallBack callBack;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists because initView calls getActivity() for its listeners
        // and uses the bound views.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard keeps a repeated onStart from registering twice. Together with
        // the unregister in onStop, events are delivered only while the fragment is started.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_grap;
    }

    public void initView() {
        AnalyticsOps.setPageName(this, R.string.抢房源);
        mLFTitleView.setTitleViewClickListener(new GrapTitleClickListener(this));
        // The title count starts at 0 until a response updates it.
        mLFTitleView.setRightText(getString(R.string.grap_house_list_num, 0));
        // The adapter is attached before any request is sent, so the list listeners and
        // initNumHouseAndBannerDatas always find an adapter on mRecyclerView.
        final HouseListAdapter adapter = new HouseListAdapter(GrapHouseListFragment.this);
        mRecyclerView.setAdapter(adapter);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 0, 0, 0);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        sendBannerRequest();
        sendNumNoTopHouseRequest();
        sendGrapListRquest();
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onGrapActionEvent(GrabHouseListEvent.GrapActionEvent event) {
        sendGrapRequest(event.getHouseId(), event.getPosition());
    }

    private void sendGrapRequest(int houseId, int position) {
        // A negative id sends nothing (for example -1). The row position goes to the listener
        // along with the id so the response can be tied to that row.
        if (houseId >= 0) {
            GrabRequest request = new GrabRequest();
            request.houseId = houseId;
            request.cityId = UserManager.getLoginData().cityId;
            loadData(request, LFBaseResponse.class, new GrapHouseRequestListener(this, getActivity(), position, houseId));
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onGrapDetailEvent(GrabHouseListEvent.DetailEvent event) {
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", event.getHouseId());
        bundle.putInt("analyticsHouseType", 1);
        GrabSecondHouseDetailFragment fragment = GeneratedClassUtil.getInstance(GrabSecondHouseDetailFragment.class);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onGrapBannerEvent(GrabHouseListEvent.GrapBannerActionEvent event) {
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        // Title and URL are put in the bundle only when non-empty, so an empty value leaves the
        // key out entirely.
        if (!TextUtils.isEmpty(event.getH5Title())) {
            bundle.putString("mH5Title", event.getH5Title());
        }
        if (!TextUtils.isEmpty(event.getUrl())) {
            bundle.putString("mUrl", event.getUrl());
        }
        // The event must carry banner information, since it is read without a null check. Share
        // data is attached only when isShare is exactly 1.
        if (event.getBannerInformation().isShare == 1) {
            WechatEntity wechatEntity = new WechatEntity();
            wechatEntity.url = event.getBannerInformation().url;
            wechatEntity.description = event.getBannerInformation().shareContent;
            wechatEntity.title = event.getBannerInformation().shareTitle;
            wechatEntity.picUrl = event.getBannerInformation().shareImgUrl;
            bundle.putSerializable("wechatEntity", wechatEntity);
        }
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    private void sendBannerRequest() {
        GetBannerListRequest request = new GetBannerListRequest();
        // Requests the banners for fixed position 5 in the logged-in user's city. The response
        // goes to GrapBannerListener.
        request.bannerPositionId = 5;
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, GetBannerListResponse.class, new GrapBannerListener(this, getActivity()));
    }

    /**
     * Sends a lock request of type 2 for the house. GrapHouseEditListener receives the house id so
     * it can act on the result.
     */
    public final void checkHosueEditAuthority(int houseId) {
        LetHouseLockRequest request = new LetHouseLockRequest();
        request.houseId = houseId;
        request.lockType = (byte) 2;
        loadData(request, LFBaseResponse.class, new GrapHouseEditListener(this, getActivity(), houseId));
    }

    /**
     * Opens the sale-info screen with mOperating 0 and a RequestModel carrying only the house id.
     */
    public final void goToHouseEditFragment(int houseId) {
        SaleInfoFragment saleInfoFragment = GeneratedClassUtil.getInstance(SaleInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mOperating", 0);
        RequestModel requestModel = new RequestModel();
        requestModel.houseId = houseId;
        bundle.putParcelable("mRequestModel", requestModel);
        saleInfoFragment.setArguments(bundle);
        addFragment(saleInfoFragment);
    }

    public final void toCertificationFragment() {
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        certificationFragment.setArguments(bundle);
        addFragment(certificationFragment);
    }

    public final void toCoinIntroduceFragment() {
        WuKongCoinRechargeFragment wuKongCoinFragment = GeneratedClassUtil.getInstance(WuKongCoinRechargeFragment.class);
        addFragment(wuKongCoinFragment);
    }

    /**
     * Places a one-time guide next to the first visible grab button. It returns early when the
     * counts sum to 0, banners are missing, the list is empty, or the stored first-in flag is
     * true. The stored flag is written only after the guide has been made visible.
     */
    public void showGuildLayout() {
        boolean isFirst = PassengerPreference.getFirstInGrabHouseList(getContext());
        if (isNotTopHouseTotal + canPubHouseTotal == 0 || mBannerInformation == null || mRecyclerView.getAdapter().getItemCount() == 0) {
            return;
        }
        if (isFirst) {
            return;
        }
        // The search bar sits above the list, so its height is added to the button's bottom, which
        // is measured inside its row.
        int defaultHeight = searchView.getHeight();
        int grapBtnHeight = 0;
        View button = null;
        int childCount = mRecyclerView.mRecyclerView.getLayoutManager().getChildCount();
        View first = null;
        if (childCount > 0) {
            first = mRecyclerView.mRecyclerView.getLayoutManager().getChildAt(0);
        }
        // If the first visible child has no grab button (a header row, for example), its height
        // becomes an extra offset and the second child is searched instead. Example: a search bar
        // of 120px, a 300px first row without a button, and a button bottom of 90 give a topMargin
        // of 90+120+300 = 510px.
        if (first != null) {
            button = first.findViewById(R.id.tv_grap);
            if (button == null) {
                // the first item has no grab button, so the guide sits below it
                grapBtnHeight = first.getHeight();
            }
        }
        if (button == null && childCount > 1) {
            View second = mRecyclerView.mRecyclerView.getLayoutManager().getChildAt(1);
            if (second != null) {
                button = second.findViewById(R.id.tv_grap);
            }
        }
        // With no button in the first two children, or no guide view bound, the guide is not shown
        // and the flag stays unwritten.
        if (button == null || guildLayout == null) {
            return;
        }
        button.getLocationOnScreen(new int[2]);
        final int[] mRecyclerViewLocation = new int[2];
        mRecyclerView.getLocationOnScreen(mRecyclerViewLocation);
        final View finalBtn = button;
        final int finalGrapBtnHeight = grapBtnHeight;
        runOnUiThreadSafely(() -> {
            guildLayout.setVisibility(View.VISIBLE);
            // The guide button is a fixed 160x80dp box aligned to the right edge with a 14dp right
            // margin. Only its top margin depends on the list.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DotUtil.dp2px(getContext(), 160), DotUtil.dp2px(getContext(), 80));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.topMargin = finalBtn.getBottom() + defaultHeight + finalGrapBtnHeight;
            layoutParams.rightMargin = DotUtil.dp2px(getContext(), 14);
            guildBtn.setLayoutParams(layoutParams);
            PassengerPreference.writeFirstInGrabHouseList(getContext());
        });
    }

    /**
     * The view binding attaches click listeners for this method to both the guide layout and the
     * guide button.
     */
    @OnClick
    public void hideGuildLayout() {
        guildLayout.setVisibility(View.GONE);
    }


    public final void sendNumNoTopHouseRequest() {
        GetGrabSourceCountsRequest request = new GetGrabSourceCountsRequest();
        // Asks for counts with isSource 2 and no loading indicator. GrabSourceCountsListener
        // handles the response.
        request.isSource = 2;
        request.setShowLoading(false);
        loadData(request, GetGrabSourceCountsResponse.class, new GrabSourceCountsListener(this, getActivity()));
    }

    public final void updateNumTopHouseText(int numTopHouse, int numTotal) {
        // The tip is kept only when there are top houses. For example, 3 and 20 format the
        // resource with 3 and 20. A count of 0 sets tipsText to null, which hides the tips bar and
        // leaves the header row text empty.
        if (numTopHouse > 0)
            tipsText = getString(R.string.grap_house_list_num_tips, numTopHouse, numTotal);
        else {
            tipsText = null;
        }
    }

    @OnClick
    public void showFilterFragment(View view) {
        AnalyticsOps.addClickEvent(R.string.抢房源_点击筛选_区域功能);
        GrapDistrictFilterFragment filterFragment = new GrapDistrictFilterFragment();
        filterFragment.setTrigger(view);
        Bundle bundle = new Bundle();
        // The shared list is cleared and rebuilt from mRequest.areas each time, so old picks never
        // pile up. Empty ids are skipped: for example, {"12","","7"} becomes [12, 7].
        districtSelects.clear();
        if (mRequest.areas != null && mRequest.areas.length > 0) {
            for (String id : mRequest.areas) {
                if (!TextUtils.isEmpty(id)) {
                    districtSelects.add(StringUtil.toInt(id));
                }
            }
        }
        bundle.putIntegerArrayList("SUB_DISTRIC_SELECT", districtSelects);
        filterFragment.setArguments(bundle);
        filterFragment.setOnDistrictFilterSelect(new GrapDistrictSelectListener(this));
        addFilterFragment(filterFragment);
    }

    public void addFilterFragment(Fragment fragment) {
        // Adds the fragment over the activity's content view and tags it with its canonical class
        // name.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, fragment.getClass().getCanonicalName(), android.R.id.content, false, false);
    }

    /**
     * Switches to search mode by dropping the grab listener. The search listener is created once
     * and reused, searchStr is overwritten on the shared request, and the list reloads from the
     * top. All of this runs through runOnUiThreadSafely.
     */
    protected void sendSearchRequest(final String searchStr) {
        runOnUiThreadSafely(() -> {
            lfNetworkListenerRv = null;
            if (searchNetworkListenerRv == null) {
                initSearchRequest();
            }
            searchRequest.searchStr = searchStr;
            searchNetworkListenerRv.onTopRefresh();
        });
    }

    public final void sendGrapListRquest() {
        // Returning to grab mode hides the search tips bar and drops the search listener. That
        // listener is rebuilt with fresh settings the next time a search runs.
        tipsLayout.setVisibility(View.GONE);
        searchNetworkListenerRv = null;
        if (lfNetworkListenerRv == null) {
            initGrapListRequest();
        }
        lfNetworkListenerRv.onTopRefresh();
    }

    /**
     * A single request object reused by every search; only searchStr changes between calls.
     */
    final HouseSearchListRequest searchRequest = new HouseSearchListRequest();
    LFListNetworkListener searchNetworkListenerRv = null;
    public ArrayList<Integer> districtSelects = new ArrayList<>();
    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initSearchRequest() {
        // Uses fixed searchType 1 and isTopHouse 0. The city id is read only when the listener is
        // created, so it stays the same until grab mode drops the listener.
        searchRequest.searchType = 1;
        searchRequest.isTopHouse = 0;
        searchRequest.cityId = UserManager.getLoginData().cityId;
        searchNetworkListenerRv = new SearchHouseListListener(this, this, mRecyclerView, searchRequest, SearchHouseListResponse.class);
    }

    private void initGrapListRequest() {
        lfNetworkListenerRv = new GrabHouseListNetworkListener(this, this, mRecyclerView, mRequest, GrabHouseListResponse.class);
    }

    @OnTextChanged
    public void afterTextChangedOnSearchEditText(Editable edit) {
        // The text is trimmed, so input of only spaces counts as empty and reloads the grab list.
        // Every text change sends a request.
        final String searchStr = edit.toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            sendSearchRequest(searchStr);
        } else {
            sendGrapListRquest();
        }
    }

    @OnFocusChange
    public void searchEditFocusChange(boolean hasFocus) {
        if (hasFocus) {
            AnalyticsOps.addClickEvent(R.string.抢房源_点击搜索功能);
        }
    }

    /**
     * Shows the tips bar only when isAdd is true and tipsText is non-empty, rendering tipsText as
     * HTML. The tipsLayout null check covers the case where the bindings have been cleared before
     * the posted block runs.
     */
    public void initTipsView(boolean isAdd) {
        runOnUiThreadSafely(() -> {
            if (tipsLayout != null) {
                if (!TextUtils.isEmpty(tipsText) && isAdd) {
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsTextView.setText(Html.fromHtml(tipsText));
                } else {
                    tipsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing when there is neither tip text nor any banner. In search mode it shows the tips
     * bar instead of a row. In grab mode, with a non-empty list, it keeps exactly one type-11
     * header at position 0. For example, [A, B] becomes [header, A, B] with an insert notification
     * and a scroll to the top, and a second call updates that header in place instead of adding
     * another.
     */
    public void initNumHouseAndBannerDatas() {
        runOnUiThreadSafely(() -> {
            if (TextUtils.isEmpty(tipsText) && (mBannerInformation == null || mBannerInformation.isEmpty())) {
                return;
            } else if (searchNetworkListenerRv != null) {
                initTipsView(true);
            } else if (lfNetworkListenerRv != null) {
                List<BaseHouseListModel> datas = mRecyclerView.getAdapter().getDatas();
                if (datas != null && datas.size() > 0) {
                    if (datas.get(0).getType() != 11) {
                        BaseHouseListModel baseHouseListModel = new BaseHouseListModel();
                        baseHouseListModel.setType(11);
                        baseHouseListModel.setText(tipsText);
                        baseHouseListModel.setInformations(mBannerInformation);
                        datas.add(0, baseHouseListModel);
                        mRecyclerView.getAdapter().notifyItemInserted(0);
                        mRecyclerView.mRecyclerView.scrollToPosition(0);
                    } else if (datas.get(0).getType() == 11) {
                        BaseHouseListModel baseHouseListModel = datas.get(0);
                        baseHouseListModel.setText(tipsText);
                        baseHouseListModel.setInformations(mBannerInformation);
                        mRecyclerView.getAdapter().notifyItemChanged(0);
                    }
                }
            }
        });
    }

    public interface CallBack {
        void post();
    }
}
