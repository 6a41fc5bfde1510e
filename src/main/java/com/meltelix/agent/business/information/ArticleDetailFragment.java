/*
 * Shows one article in a WebView and lets the user share it, or add it to and remove it from their
 * shop. Arguments supply an optional article entity, optional news item and article id.
 * afterViews, run from onActivityCreated, sets up the title bar and WebView, requests the article
 * detail, fills the shared mShareInfo from whichever source is present and picks the URL to load.
 * The add/remove button and the share items read isJoinShop, which starts at 0 and is not assigned
 * by this class's own methods. Page scripts reach this fragment under the name "android".
 */
package com.meltelix.agent.business.information;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.information.adapter.holder.ShareInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.information.AddArticleToShopRequest;
import com.meltelix.agent.model.information.ArticleDetailResponse;
import com.meltelix.agent.model.information.ArticleDetaileRequest;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.agent.model.information.ArticleShareUtil;
import com.meltelix.agent.model.information.DelArticleFromShopRequest;
import com.meltelix.agent.model.mine.shop.NewsData;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.ArticleAddStoreListener;
import unnamed.ArticleJoinShopListener;
import unnamed.ArticleRemoveStoreListener;
import unnamed.ArticleTitleListener;
import unnamed.ArticleWebChromeClient;
import unnamed.ArticleWebViewClient;

public class ArticleDetailFragment extends LFFragment {
    /**
     * Fixed title text set on the title view in afterViews.
     */
    final String DEFAULT_TITLE = "文章";
    @BindView(R.id.addstore_tv)
    public TextView mAddStore;
    @BindView(R.id.title_tv)
    LFTitleView mTitleView;
    @BindView(R.id.progressBar_webview)
    public ProgressBar progressBar;
    @BindView(R.id.info_warning_layout)
    public LinearLayout mHintBtnLayout;
    @BindView(R.id.share_warning_layout)
    public RelativeLayout mShareWarningLayout;
    @BindView(R.id.info_h5_webview)
    public WebView mWebView;
    //网页当前页面的地址：页面开始加载时在主线程记下，供 js 接口在其自己的线程查看
    public volatile String mPageUrl;
    @BindView(R.id.article_detail_layout)
    RelativeLayout articleDetailLayout;
    //文章是否加入了该店铺的标记
    public int isJoinShop;
    /**
     * At most one of articleEntity and newsData drives the page; when both are present,
     * articleEntity wins in every branch of afterViews.
     */
    ArticleEntity articleEntity;
    NewsData newsData;
    /**
     * A single share payload, filled once in afterViews and then changed by the share items
     * (flag), so every share action reads the same fields.
     */
    final ShareInfo mShareInfo = new ShareInfo();

