/*
 * Shows one customer's backup records in four tabbed lists, and a radio group chooses the tab.
 * Each list has its own request, adapter and paging listener. initArgs reads the customer mobile
 * and id, and once the activity exists, init hooks up the radio group and opens the tab that is
 * already checked. Opening a tab hides the other three lists. On a first visit it builds that
 * tab's objects and sends a first refresh; on a later visit it reattaches the adapter and posts an
 * app bar flag event from the data the adapter already holds. Item taps in every tab go to one
 * shared click listener, which can call back into startLeadSee and erWeiMaRequest.
 */
package com.meltelix.agent.business.mine.backup;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.PassengerEventUtils;
import com.meltelix.agent.common.eventbus.AppEvent;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.model.passenger.passengerRequest.NewHouseBackupRequest;
import com.meltelix.agent.model.passenger.passengerRequest.StartLeedSeeRequest;
import com.meltelix.agent.model.passenger.passengerRequest.ViewErWeiMaRequest;
import com.meltelix.agent.model.passenger.passengerResponse.NewHouseBackupResponse;
import com.meltelix.agent.model.passenger.passengerResponse.ViewErWeiMaResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeadSeeNetworkListener;
import unnamed.PassengerBackUpDealDoneListener;
import unnamed.PassengerBackUpEventListener;
import unnamed.PassengerBackUpInvalidListener;
import unnamed.PassengerBackUpItemListener;
import unnamed.PassengerBackUpLeadSeeListener;
import unnamed.QrCodeNetworkListener;

/**
 * 反馈列表详情
 */
public class PassengerBackUpListFragment extends LFFragment {


    //处理完毕的列表
    private LFListNetworkListener<NewHouseBackupResponse> mDealDoneRV;
    //处理完毕适配器
    private MineBackupRecyclerAdapter mDealDoneAdapter = null;
    //处理完毕的request
    private NewHouseBackupRequest mDealDoneRequest = null;
    //处理完毕的list
    @BindView(R.id.deal_done_back_up)
    public BottomRefreshRecyclerView mDealDoneList;

    //带看的列表
    private LFListNetworkListener<NewHouseBackupResponse> mLeadSeeRV;
    //带看的适配器
    private MineBackupRecyclerAdapter mLeadSeeAdapter = null;
    //带看的request
    private NewHouseBackupRequest mLeadSeeRequest = null;
    //带看的list
    @BindView(R.id.lead_see_back_up)
    public BottomRefreshRecyclerView mLeadSeeList;

    //新增反馈的列表
    private LFListNetworkListener<NewHouseBackupResponse> mNewBackupRV;
    //新增反馈的适配器
    private MineBackupRecyclerAdapter mNewBackupAdapter = null;
    //新增反馈的request
    private NewHouseBackupRequest mNewBackupRequest = null;
    //新增反馈的list
    @BindView(R.id.new_back_up)
    public BottomRefreshRecyclerView mNewList;


    //失效反馈列表
    private LFListNetworkListener<NewHouseBackupResponse> mInvalidRV;
    //失效反馈的适配器
    private MineBackupRecyclerAdapter mInvalidAdapter = null;
    //失效反馈的request
    private NewHouseBackupRequest mInvalidRequest = null;
    //失效反馈的list
    @BindView(R.id.invalid_back_up)
    public BottomRefreshRecyclerView mInvalidList;

    /**
     * The checked button decides which of the four lists is visible and which listener
     * refreshBackUpList uses.
     */
    @BindView(R.id.radio_group)
    public RadioGroup mBackUpGroup;


    /**
     * Customer id from the arguments, and it stays 0 when the key is absent. Each tab narrows it
     * to int and passes it to a PassengerEventUtils call.
     */
    public long customerId;


    /**
     * Mobile from the arguments. It is copied into every list request, so it must be set before
     * any tab is first opened.
     */
    public String mCustomerMobile;


