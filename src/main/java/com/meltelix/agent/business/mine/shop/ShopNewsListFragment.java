/*
 * Lists shop news articles inside a parent fragment, loading a page only after the fragment is
 * both initialised and visible to the user. A single NewsListRequest is reused for every load, and
 * its page fields are rewritten before each ShopNewsListListener top refresh. Article actions
 * (delete, pin and opening the detail view) go through loadData or the activity's fragment
 * manager. The add button forwards to the parent PersonalShopFragment.
 */
package com.meltelix.agent.business.mine.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.business.mine.shop.adapter.ShopNewsAdapter;
import com.meltelix.agent.common.interfaces.GuideListener;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.shop.DeleteNewsRequest;
import com.meltelix.agent.model.mine.shop.NewsData;
import com.meltelix.agent.model.mine.shop.NewsListRequest;
import com.meltelix.agent.model.mine.shop.NewsResponse;
import com.meltelix.agent.model.mine.shop.TopNewsRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.AnalyticsParams;
import unnamed.ShopNewsItemClickListener;
import unnamed.ShopNewsListListener;
import unnamed.ShopNewsTopListener;
import unnamed.ShopNewsUpdateListener;

public class ShopNewsListFragment extends LFFragment {

    @BindView(R.id.addView)
    public LinearLayout mAddLayout;

    @BindView(R.id.shopNewListView)
    public BottomRefreshRecyclerView mListView;
    public ShopNewsAdapter mNewsAdapter;

    boolean mIsVisibile = false;
    boolean mIsInit = false;
    /**
     * Shared by every list load. sendListService overwrites pageSize, startIndex and cityId each
     * time, so values from an earlier call do not carry over.
     */
    public final NewsListRequest mRequest = new NewsListRequest();

    public int verifiedStatus;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_news;
    }

    /**
     * Last start index passed to sendListService.
     */
    public int selectPosition = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * mIsInit is set before the load so the gate in sendListService can pass; the load then starts
     * at index 0.
     */
    public void init() {
        mIsInit = true;
        initView();
        sendListService(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before init, or while hidden, the load is skipped. Every true hint after init reloads
        // from index 0.
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibile = isVisibleToUser;
        sendListService(0);
    }

    private void initView() {
        // With no activity, or a finishing one, no adapter is created and the list view is left
        // untouched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mNewsAdapter = new ShopNewsAdapter(this, new ShopNewsItemClickListener(this));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0, 0, 20, 4);
        if (mListView != null) {
            mListView.addItemDecoration(itemDecoration);
            mListView.setAdapter(mNewsAdapter);
        }

    }

    public void sendListService(int selectPosition) {
        // Also stops when the list view was never bound.
        if (!mIsVisibile || !mIsInit || mListView == null) {
            return;
        }
        // The position doubles as the request's start index. For example, sendListService(0) sends
        // startIndex 0 with pageSize 20.
        this.selectPosition = selectPosition;
        mRequest.pageSize = 20;
        mRequest.startIndex = selectPosition;
        // The city id comes from the stored login data and is sent in its decimal string form.
        mRequest.cityId = UserManager.getLoginData().cityId + "";
        ShopNewsListListener lfNetworkListenerRv = new ShopNewsListListener(this, this, mListView, mRequest, NewsResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }


    @OnClick
    public void clickAddview() {
        // Rapid repeat taps are ignored. Otherwise the parent fragment must be a non-null
        // PersonalShopFragment.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        ((PersonalShopFragment) getParentFragment()).clickAddHouse();
    }

    GuideListener guideListener;

    public void setGuideInterface(GuideListener guideInterface) {
        this.guideListener = guideInterface;
    }

    /**
     * Logs an analytics click event tagged with the article id before sending the delete request.
     * The result goes to a ShopNewsUpdateListener built with this fragment and its activity.
     */
    public final void deleteArticle(Long id) {
        AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺删除房源,
                new AnalyticsParams().put("article_id", id));
        DeleteNewsRequest request = new DeleteNewsRequest();
        request.articleId = id;
        loadData(request, LFBaseResponse.class, new ShopNewsUpdateListener(this, getActivity()));
    }

    /**
     * Sends a pin or unpin request with the given top status; the response goes to a
     * ShopNewsTopListener built with this fragment and its activity.
     */
    public final void topArticle(Long id, int top) {
        TopNewsRequest request = new TopNewsRequest();
        request.articleId = id;
        request.topStatus = top;
        loadData(request, LFBaseResponse.class, new ShopNewsTopListener(this, getActivity()));
    }


    @Override
    public void addFragment(Fragment fragment) {
        // Requires an attached fragment, since the manager comes from getActivity().
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    /**
     * Opens the article detail screen in main_container, passing the whole item under "newsData"
     * and its article id separately under "articleId". A null item fails when its id is read.
     */
    public final void showArticleDetail(NewsData item) {
        ArticleDetailFragment fragment = GeneratedClassUtil.getInstance(ArticleDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsData", item);
        bundle.putSerializable("articleId", item.articleId);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }
}
