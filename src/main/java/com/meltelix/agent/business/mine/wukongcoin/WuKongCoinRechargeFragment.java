/*
 * Runs the coin recharge page. On activity creation it requests the current balance and the list
 * of recharge amounts, each reply going to its own listener, and setViewData binds dataList to the
 * grid through WuKongCoinRechargeAdapter. A grid tap goes to ChargeOptionSelectListener. The
 * confirm button proceeds only when rechargeOption is at least 1; it then offers two pay platforms
 * and sends a RechargeRequest. Payment outcomes come back through wkPayResultListener and, over
 * EventBus, as WXRechargeEvent, where code 0 closes the page.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.pay.WKPayResultListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountRequest;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountResponse;
import com.meltelix.agent.model.mine.wukongcoin.RechargeRequest;
import com.meltelix.agent.model.mine.wukongcoin.RechargeResponse;
import com.meltelix.agent.model.mine.wukongcoin.WuKongCoinChargeAmountData;
import com.meltelix.agent.model.mine.wukongcoin.WuKongCoinChargeAmountListRequest;
import com.meltelix.agent.model.mine.wukongcoin.WuKongCoinChargeAmountListResponse;
import com.meltelix.agent.widget.AdaptiveGridView;
import com.meltelix.agent.wxapi.WXRechargeEvent;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChargeOptionSelectListener;
import unnamed.WuKongCoinChargeListListener;
import unnamed.WuKongCoinCountListener;
import unnamed.WuKongCoinPayListener;
import unnamed.WuKongCoinPayResultListener;

public class WuKongCoinRechargeFragment extends LFFragment {

    @BindView(R.id.balance_number_tv)
    public TextView mBalanceNumberTv;

    @BindView(R.id.gridview_view)
    AdaptiveGridView mWuKongCoinGv;

    /**
     * The list is not assigned in this class; setViewData needs it non-null because the adapter
     * calls size() on it.
     */
    public List<WuKongCoinChargeAmountData> dataList;

    /**
     * This is the chosen amount option, copied into each RechargeRequest; its default 0 is what
     * clickConfirmPayment treats as nothing chosen.
     */
    public int rechargeOption;
    int myWKCoinNum;
    private WuKongCoinRechargeAdapter mCoinRechargeAdapter;

    /**
     * It is created with the field, so every setViewData call attaches the same listener to the
     * grid.
     */
    final AdapterView.OnItemClickListener onItemClickListener = new ChargeOptionSelectListener(this);

    public final WKPayResultListener wkPayResultListener = new WuKongCoinPayResultListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("myWKCoinNum")) {
            myWKCoinNum = bundle.getInt("myWKCoinNum");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wukong_coin_recharge;
    }

    public void init() {
        // Both requests are issued back to back, and nothing here orders their replies.
        sendGetWuKongCoinNumberService();
        sendListService();
    }

    public final void sendListService() {
        WuKongCoinChargeAmountListRequest wuKongCoinChargeAmountListRequest = new WuKongCoinChargeAmountListRequest();
        loadData(wuKongCoinChargeAmountListRequest, WuKongCoinChargeAmountListResponse.class, new WuKongCoinChargeListListener(this, getActivity()));
    }

    private void sendGetWuKongCoinNumberService() {
        GetWuKongCoinCountRequest request = new GetWuKongCoinCountRequest();
        loadData(request, GetWuKongCoinCountResponse.class, new WuKongCoinCountListener(this, getActivity()));
    }

    public final void setViewData() {
        // A new adapter over the current dataList is built on every call and replaces any earlier
        // one on the grid.
        mCoinRechargeAdapter = new WuKongCoinRechargeAdapter(dataList, getActivity());
        mWuKongCoinGv.setOnItemClickListener(onItemClickListener);
        mWuKongCoinGv.setAdapter(mCoinRechargeAdapter);
        mCoinRechargeAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void clickConfirmPayment() {
        // For example, with no option chosen rechargeOption is still 0, so only the toast appears
        // and no pay choice or request follows.
        if (rechargeOption < 1) {
            showToast("请选择悟空币充值数量");
            return;
        }
        AnalyticsOps.addClickEvent(R.string.悟空币_确认购买);
        List<String> payData = new ArrayList<>();
        payData.add("微信");
        payData.add("支付宝");
        SingleSelecteView paySelecteView = new SingleSelecteView(getActivity(), payData);
        // position is the index in payData: 0 (微信) sends payPlatform 1, 1 (支付宝) sends 2, and any
        // other index does nothing.
        paySelecteView.setCallback((position, content) -> {
            if (position < payData.size()) {
                if (position == 0) {
                    sendRechargeService(1);
                    AnalyticsOps.addClickEvent(R.string.悟空币_微信充值确认点击);
                } else if (position == 1) {
                    sendRechargeService(2);
                    AnalyticsOps.addClickEvent(R.string.悟空币_支付宝充值确认点击);
                }
            }
        });
        paySelecteView.show();
    }

    private void sendRechargeService(int payPlatform) {
        RechargeRequest request = new RechargeRequest();
        request.rechargeOption = rechargeOption;
        request.payPlatform = payPlatform;
        // payPlatform goes both into the request and to WuKongCoinPayListener, together with this
        // fragment and its activity.
        loadData(request, RechargeResponse.class, new WuKongCoinPayListener(this, getActivity(), payPlatform));
    }

    @OnClick
    public void clickWuKongDesc() {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "说明");
        // These are the same title and address keys used for the H5 pages opened from
        // WuKongCoinFragment.
        bundle.putString("mUrl", "http://cms.site.example/html/144.html");
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers at start and unregisters at destroy, so this fragment stays on the bus until
        // it is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            // onStart can run many times over the fragment's life, and EventBus throws if the same
            // subscriber registers twice, hence the check.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that the bus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultAction(WXRechargeEvent event) {
        // ThreadMode.MAIN delivers this on the main thread; only code 0 removes the page, and any
        // other code leaves it open.
        if (event.getCode() == 0) {
            removeSelf();
        }
    }
}