    /**
     * init runs here because it reads the bound radio group and lists, which must already exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    /**
     * Each key is read only if present, so a missing key leaves the field at its default: a null
     * mobile or a zero id.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("mCustomerMobile")) {
            mCustomerMobile = bundle.getString("mCustomerMobile");
        }
        if (bundle.containsKey("customerId")) {
            customerId = bundle.getLong("customerId");
        }
    }

    /**
     * An empty mobile only shows a toast. The lists are still built, and their requests carry the
     * empty value.
     */
    public void init() {
        if (TextUtils.isEmpty(mCustomerMobile)) {
            showToast("客户手机号为空,无法获取数据");
        }
        // This is registered before the initial switch, so later checks load their tabs. The
        // checked id arrives as i, and any id outside the four does nothing.
        mBackUpGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_back_up:
                    //新增反馈列表
                    newBackUp();
                    break;
                case R.id.rb_lead_see:
                    //带看确认列表
                    leadSee();
                    break;
                case R.id.rb_deal_done:
                    //处理完毕列表
                    clickDealDone();
                    break;
                case R.id.rb_invalid:
                    invalidList();
                    break;
            }
        });

        // Loads the tab already checked in the layout. When no button is checked the id is -1, so
        // default opens the deal done list.
        switch (mBackUpGroup.getCheckedRadioButtonId()) {
            case R.id.rb_back_up:
                newBackUp();
                break;
            case R.id.rb_lead_see:
                leadSee();
                break;
            case R.id.rb_invalid:
                invalidList();
                break;
            default:
                clickDealDone();
                break;
        }
    }


    /**
     * One listener instance, built with this fragment at construction, is handed to all four
     * adapters, so a row tap in any tab reaches the same handler.
     */
    final MineBackupRecyclerAdapter.BackupItemClickListener itemClickInterface = new PassengerBackUpItemListener(this);


    /**
     * Re-sends the first page request for the visible tab. That tab's listener must already have
     * been created by opening the tab.
     */
    public final void refreshBackUpList() {
        switch (mBackUpGroup.getCheckedRadioButtonId()) {
            case R.id.rb_back_up:
                //新增反馈列表
                mNewBackupRV.sendTopRefreshRequest();
                break;
            case R.id.rb_lead_see:
                //带看确认列表
                mLeadSeeRV.sendTopRefreshRequest();
                break;
            // rb_deal_done and default share this branch, so an unchecked group, which reports -1,
            // refreshes the deal done list.
            case R.id.rb_deal_done:
            default:
                //处理完毕列表
                mDealDoneRV.sendTopRefreshRequest();
                break;
            case R.id.rb_invalid:
                mInvalidRV.sendTopRefreshRequest();
                break;
        }
    }

    /**
     * 处理完毕
     **/
    public void clickDealDone() {
        // Reports the tab event first, then makes this list the only visible one before it loads.
        PassengerEventUtils.newHouseBackupDeal((int) customerId);
        foreachVisibleRecyclerView(mDealDoneList.getId());
        // All four pieces exist only after an earlier visit. This branch keeps the loaded adapter
        // data, wraps a plain LFListNetworkListener and sends no request, then posts the flag from
        // the data already held.
        if (mDealDoneRequest != null && mDealDoneAdapter != null && mDealDoneList != null && mDealDoneRV != null) {
            mDealDoneList.setAdapter(mDealDoneAdapter);
            mDealDoneRV = new LFListNetworkListener<>(this, mDealDoneList, mDealDoneRequest, NewHouseBackupResponse.class);
            dealDoneEvent();
        } else {
            // First visit: builds a request of type 8 for this customer's mobile, starting at
            // index 0 with 20 items per page.
            mDealDoneRequest = new NewHouseBackupRequest();
            mDealDoneAdapter = new MineBackupRecyclerAdapter(getActivity(), itemClickInterface);
            mDealDoneRequest.setType(8);
            mDealDoneRequest.setMobile(mCustomerMobile);
            mDealDoneRequest.startIndex = 0;
            mDealDoneRequest.pageSize = 20;
            mDealDoneList.setAdapter(mDealDoneAdapter);
            // The decoration is added only in this branch, so coming back to the tab does not add
            // a second one.
            mDealDoneList.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
            // The tab-specific listener pages this list using mDealDoneRequest, and
            // sendTopRefreshRequest below loads it from the start.
            mDealDoneRV = new PassengerBackUpDealDoneListener(this, this, mDealDoneList, mDealDoneRequest, NewHouseBackupResponse
                    .class);
            mDealDoneRV.sendTopRefreshRequest();
        }
    }

    /**
     * Posts ModifyAppBarFlagEvent(5) when the deal done adapter holds at least one item. It posts
     * 0 when the adapter or its data is null or empty. For example, 3 loaded rows give 5 and none
     * give 0.
     */
    public final void dealDoneEvent() {
        if (mDealDoneAdapter != null && mDealDoneAdapter.getDatas() != null && mDealDoneAdapter.getDatas().size() > 0) {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
        } else {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
        }
    }


    /**
     * 带看确认
     **/
    public void leadSee() {
        // Same flow as clickDealDone, for the lead see list with request type 2.
        PassengerEventUtils.newHouseBackupLeadSee((int) customerId);
        foreachVisibleRecyclerView(mLeadSeeList.getId());
        // Works like the deal done reuse branch: the adapter is reattached, a plain listener is
        // wrapped, and the flag is posted from held data without a new request.
        if (mLeadSeeRequest != null && mLeadSeeAdapter != null && mLeadSeeList != null && mLeadSeeRV != null) {
            mLeadSeeList.setAdapter(mLeadSeeAdapter);
            mLeadSeeRV = new LFListNetworkListener<>(this, mLeadSeeList, mLeadSeeRequest, NewHouseBackupResponse.class);
            leadSeeEvent();
        } else {
            mLeadSeeRequest = new NewHouseBackupRequest();
            mLeadSeeRequest.setType(2);
            mLeadSeeRequest.setMobile(mCustomerMobile);
            mLeadSeeRequest.startIndex = 0;
            mLeadSeeRequest.pageSize = 20;
            mLeadSeeAdapter = new MineBackupRecyclerAdapter(getActivity(), itemClickInterface);
            mLeadSeeList.setAdapter(mLeadSeeAdapter);
            mLeadSeeList.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
            mLeadSeeRV = new PassengerBackUpLeadSeeListener(this, this, mLeadSeeList, mLeadSeeRequest,
                    NewHouseBackupResponse.class);
            mLeadSeeRV.sendTopRefreshRequest();
        }
    }

    /**
     * Same rule as dealDoneEvent, applied to the lead see adapter.
     */
    public final void leadSeeEvent() {
        if (mLeadSeeAdapter != null && mLeadSeeAdapter.getDatas() != null && mLeadSeeAdapter.getDatas().size() > 0) {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
        } else {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
        }
    }

    /**
     * 新增反馈
     **/
    public void newBackUp() {
        // Same flow for the new backup list, with request type 1 and PassengerBackUpEventListener
        // on the first visit.
        PassengerEventUtils.newHouseBackupReport((int) customerId);
        foreachVisibleRecyclerView(mNewList.getId());
        if (mNewBackupRequest != null && mNewBackupAdapter != null && mNewList != null && mNewBackupRV != null) {
            mNewList.setAdapter(mNewBackupAdapter);
            mNewBackupRV = new LFListNetworkListener<>(this, mNewList, mNewBackupRequest, NewHouseBackupResponse.class);
            backUpEvent();
        } else {
            mNewBackupRequest = new NewHouseBackupRequest();
            mNewBackupRequest.setType(1);
            mNewBackupRequest.setMobile(mCustomerMobile);
            mNewBackupRequest.startIndex = 0;
            mNewBackupRequest.pageSize = 20;
            mNewBackupAdapter = new MineBackupRecyclerAdapter(getActivity(), itemClickInterface);
            mNewList.setAdapter(mNewBackupAdapter);
            mNewList.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
            mNewBackupRV = new PassengerBackUpEventListener(this, this, mNewList, mNewBackupRequest, NewHouseBackupResponse.class);
            mNewBackupRV.sendTopRefreshRequest();
        }

    }

    /**
     * Same rule as dealDoneEvent, applied to the new backup adapter.
     */
    public final void backUpEvent() {
        if (mNewBackupAdapter != null && mNewBackupAdapter.getDatas() != null && mNewBackupAdapter.getDatas().size() > 0) {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
        } else {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
        }
    }


    /**
     * 失效反馈列表
     **/

    public void invalidList() {
        // Same flow for the invalid list, with request type -1 and PassengerBackUpInvalidListener
        // on the first visit.
        PassengerEventUtils.newHouseBackupInvalid((int) customerId);
        foreachVisibleRecyclerView(mInvalidList.getId());
        if (mInvalidRequest != null && mInvalidAdapter != null && mInvalidList != null && mInvalidRV != null) {
            mInvalidList.setAdapter(mInvalidAdapter);
            mInvalidRV = new LFListNetworkListener<>(this, mInvalidList, mInvalidRequest, NewHouseBackupResponse.class);
            invalidListEvent();
        } else {
            mInvalidRequest = new NewHouseBackupRequest();
            mInvalidRequest.setType(-1);
            mInvalidRequest.setMobile(mCustomerMobile);
            mInvalidRequest.startIndex = 0;
            mInvalidRequest.pageSize = 20;
            mInvalidAdapter = new MineBackupRecyclerAdapter(getActivity(), itemClickInterface);
            mInvalidList.setAdapter(mInvalidAdapter);
            mInvalidList.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));
            mInvalidRV = new PassengerBackUpInvalidListener(this, this, mInvalidList, mInvalidRequest, NewHouseBackupResponse.class);
            mInvalidRV.sendTopRefreshRequest();
        }

    }

    /**
     * Same rule as dealDoneEvent, applied to the invalid adapter.
     */
    public final void invalidListEvent() {
        if (mInvalidAdapter != null && mInvalidAdapter.getDatas() != null && mInvalidAdapter.getDatas().size() > 0) {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
        } else {
            EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
        }
    }


    /**
     * Shows the list whose view id equals id and sets the other three to GONE so they take no
     * space. An id that matches none of them hides all four.
     */
    public void foreachVisibleRecyclerView(int id) {
        List<BottomRefreshRecyclerView> listVisibilityView = new ArrayList<>();
        listVisibilityView.add(mDealDoneList);
        listVisibilityView.add(mLeadSeeList);
        listVisibilityView.add(mNewList);
        listVisibilityView.add(mInvalidList);
        // Matching is by view id, so the four lists must keep distinct ids in the layout.
        for (BottomRefreshRecyclerView view : listVisibilityView) {
            if (view.getId() == id) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sends a request for the record's ciId and hands the plain base response to
     * LeadSeeNetworkListener.
     */
    public final void startLeadSee(NewHouseBackupModel data) {
        StartLeedSeeRequest request = new StartLeedSeeRequest();
        request.setCiId(data.getCiId());
        loadData(request, LFBaseResponse.class, new LeadSeeNetworkListener(this, getActivity()));
    }

    /**
     * Asks for the QR code of the record's ciId. QrCodeNetworkListener gets the record itself as
     * well as the response.
     */
    public final void erWeiMaRequest(NewHouseBackupModel data) {
        ViewErWeiMaRequest request = new ViewErWeiMaRequest();
        request.setCiId(data.getCiId());
        loadData(request, ViewErWeiMaResponse.class, new QrCodeNetworkListener(this, getActivity(), data));
    }

    /**
     * This layout must contain the four lists and the radio group under the ids bound above.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_all_backup_layout;
    }

}
