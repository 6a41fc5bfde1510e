/*
 * Lets a user buy VIP membership, with an optional invitation code that can lower the price. On
 * creation it reads the city id, requests the price, and starts watching the invitation field. The
 * verify, submit and team-leader buttons each close the keyboard and drop fast double clicks
 * first. Price, discount and code live in fields given to the request listeners along with this
 * fragment, and refreshAmount recomputes the shown amounts from them. When the discount equals the
 * full price, submit skips the payment picker and sends platform 1. saveVip records agentType 2.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.pay.WKPayResultListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.BigDecimalUtil;
import com.meltelix.agent.model.login.CheckInvitationCodeRequest;
import com.meltelix.agent.model.login.CheckInvitationCodeResponse;
import com.meltelix.agent.model.login.GetVipAmountData;
import com.meltelix.agent.model.login.GetVipAmountRequest;
import com.meltelix.agent.model.login.GetVipAmountResponse;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.login.VipPayRequest;
import com.meltelix.agent.model.login.VipPayResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BecomeVipSelectListener;
import unnamed.BecomeVipTitleListener;
import unnamed.InvitationCodeListener;
import unnamed.InvitationTextWatcher;
import unnamed.VipAmountListener;
import unnamed.VipPayListener;
import unnamed.VipPayResultListener;
import unnamed.VipSkipDialogListener;

/**
 * 成为VIP页面
 * isFromRegister 标识从注册页进入，此时标题栏显示跳过
 */
public class BecomeVipFragment extends LFFragment{

    public static final String TAG = BecomeVipFragment.class.getCanonicalName();


    @BindView(R.id.expense_shanghai_tvi)
    public TextView mExpenseShanghaiTv;


    @BindView(R.id.expense_tvi)
    TextViewItem mExpenseTvi;
    @BindView(R.id.discount_tvi)
    TextViewItem mDiscountTvi;
    @BindView(R.id.pay_tvi)
    TextViewItem mPayTvi;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;
    @BindView(R.id.verify_tv)
    public TextView mVerifyTv;
    @BindView(R.id.invitation_et)
    EditText mInvitationEt;
    @BindView(R.id.verify_success_iv)
    public ImageView mVerifySuccessIv;
    @BindView(R.id.submit_tv)
    TextView mSubmitTv;
    @BindView(R.id.become_vip_rl)
    RelativeLayout mBecomeVipRl;
    @BindView(R.id.become_vip_shanghai_rl)
    RelativeLayout mBecomeShangHaiVipRl;

    public BigDecimal mExpense;

    /**
     * Null means no verified discount. Both refreshAmount and the submit shortcut then treat the
     * price as undiscounted.
     */
    public BigDecimal mVipDiscount;

    /**
     * Sent with the pay request. It is null until something assigns it and is reset to null when
     * the verified code is edited.
     */
    public String mInvitationCode;

    public String mVipExpirationTime;

    private int mCityId;

    /**
     * Read by payResultSuccess, so it must be set before a payment success is shown.
     */
    public GetVipAmountData vipData;

    public boolean isFromRegister;

