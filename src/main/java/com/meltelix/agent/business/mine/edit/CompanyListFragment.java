/*
 * Searchable company picker. On start it requests the company list for the logged-in user's city
 * with an empty keyword, and each later keyword goes through the same request. Results fill the
 * bottom-refresh recycler view through LFNetworkListenerForBrrv. Tapping a company opens
 * StoreListFragment for that company, with CompanySelectListener2 holding this fragment and the
 * chosen company. A separate link requests the service phone number, which
 * CompanyServicePhoneListener handles.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.BaseSearchImpl;
import com.meltelix.agent.common.network.LFNetworkListenerForBrrv;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.edit.CompanyData;
import com.meltelix.agent.model.mine.edit.CompanyListRequest;
import com.meltelix.agent.model.mine.edit.CompanyListResponse;
import com.meltelix.agent.model.mine.edit.CompanyModel;
import com.meltelix.agent.model.mine.more.ServiceNumberRequest;
import com.meltelix.agent.model.mine.more.ServiceNumberResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.CompanyServicePhoneListener;
import unnamed.CompanySelectListener2;

public class CompanyListFragment extends BaseSearchImpl<CompanyModel> {

    @BindView(R.id.company_brrv)
    BottomRefreshRecyclerView mCompanyBrrv;
    @BindView(R.id.company_search_et)
    EditText mCompanySearchEt;

    public CompanyListAdapter mAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        // The position is checked again against the current list, which can change between the tap
        // and this callback. A bad position shows an error toast instead of throwing.
        mAdapter = new CompanyListAdapter(getContext(), (position) -> {
            if (position < 0) {
                return;
            }
            if (mAdapter != null && mAdapter.getDatas() != null && mAdapter.getDatas().size() > position) {
                CompanyData companyData = mAdapter.getDatas().get(position);
                onItemClick(companyData);
            } else {
                showToast("0x0001:数据异常，稍候重试");
            }
        });
        mCompanyBrrv.setAdapter(mAdapter);
        mCompanyBrrv.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10));

        request("");

        // The watcher is registered after the first request, so only later edits start searches.
        mCompanySearchEt.addTextChangedListener(this);
    }

    /**
     * The annotation names no id; the generated binding class ties this handler to new_company_tv.
     */
    @OnClick
    public void clickCompanyTv() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;

        AnalyticsOps.addClickEvent(R.string.实名认证页_点击联系客服添加新公司);
        sendServiceNoRequest();
    }

    private void sendServiceNoRequest() {
        loadData(new ServiceNumberRequest(), ServiceNumberResponse.class, new
                CompanyServicePhoneListener(CompanyListFragment.this, getActivity()));
    }

    @Override
    protected void sendSearchRequest(String keyWord) {
        request(keyWord);
    }

    private void request(String searchStr) {
        CompanyListRequest companyListRequest = new CompanyListRequest();
        companyListRequest.searchStr = searchStr;
        // cityId is read from the logged-in user on every request, and the loading indicator is
        // turned off for these requests.
        companyListRequest.cityId = UserManager.getLoginData().cityId;
        companyListRequest.setShowLoading(false);
        new LFNetworkListenerForBrrv<>(CompanyListFragment.this, mCompanyBrrv,
                companyListRequest, CompanyListResponse.class).loadData();
    }

    private void onItemClick(CompanyData companyData) {
        Bundle bundle = new Bundle();
        // StoreListFragment receives only the company id; the full CompanyData stays with
        // CompanySelectListener2.
        bundle.putInt("mCompanyId", companyData.id);
        StoreListFragment storeListFragment = GeneratedClassUtil.getInstance(StoreListFragment.class);
        storeListFragment.setArguments(bundle);
        storeListFragment.setSelectListener(new CompanySelectListener2(CompanyListFragment.this, companyData));
        addFragment(storeListFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_company_list;
    }
}