    /**
     * Boxed, so it stays null when no articleId argument was given; that null is then sent as-is
     * in the detail, add and remove requests and in analytics.
     */
    Long artycleId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterViews();
    }

    @Override
    protected void initArgs(Bundle argument) {
        super.initArgs(argument);
        // Each key is optional, and a missing key leaves its field null; afterViews treats null as
        // the fallback case.
        if (argument.containsKey("articleEntity")) {
            articleEntity = (ArticleEntity) argument.getSerializable("articleEntity");
        }
        if (argument.containsKey("newsData")) {
            newsData = (NewsData) argument.getSerializable("newsData");
        }
        if (argument.containsKey("articleId")) {
            artycleId = argument.getLong("articleId");
        }
    }

    public void afterViews() {
        mTitleView.setTitle(DEFAULT_TITLE);
        mTitleView.setTitleViewClickListener(titleViewClick);
        // The WebView is configured before any loadUrl call below, so the first page loads with
        // JavaScript, the clients and the script interface already in place.
        initWebView();
        // The hint layouts keep appearing until the user taps either one; the tap stores the
        // preference in clickWarning or clickShareWarning.
        if (!AppPreference.isShowArticleDetail(getActivity())) {
            mHintBtnLayout.setVisibility(View.VISIBLE);
            mShareWarningLayout.setVisibility(View.VISIBLE);
        }
        initData();
        // Only the news path sets categoryTitle, drawable and flag; the entity path leaves those
        // at whatever ShareInfo holds on construction.
        if (articleEntity != null) {
            mShareInfo.articleTitle = articleEntity.title;
            mShareInfo.articleIntro = articleEntity.subTitle;
            mShareInfo.title = articleEntity.shareTitle;
            mShareInfo.content = articleEntity.shareContent;
            mShareInfo.shareInnerUrl = articleEntity.shareInnerUrl;
            mShareInfo.linkUrl = articleEntity.shareLinkUrl;
            mShareInfo.picUrl = articleEntity.shareImageUrl;
        } else if (newsData != null) {
            mShareInfo.shareInnerUrl = newsData.shareInnerUrl;
            mShareInfo.articleIntro = newsData.articleIntro;
            mShareInfo.articleTitle = newsData.articleTitle;
            mShareInfo.content = newsData.shareContent;
            mShareInfo.categoryTitle = newsData.shareTitle;
            mShareInfo.drawable = R.drawable.icon_share_default;
            mShareInfo.flag = 0;
            mShareInfo.linkUrl = newsData.shareLinkUrl;
            mShareInfo.picUrl = newsData.shareImageUrl;
            mShareInfo.title = newsData.shareTitle;
        }
        if (articleEntity != null) {
            if (articleEntity.contentType == 1 && !TextUtils.isEmpty(articleEntity.content)) {
                loadUrl(articleEntity.content);
            } else if (articleEntity.contentType == 2 && !TextUtils.isEmpty(mShareInfo.shareInnerUrl)) {
                loadUrl(mShareInfo.shareInnerUrl);
            } else {
                if (!StringUtil.isEmptyOrNull(mShareInfo.shareInnerUrl)) {
                    loadUrl(mShareInfo.shareInnerUrl);
                } else {
                    showToast("无法获取路径");
                }
            }
        } else if (newsData != null) {
            if (!StringUtil.isEmptyOrNull(mShareInfo.shareInnerUrl)) {
                loadUrl(mShareInfo.shareInnerUrl);
            } else {
                showToast("无法获取路径");
            }
        } else {
            // Neither source copied anything into mShareInfo here, so this branch reads whatever
            // ShareInfo holds on construction.
            if (!StringUtil.isEmptyOrNull(mShareInfo.shareInnerUrl)) {
                loadUrl(mShareInfo.shareInnerUrl);
            } else {
                showToast("无法获取路径");
            }
        }
    }

    @OnClick(R.id.addstore_tv)
    public void clickAddStore() {
        // Any value other than 0 or 1 does nothing. Passing 0 marks the add as a button click
        // rather than a follow-up to a share.
        if (isJoinShop == 1) {
            requestDelShopFromArt();
        } else if (isJoinShop == 0) {
            requestAddShop(0);
        }
    }

    /**
     * The listener receives this fragment so it can act on the fragment's views and state.
     */
    private LFTitleView.TitleViewClickListener titleViewClick = new ArticleTitleListener(this);

    /**
     * 获取文章详情
     */
    private void initData() {
        // The request is sent even when artycleId is null; ArticleJoinShopListener gets this
        // fragment and the activity to handle the response.
        ArticleDetaileRequest articleDetaileRequest = new ArticleDetaileRequest();
        articleDetaileRequest.articleId = artycleId;
        loadData(articleDetaileRequest, ArticleDetailResponse.class, new ArticleJoinShopListener(this, getActivity()));
    }

    /**
     * 从文章加入店铺
     */
    private void requestAddShop(int addOrClickShare) {
        // A rapid repeat tap returns before the analytics event or the request is sent, so neither
        // is duplicated.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        //数星星统计事件
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("article_id", artycleId);
        // getLoginData() is dereferenced directly, so this assumes a logged-in user; the same
        // holds in every analytics block below.
        analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
        AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_加入店铺点击, analyticsParams);

        AddArticleToShopRequest addArticleToShopRequest = new AddArticleToShopRequest();
        addArticleToShopRequest.articleId = artycleId;
        loadData(addArticleToShopRequest, LFBaseResponse.class, new ArticleAddStoreListener(this, getActivity(),addOrClickShare));
    }

    /**
     * Mirrors requestAddShop with a different event and request; the result goes to
     * ArticleRemoveStoreListener.
     */
    private void requestDelShopFromArt() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        //数星星统计事件
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("article_id", artycleId);
        analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
        AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_取消加入店铺, analyticsParams);
        DelArticleFromShopRequest delArticleFromShopRequest = new DelArticleFromShopRequest();
        delArticleFromShopRequest.articleId = artycleId;
        loadData(delArticleFromShopRequest, LFBaseResponse.class, new ArticleRemoveStoreListener(this, getActivity()));
    }

    /**
     * Share entry point from the top button; shareInBottom differs only in its analytics event,
     * which carries no parameters.
     */
    @OnClick(R.id.share_tv)
    public void clickShare() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        //数星星统计事件
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("article_id", artycleId);
        analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
        AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_文章分享点击, analyticsParams);
        share();
    }

    @OnClick(R.id.share_content)
    public void shareInBottom() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_点击下行分享栏);
        share();
    }

    public final void share() {
        // The order in which items are added to mLists (item1, item2, item4) sets the order of
        // entries in the popup.
        ArrayList<SharePopUpWindow.ShareRvEntity> mLists = new ArrayList<>();
        //创建四个item,分别对应 微信好友，朋友圈，(未加入列表)，复制链接
        SharePopUpWindow.ShareRvEntity item1 = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity item2 = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity item3 = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity item4 = new SharePopUpWindow.ShareRvEntity();
        item1.icon = R.drawable.ic_wechat;
        item2.icon = R.drawable.ic_wechat_circle;
        item3.icon = R.drawable.ic_circle;
        item4.icon = R.drawable.ic_copy;
        item1.shareDec = " 微信好友";
        item2.shareDec = "朋友圈";
        item4.shareDec = "复制链接";
        item1.onClickListener = () -> {
            // flag is written before every share because both share items reuse mShareInfo: 0 here
            // and 1 in item2.
            mShareInfo.flag = 0;
            // The picture variant runs only when the link and picture URL are both non-null; an
            // empty string still counts as present.
            if (mShareInfo.linkUrl != null && mShareInfo.picUrl != null) {
                ArticleShareUtil.getInstance().shareWithUrlPic(getActivity(), mShareInfo);
            } else {
                ArticleShareUtil.getInstance().shareUrl(getActivity(), mShareInfo);
            }

            //数星星统计事件
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("article_id", artycleId);
            analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
            AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_分享微信好友, analyticsParams);
            // Sharing an article that is not yet in the shop also adds it, passing addOrClickShare
            // 1.
            if (isJoinShop == 0) {
                requestAddShop(1);
            }
        };
        item2.onClickListener = () -> {
            mShareInfo.flag = 1;

            if (mShareInfo.linkUrl != null && mShareInfo.picUrl != null) {
                ArticleShareUtil.getInstance().shareWithUrlPic(getActivity(), mShareInfo);
            } else {
                ArticleShareUtil.getInstance().shareUrl(getActivity(), mShareInfo);
            }
            //数星星统计事件
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("article_id", artycleId);
            analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
            AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_分享微信朋友圈, analyticsParams);
            if (isJoinShop == 0) {
                requestAddShop(1);
            }
        };
        item4.onClickListener = () -> {
            // Only null is rejected, so an empty link would still be copied.
            if (mShareInfo.linkUrl == null) {
                showToast("暂无链接");
            } else {
                ClipData clipData = ClipData.newPlainText("text", mShareInfo.linkUrl);
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(clipData);
                showToast("复制成功");

                //数星星统计事件
                AnalyticsParams analyticsParams = new AnalyticsParams();
                analyticsParams.put("article_id", artycleId);
                analyticsParams.put("agent_id", UserManager.getLoginData().agentId);
                AnalyticsOps.addClickEvent(R.string.取经文章详情页h5_复制链接, analyticsParams);
            }
        };
        mLists.add(item1);
        mLists.add(item2);
        mLists.add(item4);
        SharePopUpWindow sharePopUpWindow = new SharePopUpWindow(getActivity());
        sharePopUpWindow.userDefined(mLists);
        sharePopUpWindow.showPopupWindow();
    }

    /**
     * 点击返回键
     */
    @Override
    public boolean onBackPressed() {
        // Back steps through the WebView's history first and leaves the page only when that
        // history is empty.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void initWebView() {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes the @JavascriptInterface methods of this fragment, currently getDeviceId, to
        // page scripts as window.android.
        mWebView.addJavascriptInterface(this, "android");
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDefaultFontSize(18);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true); /*Enables or disables file access within WebView.*/
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // 允许同时请求http与https内容。
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebChromeClient(new ArticleWebChromeClient(this));
    }

    /**
     * Field initializers run at construction, so this is non-null by the time initWebView installs
     * it.
     */
    final WebViewClient mWebViewClient = new ArticleWebViewClient(this);

    /**
     * Runs on the WebView's JavaScript thread rather than the main thread, which is why it reads
     * only the volatile mPageUrl. It returns null for pages the BuildEnv check rejects; otherwise
     * it returns DeviceUtil's result, passing along the current READ_PHONE_STATE check.
     */
    @JavascriptInterface
    public String getDeviceId() {
        //只给应用自己的页面，链接或跳转到的别的主机的页面得不到
        if (!BuildEnv.isOwnPage(mPageUrl)) {
            return null;
        }
        String imei = DeviceUtil.getImei(getActivity(), ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_PHONE_STATE));
        return imei;
    }

    private void loadUrl(String linkUrl) {
        String loadLink = linkUrl;
        if (!linkUrl.toUpperCase().startsWith("HTTP://") && !linkUrl.toUpperCase().startsWith("HTTPS://")) {
            loadLink = "http://" + linkUrl;
        }
        mWebView.loadUrl(loadLink);
    }

    @OnClick(R.id.info_warning_layout)
    public void clickWarning() {
        // Storing true stops afterViews from showing the hints on later visits. Both handlers hide
        // both layouts.
        AppPreference.saveArticleDetail(getActivity(), true);
        mHintBtnLayout.setVisibility(View.GONE);
        mShareWarningLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.share_warning_layout)
    public void clickShareWarning() {
        AppPreference.saveArticleDetail(getActivity(), true);
        mShareWarningLayout.setVisibility(View.GONE);
        mHintBtnLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers calls after onDestroy has cleared the field. pauseTimers acts on
        // every WebView in the process, so it must pair with resumeTimers in onResume.
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy, and the field is then
        // nulled so later lifecycle callbacks skip it.
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        // The layout supplies every @BindView id used above.
        return R.layout.fragment_article_detail_layout;
    }

}
