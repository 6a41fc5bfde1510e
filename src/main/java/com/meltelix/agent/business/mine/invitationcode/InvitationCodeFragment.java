/*
 * Shows the user's invitation codes. It requests the code info, and setViewData then fills an
 * unused-code list and an invited-agents list, or shows an empty-state layout when both lists are
 * empty. Tapping share on an unused code opens a popup that can copy the code, share it through
 * WeChat or send it by SMS; all three build their text from mInfoData. Withdrawal runs in two
 * steps: clickWithdrawals registers on EventBus and asks for a pay code, then onReportEvent stores
 * that code in wx_pay_code and sends a RefundRequest. Cancelling cooperation first opens a confirm
 * dialog, and sendCancelCooperationService sends the request for a given agent id.
 */
package com.meltelix.agent.business.mine.invitationcode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.eventbus.PayEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.pay.wxpay.WXPayUtils;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.Invitationcode.CancelAgentCooperationRequest;
import com.meltelix.agent.model.mine.Invitationcode.MyInvitationCodeInfoData;
import com.meltelix.agent.model.mine.Invitationcode.MyInvitationCodeInfoRequest;
import com.meltelix.agent.model.mine.Invitationcode.MyInvitationCodeInfoResponse;
import com.meltelix.agent.model.mine.Invitationcode.RefundRequest;
import com.meltelix.agent.model.mine.Invitationcode.RefundResponse;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.WeChatShareUtil;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CancelServiceDialogListener;
import unnamed.InvitationCodeInfoListener;
import unnamed.InvitationTitleClickListener;
import unnamed.NonScrollingLayoutManager;
import unnamed.RefundResultListener;
import unnamed.ShowTransferFragmentListener;

