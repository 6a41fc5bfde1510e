/*
 * Shows the coin screen. Once the activity exists it asks the server for the coin count through
 * loadData, with WuKongCoinBalanceListener handling the reply, and records the page name for
 * analytics. Tapping the details row or the recharge row opens that page in the main container.
 * The recharge page receives the count this fragment got in its own arguments under the key
 * myWKCoinNum. Three further taps each open an H5Fragment with a title and a page address in its
 * arguments. Only the details and recharge taps log click events; the three H5 taps log none.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountRequest;
import com.meltelix.agent.model.mine.wukongcoin.GetWuKongCoinCountResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.WuKongCoinBalanceListener;

public class WuKongCoinFragment extends LFFragment {

    /**
     * WuKongCoinFragment_ViewBinding sets both rows, mAccountDetailsTvi from account_details_tvi
     * and mRechargeTvi from recharge_tvi, and unbind clears them to null.
     */
    @BindView(R.id.recharge_tvi)
    TextViewItem mAccountDetailsTvi, mRechargeTvi;

    @BindView(R.id.current_wukong_coin_tvi)
    public TextViewItem mCurrentWuKongCoinTvi;

    /**
     * This is the count forwarded to the recharge page; it stays 0 when the arguments lack the
     * myWKCoinNum key.
     */
    int myWKCoinNum;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs once the host activity exists, so the getActivity() that sendService passes to
        // the listener refers to it.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_wukong_coin;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The field is overwritten only when the key is present; otherwise the default 0 is kept.
        if (bundle.containsKey("myWKCoinNum")) {
            myWKCoinNum = bundle.getInt("myWKCoinNum");
        }
    }

    public void init() {
        sendService();
        AnalyticsOps.setPageName(this, R.string.悟空币);
    }

    private void sendService() {
        GetWuKongCoinCountRequest request = new GetWuKongCoinCountRequest();
        // The reply is parsed as GetWuKongCoinCountResponse and handed to
        // WuKongCoinBalanceListener, which is given this fragment and its activity.
        loadData(request, GetWuKongCoinCountResponse.class, new WuKongCoinBalanceListener(this, getActivity()));
    }


    @OnClick(R.id.account_details_tvi)
    public void clickSccoutDetails() {
        AccountDetailsFragment accountDetailsFragment =
                GeneratedClassUtil.getInstance(AccountDetailsFragment.class);
        addFragment(accountDetailsFragment);
        AnalyticsOps.addClickEvent(R.string.悟空币_悟空币账户明细点击);
    }

    @OnClick(R.id.recharge_tvi)
    public void clickRecharge() {
        WuKongCoinRechargeFragment wuKongCoinRechargeFragment = GeneratedClassUtil.getInstance(WuKongCoinRechargeFragment.class);
        Bundle bundle = new Bundle();
        // The count is passed on under the same key that WuKongCoinRechargeFragment.initArgs
        // reads, so a count of 30 here arrives there as myWKCoinNum 30.
        bundle.putInt("myWKCoinNum", myWKCoinNum);
        wuKongCoinRechargeFragment.setArguments(bundle);
        addFragment(wuKongCoinRechargeFragment);
        AnalyticsOps.addClickEvent(R.string.悟空币_充值点击);
    }

    @Override
    public void addFragment(Fragment fragment) {
        // This pushes into main_container through the activity's support fragment manager; the
        // three H5 taps below use the overload without a container id.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    @OnClick(R.id.wukong_coin_explain)
    public void clickWuKongCoinExplain() {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle1 = new Bundle();
        // The title and the page address go in as the arguments mH5Title and mUrl; the two taps
        // below set the same keys with other titles.
        bundle1.putString("mH5Title", "说明");
        bundle1.putString("mUrl", "http://cms.site.example/html/144.html");
        h5Fragment.setArguments(bundle1);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    @OnClick(R.id.obtain_wu_kong_coin)
    public void clickObtainWuKongCoin() {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("mH5Title", "悟空币如何获取");
        bundle1.putString("mUrl", "http://cms.site.example/html/144.html");
        h5Fragment.setArguments(bundle1);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    @OnClick(R.id.use_wu_kong_coin)
    public void clickUseWuKongCoin() {
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("mH5Title", "悟空币如何使用");
        bundle1.putString("mUrl", "http://cms.site.example/html/144.html");
        h5Fragment.setArguments(bundle1);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }


}
