/*
 * Shows my total page views, my rank and a ranking list, switched between three tabs. Header
 * values come from the arguments read in initArgs; onInflatedView finds the views, then calls init
 * to fill the header and load the country tab. Each tab tap calls load, which rewrites the shared
 * mRequest, marks the chosen tab and sends the request; showRanking fills the page from the
 * answer. The district tab first fetches my familiar districts once, then opens
 * RankAreaFilterFragment over the page and loads the district it reports.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.filter.RankAreaFilterFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.MineDistrictInfoRequest;
import com.meltelix.agent.model.mine.MineDistrictInfoResponse;
import com.meltelix.agent.model.mine.shop.RankNumRequest;
import com.meltelix.agent.model.mine.shop.RankNumResponse;

import java.util.ArrayList;

/**
 * 我的排行: my page views and ranking with the ranking list, by tab: the whole country (type 0),
 * one district picked from my familiar ones (type 1 with areaId) and the city tab (type 2).
 */
public class MineTotalNumYesFragment extends LFFragment {

    public String agentName;
    public String cityName;
    public String headRoundImgUrl;

    public RecyclerView recyclerView;
    public ImageView mHeadPortraitImg;
    public TextView mMineNameTv;
    public TextView mSumBrowseTv;
    public TextView mRankTv;
    public TextView mCityTv;
    public TextView mNationTv;
    public TextView mAreaNameTv;
    public View noDataLayout;

    /**
     * One request object is reused for every tab and is also passed to the district picker.
     */
    private final RankNumRequest mRequest = new RankNumRequest();
    private RankNumYesAdapter mAdapter;
    /**
     * Null until the district list has been fetched. An empty list afterwards means there are
     * none, and no new fetch is made.
     */
    private ArrayList<MineDistrictInfoResponse.MineDistrictInfoModel> mDistricts;
    /**
     * Position in mDistricts of the last picked district, or -1 before any pick; it is handed to
     * the picker as "index".
     */
    private int mAreaIndex = -1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_total_num;
    }

    @Override
    protected void initArgs(Bundle args) {
        agentName = args.getString("agentName");
        cityName = args.getString("cityName");
        headRoundImgUrl = args.getString("headRoundImgUrl");
    }

    @Override
    protected void onInflatedView(View rootView) {
        recyclerView = rootView.findViewById(R.id.rank_recycler);
        mHeadPortraitImg = rootView.findViewById(R.id.mine_head_portrait_img);
        mMineNameTv = rootView.findViewById(R.id.mine_name_tv);
        mSumBrowseTv = rootView.findViewById(R.id.sumBrowseTv);
        mRankTv = rootView.findViewById(R.id.rank_tv);
        mNationTv = rootView.findViewById(R.id.nation_tv);
        mCityTv = rootView.findViewById(R.id.city_tv);
        mAreaNameTv = rootView.findViewById(R.id.area_name_tv);
        noDataLayout = rootView.findViewById(R.id.null_rank_layout);
        ((LFTitleView) rootView.findViewById(R.id.titleView)).setTitleViewClickListener(new LFTitleView.TitleViewClickListener() {
            @Override
            public void backClick() {
                removeSelf();
            }

            @Override
            public void rightTxtClick() {
            }
        });
        mNationTv.setOnClickListener(v -> load(0, null));
        mCityTv.setOnClickListener(v -> load(2, null));
        mAreaNameTv.setOnClickListener(v -> clickArea());
        init();
    }

    public void init() {
        mMineNameTv.setText(agentName);
        if (cityName != null) {
            mCityTv.setText(cityName);
        }
        if (headRoundImgUrl != null) {
            PicLoader.getInstance().load(this, headRoundImgUrl, mHeadPortraitImg);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RankNumYesAdapter(this);
        // The adapter is created here but attached only when the first ranking arrives.
        load(0, null);
    }

    private void load(int type, Integer areaId) {
        mRequest.type = type;
        mRequest.areaId = areaId;
        // Exactly one tab ends up selected, since the callers pass type 0, 1 or 2.
        mNationTv.setSelected(type == 0);
        mAreaNameTv.setSelected(type == 1);
        mCityTv.setSelected(type == 2);
        loadData(mRequest, RankNumResponse.class, new DefaultNetworkListener<RankNumResponse>(getActivity()) {
            @Override
            public void onSuccess(RankNumResponse response) {
                // Uses the type captured for this request rather than mRequest.type, which a later
                // tap may already have overwritten.
                showRanking(response, type);
            }
        });
    }

    private void showRanking(RankNumResponse response, int type) {
        // An answer without data leaves the page as it was.
        if (response.data == null) {
            return;
        }
        mSumBrowseTv.setText("总浏览数" + response.data.total_pv);
        // A positive ranking shows as its place, e.g. 3 gives "第3名"; zero or less shows that there
        // is no ranking.
        mRankTv.setText(response.data.ranking > 0 ? "第" + response.data.ranking + "名" : "暂无排名");
        boolean empty = response.data.agentAreaList == null || response.data.agentAreaList.isEmpty();
        noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAdapter.setData(response, type);
        // The first answer attaches the adapter; later answers only redraw it with the new data.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** The district list is loaded once, then the picker opens over this page. */
    private void clickArea() {
        if (mDistricts != null) {
            showAreaFilter();
            return;
        }
        loadData(new MineDistrictInfoRequest(), MineDistrictInfoResponse.class, new DefaultNetworkListener<MineDistrictInfoResponse>(getActivity()) {
            @Override
            public void onSuccess(MineDistrictInfoResponse response) {
                // Null data is stored as an empty list, so the next tap skips the fetch and shows
                // the hint.
                mDistricts = response.data == null ? new ArrayList<>() : response.data;
                showAreaFilter();
            }
        });
    }

    private void showAreaFilter() {
        if (mDistricts.isEmpty()) {
            showToast("暂无熟悉的区域");
            return;
        }
        RankAreaFilterFragment filter = new RankAreaFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        bundle.putSerializable("districtList", mDistricts);
        bundle.putInt("index", mAreaIndex);
        filter.setArguments(bundle);
        filter.setSelectListener(new SelectListener<Integer>() {
            @Override
            public void onSelected(Integer position) {
                // Remembered so the picker can be given the same position the next time it opens.
                mAreaIndex = position;
                MineDistrictInfoResponse.MineDistrictInfoModel district = mDistricts.get(position);
                mAreaNameTv.setText(district.districtName);
                load(1, district.districtId);
            }

            @Override
            public void onDismiss() {
            }
        });
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), filter, R.id.main_container);
    }
}