public class InvitationCodeFragment extends LFFragment {
    @BindView(R.id.invitation_code_rv)
    RecyclerView mInvitationCodeRv;
    @BindView(R.id.has_been_invited_rv)
    RecyclerView mHasBeenInvitedRv;
    @BindView(R.id.invitation_code_list_rl)
    RelativeLayout mInvitationCodeListRl;
    @BindView(R.id.invitation_code_sum_tv)
    TextView mInvitationCodeSumTv;
    @BindView(R.id.has_been_invited_sum_tv)
    TextView mHasBeenInvitedSumTv;
    @BindView(R.id.return_amount_number_tv)
    TextView mReturnAmountNumberTv;
    @BindView(R.id.withdrawals_btn)
    Button withdrawalsBtn;
    @BindView(R.id.arrow_img)
    ImageView mArrowImg;
    @BindView(R.id.return_amount_rl)
    RelativeLayout mReturnAmountRl;
    @BindView(R.id.view_network_error_rl)
    public RelativeLayout mNetworkErrorRl;
    @BindView(R.id.title_tv)
    LFTitleView mTitleTv;
    @BindView(R.id.not_data_rl)
    public RelativeLayout mNotDataRl;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.desc_tv)
    TextView mDescribeTv;
    /**
     * Both adapters are built again on each setViewData call that has content, so a refresh
     * replaces them rather than updating them in place.
     */
    private MyInvitationCodeListAdapter mInvitationCodeListAdapter;
    private HasBeenInvitedAdapter mHasBeenInvitedAdapter;

    /**
     * Supplies unUsedInvitationCodeList and shareLink to the share popup. showPopupWindow refuses
     * to share while this is null, and it reads the tapped code from this object by adapter
     * position.
     */
    public MyInvitationCodeInfoData mInfoData;
    /**
     * Holds the pay code delivered by PayEvent. It stays null until onReportEvent runs, and it is
     * sent as the refund request's code.
     */
    public String wx_pay_code=null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_invitation_code;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs init once the host activity exists, so the getActivity() passed to the request
        // listener and the layout manager is available.
        init();
    }

    public void init() {
        sendMyInvitationCodeService();
        AnalyticsOps.setPageName(this, R.string.我的邀请码);//页面统计注册
        // Title bar clicks are routed to InvitationTitleClickListener, which holds this fragment.
        mTitleTv.setTitleViewClickListener(new InvitationTitleClickListener(this));
    }

    public final void sendMyInvitationCodeService() {
        // Response handling is handed to InvitationCodeInfoListener, which gets this fragment and
        // its activity. The network-error retry reuses this same call.
        loadData(new MyInvitationCodeInfoRequest(), MyInvitationCodeInfoResponse.class, new InvitationCodeInfoListener(this,getActivity()));
    }


    public final void setViewData(MyInvitationCodeInfoData data) {
        // The empty state is chosen only when both lists are empty; for example, 0 unused and 2
        // used codes still takes the content branch. It also hides the network-error layout, so a
        // retry that returns nothing shows only the no-data view.
        if (data.unUsedInvitationCodeList.size() <= 0 && data.usedInvitationCodeList.size() <= 0) {
            mNetworkErrorRl.setVisibility(View.GONE);
            mNotDataRl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        } else {
            mNotDataRl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            initAdapter(data);
            // The counters show unused or used over total; for example, 3 unused and 2 used out of
            // 5 give "[ 3/5 ]" and "[ 2/5 ]".
            mInvitationCodeSumTv.setText("[ " + data.unUsedInvitationCodeNum + "/" + data.totalInvitationCodeNum + " ]");
            mHasBeenInvitedSumTv.setText("[ " + data.usedInvitationCodeNum + "/" + data.totalInvitationCodeNum + " ]");
            // The refund row appears only for agentType 2 with at least one invited agent. The
            // description then states the reward cap as the total code count, e.g. 5.
            if (data.agentType == 2 && data.usedInvitationCodeList.size() > 0) {
                mReturnAmountRl.setVisibility(View.VISIBLE);
                mReturnAmountNumberTv.setText("¥ " + data.vipRefundAmount);
                mDescribeTv.setText("发房才给奖励，最多奖励" + data.totalInvitationCodeNum + "人");
            } else {
                mReturnAmountRl.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter(MyInvitationCodeInfoData data) {

        // The unused-code list uses NonScrollingLayoutManager, built with this fragment and its
        // activity, while the invited list uses a plain LinearLayoutManager; both sit inside
        // mScrollView.
        NonScrollingLayoutManager inviteCodeLayoutManager = new NonScrollingLayoutManager(this, getActivity());
        mInvitationCodeRv.setLayoutManager(inviteCodeLayoutManager);
        mInvitationCodeListAdapter = new MyInvitationCodeListAdapter(data.unUsedInvitationCodeList,  getActivity());
        // A share tap reports the adapter position, which showPopupWindow uses as an index into
        // mInfoData's unused list.
        mInvitationCodeListAdapter.setOnItemClickListener((view, position) -> showPopupWindow(view, position));
        mInvitationCodeRv.setAdapter(mInvitationCodeListAdapter);

        mHasBeenInvitedRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHasBeenInvitedAdapter = new HasBeenInvitedAdapter(data.usedInvitationCodeList);
        // The dialog listener gets the serviceId of the tapped row. agentType is copied onto the
        // adapter before the adapter is attached.
        mHasBeenInvitedAdapter.setCancelCooperationListener((position, serviceId) -> showDialog("取消合作可以转移其账户下的房源、客源给指定绑定人", "取消合作", "取消", new CancelServiceDialogListener(this, serviceId)));
        mHasBeenInvitedAdapter.agentType = data.agentType;
        mHasBeenInvitedRv.setAdapter(mHasBeenInvitedAdapter);
    }

    public final void sendCancelCooperationService(int invitedAgentId) {
        CancelAgentCooperationRequest cancelAgentCooperationRequest = new CancelAgentCooperationRequest();
        cancelAgentCooperationRequest.invitedAgentId = invitedAgentId;
        // The response goes to ShowTransferFragmentListener, which is given the same
        // invitedAgentId.
        loadData(cancelAgentCooperationRequest, LFBaseResponse.class, new ShowTransferFragmentListener(this,getActivity(),invitedAgentId));
    }

    @OnClick
    public void clickInvitationCodeTitle() {
        // Toggles the unused-code list; the arrow shows down while the list is expanded and up
        // while it is collapsed.
        if (mInvitationCodeListRl.getVisibility() == View.GONE) {
            mArrowImg.setImageResource(R.drawable.icon_arrow_down);
            mInvitationCodeListRl.setVisibility(View.VISIBLE);
        } else {
            mInvitationCodeListRl.setVisibility(View.GONE);
            mArrowImg.setImageResource(R.drawable.icon_arrow_up);
        }
    }

    /**
     * 提现按钮事件
     */
    @OnClick
    public void clickWithdrawals() {

        // Registering before asking for the code lets the PayEvent sent in reply reach
        // onReportEvent. The isRegistered check skips a second register, which EventBus rejects
        // with an exception, when the button is tapped twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // createAPI with the app id is called before getTiXianCode on the same WXPayUtils
        // instance.
        WXPayUtils.getInstance().createAPI(WeChatShareUtil.getAppId());
        WXPayUtils.getInstance().getTiXianCode();
        showToast("正在提现,请稍后!");
    }

    /**
     * 描述说明
     */
    public final void clickDescription() {
        // Fast repeat taps are dropped, so the H5 page is not pushed twice.
        if (DoubleClickChecker.isFastDoubleClick()) return;
        // The title and page url travel in the fragment's arguments. LFFragmentManager adds it
        // without a container id, unlike addFragment below.
        H5Fragment mH5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("mH5Title", "我的邀请码");
        mBundle.putString("mUrl","http://cms.vshop.example/html/143.html");
        mH5Fragment.setArguments(mBundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), mH5Fragment);
        AnalyticsOps.addClickEvent(R.string.我的邀请码_我的邀请码说明);
    }

    /**
     * 网络错误重试点击事件
     */
    @OnClick
    public void clickNetworkError() {
        sendMyInvitationCodeService();
    }

    @Override
    public void addFragment(Fragment fragment) {
        // Fragments opened from this page go into R.id.main_container of the host activity.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void addAnimForView(View newView) {
        // Only ViewGroups on API 11 or later get the transition; other views are left unchanged.
        // Children that are added or removed then animate over 400 ms.
        if (DeviceUtil.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB && newView instanceof ViewGroup) {
            ViewGroup mShowPraiseRl = (ViewGroup) newView;
            LayoutTransition mTransition = new LayoutTransition();
            mTransition.setDuration(400);
            mShowPraiseRl.setLayoutTransition(mTransition);
        }
    }

    /**
     * 提现
     */
    private void sendRefund() {
        RefundRequest mRefundRequest =new RefundRequest();
        // Sends whatever wx_pay_code holds. The only caller in this class is onReportEvent, which
        // sets the field first.
        mRefundRequest.code=wx_pay_code;
        loadData(mRefundRequest, RefundResponse.class,new RefundResultListener(this,getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("邀请码页面", "onStart"+wx_pay_code);
    }

    @Override
    public void onDestroy() {
        // Unregisters if a withdrawal was started but no PayEvent arrived, so the bus no longer
        // holds this destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Delivered on the main thread. Unregistering before sendRefund means each registration leads
     * to at most one refund request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(PayEvent event) {
        //收到code
        Log.e("邀请码页面", event.getCode());
        wx_pay_code=event.getCode();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        sendRefund();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupWindow(View view, int position) {
        // The popup needs mInfoData for the code and shareLink; without it, a toast is shown and
        // no popup opens.
        if (mInfoData == null) {
            showToast("暂时无法分享,请稍后再试");
            return;
        }
        AnalyticsOps.addClickEvent(R.string.我的邀请码_分享邀请码);
        // Entries appear in the order they are added: copy, WeChat, SMS. Their click listeners are
        // assigned to the same entity objects after userDefined(list) but before showPopupWindow.
        ArrayList<SharePopUpWindow.ShareRvEntity> list = new ArrayList<>();
        SharePopUpWindow.ShareRvEntity copy = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity wechatShare = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity messageShare = new SharePopUpWindow.ShareRvEntity();
        copy.icon = R.drawable.ic_copy;
        wechatShare.icon = R.drawable.ic_wechat;
        messageShare.icon = R.drawable.ic_combined_shape;
        wechatShare.shareDec = "微信";
        copy.shareDec = "复制";
        messageShare.shareDec = "短信";
        list.add(copy);
        list.add(wechatShare);
        list.add(messageShare);
        //初始化弹出框
        SharePopUpWindow mPopUpWindow = new SharePopUpWindow(getActivity());
        mPopUpWindow.userDefined(list);

        //复制
        copy.onClickListener = () -> {
            // The copy, WeChat and SMS texts all take the code at this position in
            // mInfoData.unUsedInvitationCodeList, so that list must match the adapter's order. The
            // copied text and the SMS embed shareLink, while WeChat passes it as model.url.
            ClipData data = ClipData.newPlainText("邀请码分享", "【好经纪人V店】邀请码为" + mInfoData.unUsedInvitationCodeList.get(position).invitationCode + "，请下载好经纪人V店并输入验证，下载链接 :" + mInfoData.shareLink);
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(data);
            showToast("复制成功");
        };

        //微信
        wechatShare.onClickListener = () -> {
            WechatEntity model = new WechatEntity();
            model.drawable = R.drawable.ic_launcher;
            model.title = "邀请码分享";
            model.description = "【好经纪人V店】邀请码为" + mInfoData.unUsedInvitationCodeList.get(position).invitationCode + "，请下载好经纪人V店并输入验证";
            model.url = mInfoData.shareLink;
            model.flag = 0;
            WeChatShareUtil.getInstance().shareUrl(getActivity(), model);

        };

        //短信
        messageShare.onClickListener = () -> {
            // An smsto: URI with no number opens an SMS composer with no recipient, prefilled
            // through the sms_body extra.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", "【好经纪人V店】邀请码为" + mInfoData.unUsedInvitationCodeList.get(position).invitationCode + "，请下载好经纪人V店并输入验证，下载链接 :" + mInfoData.shareLink);
            getActivity().startActivity(intent);};
        mPopUpWindow.showPopupWindow();
    }

}
