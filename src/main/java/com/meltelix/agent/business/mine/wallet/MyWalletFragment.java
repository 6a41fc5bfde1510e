/*
 * Shows the wallet balance and the daily withdrawal limits, and sends the user on to the detail
 * list, the withdraw screen, certification or an H5 page. On activity creation, init() asks for
 * the balance through loadData, and MyWalletBalanceListener, built with this fragment, handles the
 * response. The public data field is what clickWithdraw later reads to pass the balance and cap
 * on. Withdraw and apply both check the login data's verifiedStatus, and values 1, 2 and 3 keep
 * the user from going straight on. Child screens go into the activity's main container through the
 * addFragment override.
 */
package com.meltelix.agent.business.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.mine.wallet.GetWalletBalanceData;
import com.meltelix.agent.model.mine.wallet.GetWalletBalanceRequest;
import com.meltelix.agent.model.mine.wallet.GetWalletBalanceResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.MyWalletBalanceListener;
import unnamed.MyWalletCertificationDialogListener;
import unnamed.MyWalletRefreshSelectListener;
import unnamed.MyWalletSelectListener;
import unnamed.MyWalletTitleClickListener;

public class MyWalletFragment extends LFFragment {
    @BindView(R.id.title_view)
    public LFTitleView topTitle;
    @BindView(R.id.money_sum_number)
    TextView mMoneySumNumber;
    @BindView(R.id.prompt_tv)
    TextView mPromptTv;
    /**
     * Read by clickWithdraw, which treats null as no known balance and then passes no amounts to
     * the withdraw screen.
     */
    public GetWalletBalanceData data;
    /**
     * Filled by initArgs only when the arguments hold the key; otherwise it keeps the int default
     * 0. The checks in clickWithdraw and clickApply read UserManager's login data, not this field.
     */
    int verifiedStatus;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init uses topTitle, so it must run only once the views are bound.
        init();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("verifiedStatus")) {
            verifiedStatus = args.getInt("verifiedStatus");
        }
    }

    /**
     * Starts the balance request, records the page name for analytics, and hooks the title bar's
     * clicks to a listener that holds this fragment.
     */
    public void init() {
        getWalletBalanceService();
        AnalyticsOps.setPageName(this, R.string.我的钱包);
        topTitle.setTitleViewClickListener(new MyWalletTitleClickListener(this));
    }
    public final void getWalletBalanceService() {
        GetWalletBalanceRequest getWalletBalanceRequest= new GetWalletBalanceRequest();
        // The request sets no fields here. The response is parsed as GetWalletBalanceResponse and
        // delivered to MyWalletBalanceListener, which receives this fragment and its activity.
        loadData(getWalletBalanceRequest, GetWalletBalanceResponse.class, new MyWalletBalanceListener(this,getActivity()));
    }

    /**
     * The view null checks let this run after unbind has cleared the bound views, but data itself
     * must be non-null. For withdrawNumCap 3 and withdrawCashCap 5000 the prompt reads
     * 注：每天可提现3次，金额上限为 5000元.
     */
    public final void setViewData(GetWalletBalanceData data) {
        //钱包余额数据
        if (null != mMoneySumNumber) {
            // A null balance shows an empty field rather than a bare currency sign.
            mMoneySumNumber.setText((data.walletBalance != null) ?
                    ("￥" + data.walletBalance) : "");
        }
        //提现次数与金额
        if (null != mPromptTv) {
            String cashCap = (data.withdrawCashCap != null) ? data.withdrawCashCap.toString() : "";
            mPromptTv.setText("注：每天可提现" + data.withdrawNumCap +
                    "次，金额上限为 " + cashCap + "元");
            // A response without withdrawCashCap leaves the amount empty and skips the span;
            // the span colours the cap amount inside the prompt.
            if (data.withdrawCashCap != null) {
                TextViewUtil.setTextSpan(mPromptTv, Color.parseColor("#fc4c5a"), cashCap);
            }
        }
    }

    /**
     * 返回键
     */
    @OnClick
    public void onBack() {
        // The view binding wires the back_ib button to this method; it removes this fragment.
        removeSelf();
    }

    /**
     * 钱包明细按钮
     */
    public void clickWalletDeatils() {
        // The details screen gets a select listener that wraps this fragment before it is added
        // into the main container.
        WalletDetailsFragment walletDetailsFragment=GeneratedClassUtil.getInstance(WalletDetailsFragment.class);
        walletDetailsFragment.setSelectListener(new MyWalletSelectListener(this));
        addFragment(walletDetailsFragment);
        AnalyticsOps.addClickEvent(R.string.我的钱包_点击明细);
    }

    /**
     * 提现按钮
     */
    @OnClick
    public void clickWithdraw() {
        // Statuses 1, 2 and 3 all stop the withdrawal with a toast; any other value, including 0,
        // opens the withdraw screen.
        if (UserManager.getLoginData().verifiedStatus == 1 || UserManager.getLoginData().verifiedStatus == 2 ||UserManager.getLoginData().verifiedStatus==3) {
            showToast("请先完成实名认证，才可以提现喔");
        } else {
            WalletWithdrawFragment walletWithdrawFragment=GeneratedClassUtil.getInstance(WalletWithdrawFragment.class);
            Bundle bundle= new Bundle();
            // Each amount goes into the bundle only when present, so with no data the withdraw
            // screen's fields stay 0. If a value carries a fraction, intValue() keeps only the
            // whole part, so 99.5 arrives as 99.
            if(data!=null&&data.walletBalance!=null){
                bundle.putInt("walletBalance",data.walletBalance.intValue());
            }
            if (data!=null&&data.withdrawCashCap!=null){
                bundle.putInt("withdrawCashCap",data.withdrawCashCap.intValue());
            }
            walletWithdrawFragment.setArguments(bundle);
            walletWithdrawFragment.setSelectListener(new MyWalletRefreshSelectListener(this));
            addFragment(walletWithdrawFragment);
        }
    }

    /**
     * 申请按钮
     */
    @OnClick
    public void clickApply() {
        // Status 1 or 3 offers certification through MyWalletCertificationDialogListener, and 2
        // shows a one-button notice that review is pending. Every other value opens the H5 page.
        switch (UserManager.getLoginData().verifiedStatus) {
            case 1:
            case 3:
                showDialog("", "您还未进行实名认证，是否去认证？", "去认证", "以后再说", new MyWalletCertificationDialogListener(this));
                break;
            case 2:
                showDialog("", "您的认证资料已在审核中，请审核通过后再尝试", "知道了", null, null);
                break;
            default:
                H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("mH5Title", "悟空取经贷");
                bundle.putString("mUrl", "http://m.loan-portal.example:8024/XWD/H5");
                h5Fragment.setArguments(bundle);
                // This calls the two-argument LFFragmentManager.addFragment directly, so, unlike
                // the override below, it passes no R.id.main_container.
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
                break;

        }
    }

    @Override
    public void addFragment(Fragment fragment) {
        // getActivity() must be non-null here, so callers have to run while the fragment is
        // attached.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    public final void toCertificationFragment() {
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        certificationFragment.setArguments(bundle);
        addFragment(certificationFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_wallet;
    }
}
