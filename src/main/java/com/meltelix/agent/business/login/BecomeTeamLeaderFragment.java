/*
 * Lets a user buy the team-leader membership. On creation it sets up the title bar and requests
 * the price; submit opens a WeChat/Alipay picker and sends a pay request with the chosen platform.
 * Response and pay-result handling goes to listener objects that receive this fragment. mExpense
 * and codeNum are never assigned here, and refreshAmount, saveVip and payResultSuccess are never
 * called here; these are the members those listeners work with. saveVip records agentType 3.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.meltelix.agent.model.login.GetSuperVipAmountRequest;
import com.meltelix.agent.model.login.GetSuperVipAmountResponse;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.login.SuperVipPayRequest;
import com.meltelix.agent.model.login.VipPayResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BecomeTeamLeaderTitleListener;
import unnamed.LeaderAmountListener;
import unnamed.LeaderPayListener;
import unnamed.LeaderPayResultListener;
import unnamed.LeaderSkipDialogListener;

/**成为小队队长页面
 * isFromRegister 标识从注册页进入，此时标题栏显示跳过
 */
public class BecomeTeamLeaderFragment extends LFFragment {
    public static final String TAG = BecomeTeamLeaderFragment.class.getCanonicalName();

    /**
     * Shown in the success message; it stays 0 until something assigns it.
     */
    public int codeNum;
    public boolean isFromRegister;
    /**
     * Null until the price is assigned; both amount rows are built from it.
     */
    public BigDecimal mExpense;

    @BindView(R.id.expense_tvi)
    TextViewItem mExpenseTvi;
    @BindView(R.id.pay_tvi)
    TextViewItem mPayTvi;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    /**
     * Built with the fragment when the fragment is constructed, so it exists before any payment
     * starts.
     */
    public final WKPayResultListener wkPayResultListener = new LeaderPayResultListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // afterViews runs here, once the activity exists, so the getActivity() value passed to the
        // request listeners is not null.
        afterViews();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // If the key is absent, the flag keeps its default of false and no skip button appears.
        if (bundle.containsKey("isFromRegister")) {
            isFromRegister = bundle.getBoolean("isFromRegister");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_become_team_leader;
    }

    void afterViews() {
        initTitleView();
        sendVipAmountRequest();
    }

    /**
     * The click is wired to the submit_tv view in BecomeTeamLeaderFragment_ViewBinding.
     */
    @OnClick
    public void clickSubmitBtn() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        showSelectView();
    }

    private void initTitleView() {
        if (isFromRegister) {
            mTitleView.setRightText("跳过");
            mTitleView.setTitleViewClickListener(new BecomeTeamLeaderTitleListener(this));
        }
    }

    public final void refreshAmount() {
        // Both rows show the same full amount, because this membership has no discount; the pay
        // row adds the "元" suffix.
        mExpenseTvi.setContentTextView("¥" + BigDecimalUtil.getCurrencyDisplay(mExpense));
        mPayTvi.setContentTextView(String.format("¥%s元",
                BigDecimalUtil.getCurrencyDisplay(mExpense)));
    }

    private void showSelectView() {
        List<String> modes = new ArrayList<>();
        modes.add("微信");
        modes.add("支付宝");
        SingleSelecteView component = new SingleSelecteView(getActivity(), modes);
        component.setCallback((position, mode) -> {
            // The list order sets the platform codes: position 0 (WeChat) sends 1 and position 1
            // (Alipay) sends 2. Any other position sends nothing.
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

    private void sendVipAmountRequest() {
        GetSuperVipAmountRequest request = new GetSuperVipAmountRequest();
        this.loadData(request, GetSuperVipAmountResponse.class, new LeaderAmountListener(this,getActivity()));
    }

    private void sendVipSubmitRequest(int platform) {
        SuperVipPayRequest request = new SuperVipPayRequest();
        request.platform = platform;
        loadData(request, VipPayResponse.class, new LeaderPayListener(this,getActivity(), platform));
    }

    public final void saveVip() {
        LoginData data = UserManager.getLoginData();
        // Type 3 marks a team leader; BecomeVipFragment records 2 for a VIP.
        data.agentType = 3;
        UserManager.recordUserInfo(getActivity(), data);
    }

    public final void payResultSuccess() {
        // codeNum is placed into the message as is. If it was never set, the message reads 0
        // codes.
        String msg = "已开通全部功能权限，并获得" + codeNum + "个免费邀请码，邀请来的用户可免费开通所有权限，" +
                "如果您退出平台，您邀请的用户也将关闭权限";
        showDialog(msg, "知道了", null, new LeaderSkipDialogListener(this));
    }
}