    public final WKPayResultListener wkPayResultListener = new VipPayResultListener(this);


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterViews();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("isFromRegister")) {
            isFromRegister = bundle.getBoolean("isFromRegister");
        }
    }

    void afterViews() {
        initTitleView();
        initContentView();
        sendVipAmountRequest();
        // The watcher is attached after the first setup steps. Each edit leads to
        // invitationTextChange, which clears a verified code.
        mInvitationEt.addTextChangedListener(new InvitationTextWatcher(this));
    }

    /**
     * 验证输入的邀请码
     */
    @OnClick
    public void clickVerifyInvitationCode() {
        // The keyboard closes before the double-click guard, so even an ignored click closes it.
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Only an empty field is refused; a value of spaces passes and is sent as typed.
        if (TextUtils.isEmpty(mInvitationEt.getText().toString())) {
            showToast("请输入邀请码");
            return;
        }
        // The same code goes both into the request and to the listener.
        sendCheckInvitationCodeRequest(mInvitationEt.getText().toString());
    }

    /**
     * 选择支付方式
     * 优惠金额等于费用时无需选择，直接提交
     */
    @OnClick
    public void clickSubmitBtn() {
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // BigDecimal.equals also compares scale. Expense 99 with discount 99 submits at once with
        // platform 1, but 99.00 with 99 opens the picker.
        if(mExpenseTvi!=null&&mVipDiscount!=null&&mExpense!=null&&mExpense.equals(mVipDiscount)) {
            sendVipSubmitRequest(1);
        }else{
            showSelectView();
        }
    }

    /**
     * 上海区提交按钮
     */
    @OnClick
    public void clickShanghaiSubminBtn(){
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Unlike clickSubmitBtn, this always opens the picker, whatever the discount.
        showSelectView();
    }

    @OnClick
    public void clickBuildTeam(){
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        BecomeTeamLeaderFragment fragment = GeneratedClassUtil.getInstance(BecomeTeamLeaderFragment.class);
        Bundle bundle = new Bundle();
        // Passing the flag on lets the team-leader screen show its own skip button when the user
        // came from register.
        bundle.putBoolean("isFromRegister", isFromRegister);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new BecomeVipSelectListener(this));
        addFragment(fragment);
    }

    private void initTitleView() {
        if (isFromRegister) {
            mTitleView.setRightText("跳过");
            mTitleView.setTitleViewClickListener(new BecomeVipTitleListener(this));
        }
    }

    private void initContentView() {
        mCityId = UserManager.getLoginData().cityId;
    }

    /**
     * The pay row shows expense minus discount; for example, expense 199 and discount 50 give 149.
     * The submit label changes only when both values are known.
     */
    public final void refreshAmount() {
        mExpenseTvi.setContentTextView("¥" + BigDecimalUtil.getCurrencyDisplay(mExpense));
        mDiscountTvi.setContentTextView(String.format("- ¥%s",
                BigDecimalUtil.getCurrencyDisplay(mVipDiscount)));
        if (mExpense != null && mVipDiscount != null) {
            mPayTvi.setContentTextView(String.format("¥%s", BigDecimalUtil.getCurrencyDisplay(
                    BigDecimalUtil.subtract(mExpense, mVipDiscount))));
            if (mExpense.equals(mVipDiscount)) {
                // A zero balance changes the label to "去体验", matching clickSubmitBtn's direct
                // submit.
                mSubmitTv.setText("去体验");
            } else {
                mSubmitTv.setText("确认支付");
            }
        } else {
            // Without a discount, the pay row shows the full expense and the submit label is left
            // unchanged.
            mPayTvi.setContentTextView(String.format("¥%s",
                    BigDecimalUtil.getCurrencyDisplay(mExpense)));
        }
    }

    private void sendVipAmountRequest() {
        GetVipAmountRequest request = new GetVipAmountRequest();
        this.loadData(request, GetVipAmountResponse.class, new VipAmountListener(this, getActivity()));
    }

    private void sendCheckInvitationCodeRequest(String invitationCode) {
        CheckInvitationCodeRequest request = new CheckInvitationCodeRequest();
        request.invitationCode = invitationCode;
        this.loadData(request, CheckInvitationCodeResponse.class, new InvitationCodeListener(this,getActivity(), invitationCode));
    }

    private void sendVipSubmitRequest(int platform) {
        VipPayRequest request = new VipPayRequest();
        // Null when no code is verified, so the pay request carries no invitation code.
        request.invitationCode = mInvitationCode;
        request.platform = platform;
        loadData(request, VipPayResponse.class, new VipPayListener(this, getActivity(), platform));
    }

    /**
     * 选择微信支付宝支付
     */
    private void showSelectView() {
        List<String> modes = new ArrayList<>();
        modes.add("微信");
        modes.add("支付宝");
        SingleSelecteView component = new SingleSelecteView(getActivity(), modes);
        component.setCallback((position, mode) -> {
            // Position 0 (WeChat) sends platform 1 and position 1 (Alipay) sends 2; any other
            // position is ignored.
            if (position < modes.size()) {
                if (position == 0) {
                    sendVipSubmitRequest(1);
                } else if (position == 1) {
                    sendVipSubmitRequest(2);
                }
            }
        });
        component.show();
    }

    public final void saveVip() {
        LoginData data = UserManager.getLoginData();
        data.agentType = 2;
        UserManager.recordUserInfo(getActivity(), data);
    }

    public final void payResultSuccess() {
        // The message needs a non-null vipData for its code count, per-invite refund and refund
        // cap.
        String msg = "您已开通全部功能权限，并获得" + vipData.codeNum + "个邀请码，邀请的用户将获得支付优惠，且每邀请1个付费用户（需发布一套房源）" +
                "即可获得" + BigDecimalUtil.getCurrencyDisplay(vipData
                .refundAmount) + "元提现，最高可提现" + BigDecimalUtil.getCurrencyDisplay(vipData.totalRefundAmount) + "元";
        showDialog(msg, "知道了", null, new VipSkipDialogListener (this));
    }

    public final void invitationTextChange() {
        // A visible success icon means a code was verified. Any edit then drops the discount and
        // the code, and the verify button reappears; if no code is verified, the edit does
        // nothing.
        if (mVerifySuccessIv.getVisibility() != View.GONE) {
            mVipDiscount = null;
            mInvitationCode = null;
            // With the discount now null, refreshAmount takes its no-discount branch, which leaves
            // the label alone, so the label is reset just below.
            refreshAmount();
            mVerifyTv.setVisibility(View.VISIBLE);
            mVerifySuccessIv.setVisibility(View.GONE);
            mSubmitTv.setText("确认支付");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_become_vip;
    }
}
