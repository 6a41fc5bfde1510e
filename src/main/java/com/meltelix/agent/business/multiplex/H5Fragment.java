/*
 * Hosts a web page in a WebView under a title bar, with an optional share menu and a script bridge
 * from the page back to the app. Arguments read in initArgs decide what initView does: it sets up
 * the WebView first, then either loads the given URL or, when none was passed, sends a path
 * request whose reply goes to H5LoadUrlListener. The shown title comes from mSelfTitle, mH5Title
 * or the default, and page script can replace it through updateTitle(String). A file upload from
 * the page keeps the WebView's callback in a field until a picked image, or a cancel, is handed
 * back in onActivityResult.
 */
package com.meltelix.agent.business.multiplex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.house.common.GetH5PathRequest;
import com.meltelix.agent.model.house.common.GetH5PathResponse;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.WeChatShareUtil;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.H5LoadUrlListener;
import unnamed.H5TitleViewClickListener;
import unnamed.H5WebChromeClient;
import unnamed.H5UploadSelectListener;
import unnamed.H5WebViewClient;

public class H5Fragment extends LFFragment {

    @BindView(R.id.house_h5_lftv)
    LFTitleView mTitleView;
    @BindView(R.id.house_h5_webview)
    public WebView mWebView;
    @BindView(R.id.house_h5_progress_bar)
    public ProgressBar mProgressBar;
    /* 网页当前页面的地址：页面开始加载时在主线程记下，供 js 接口在其自己的线程查看 */
    public volatile String mPageUrl;

    String mH5Title;

    /**
     * Sent as the request's contentType when no mUrl argument was given; stays 1 if the caller
     * passes no "mH5Type".
     */
    int mH5Type = 1;

    String mUrl;

    String pvValue;

    /* 自定义标题 */
    public String mSelfTitle;

    /**
     * When set, initView shows the "分享" text in the title bar and share() can run; when null,
     * share() returns at once.
     */
    WechatEntity wechatEntity;

    boolean isPlatform;

    final String DEFAULT_TITLE = "好经纪人V店";
    private final LFTitleView.TitleViewClickListener titleViewClick = new H5TitleViewClickListener(this);

    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Holds a pending upload callback until onActivityResult answers it and sets the field back to
     * null, so each callback is answered at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    // lollipop +
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * Both clients are built at field initialization with this fragment, so they exist before
     * initWebView attaches them.
     */
    final WebChromeClient mWebChromeClient = new H5WebChromeClient(this);

    final WebViewClient mWebViewClient = new H5WebViewClient(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_h5;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Each key is optional: a missing key leaves the field at its default (mH5Type 1, strings
     * null, isPlatform false). The bundle itself must not be null.
     */
    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("mH5Type")) {
            mH5Type = arguments.getInt("mH5Type");
        }
        if (arguments.containsKey("mUrl")) {
            mUrl = arguments.getString("mUrl");
        }
        if (arguments.containsKey("pvValue")) {
            pvValue = arguments.getString("pvValue");
        }
        if (arguments.containsKey("mH5Title")) {
            mH5Title = arguments.getString("mH5Title");
        }
        if (arguments.containsKey("wechatEntity")) {
            wechatEntity = (WechatEntity) arguments.getSerializable("wechatEntity");
        }
        if (arguments.containsKey("isPlatform")) {
            isPlatform = arguments.getBoolean("isPlatform");
        }
    }

    /**
     * initWebView must run before any load, so the clients and the "android" script interface are
     * in place when the first page starts.
     */
    void initView() {
        if (pvValue != null) {
            AnalyticsOps.setPageName(this, pvValue);
        }
        //设置WebView属性，能够执行Javascript脚本
        initWebView();
        if (mUrl == null) {
            GetH5PathRequest getH5PathRequest = new GetH5PathRequest();
            getH5PathRequest.contentType = mH5Type;
            loadData(getH5PathRequest, GetH5PathResponse.class, new H5LoadUrlListener(this, getActivity()));
        } else {
            loadUrl(mUrl);
        }

        updateTitle();

        mTitleView.setTitleViewClickListener(titleViewClick);

        initShare();

        // Sets the page name a second time, after any pvValue set above.
        if (isPlatform) {
            initAnalytics();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onDestroy nulls mWebView, so every WebView callback here checks for null first.
        if (mWebView != null) {
            mWebView.onPause();//暂停网页中正在播放的视频
            // pauseTimers is global and stops JavaScript timers in all WebViews in the process,
            // not only this one; onResume undoes it with resumeTimers.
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
        // The WebView is destroyed before super.onDestroy, and the field is set to null so
        // onBackPressed and the pause and resume hooks skip it afterward.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void initAnalytics() {
        AnalyticsOps.setPageName(this, R.string.小妖精_小妖精文章);
    }

    private void initShare() {
        if (wechatEntity != null) {
            mTitleView.setRightTextViewVisibility(true);
            mTitleView.setRightText("分享");
        }
    }

    @OnClick
    public void sharePlatform() {
        // A second tap that comes too soon after the first is ignored, so only one popup opens.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        share();
    }

    public final void share() {
        if (wechatEntity == null) {
            return;
        }

        AnalyticsParams params5 = new AnalyticsParams();
        params5.put("msg_url", wechatEntity.url);
        AnalyticsOps.addClickEvent(R.string.小妖精_点击分享, params5);

        ArrayList<SharePopUpWindow.ShareRvEntity> datas = new ArrayList<>();
        SharePopUpWindow.ShareRvEntity friends = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity cicle = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity message = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity copy = new SharePopUpWindow.ShareRvEntity();

        friends.icon = R.drawable.ic_wechat;
        cicle.icon = R.drawable.ic_wechat_circle;
        message.icon = R.drawable.ic_circle;
        copy.icon = R.drawable.ic_copy;

        friends.shareDec = "微信好友";
        cicle.shareDec = "朋友圈";
        copy.shareDec = "复制链接";

        // The same wechatEntity is used by both WeChat entries, so flag is set on each click just
        // before sharing: 0 for the friends entry, 1 for the circle entry.
        friends.onClickListener = () -> {
            wechatEntity.flag = 0;
            WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), wechatEntity);

            AnalyticsParams params3 = new AnalyticsParams();
            params3.put("msg_url", wechatEntity.url);
            AnalyticsOps.addClickEvent(R.string.小妖精_点击分享_微信好友, params3);
        };
        cicle.onClickListener = () -> {
            wechatEntity.flag = 1;
            WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), wechatEntity);

            AnalyticsParams params3 = new AnalyticsParams();
            params3.put("msg_url", wechatEntity.url);
            AnalyticsOps.addClickEvent(R.string.小妖精_点击分享_朋友圈, params3);
        };

        copy.onClickListener = () -> {
            // getSystemService("clipboard") is the Context.CLIPBOARD_SERVICE lookup; the page URL
            // is copied as plain text, and a toast confirms it.
            ClipData clip = ClipData.newPlainText("text", wechatEntity.url);
            ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService("clipboard");
            clipboard.setPrimaryClip(clip);
            showToast("复制成功");

            AnalyticsParams params3 = new AnalyticsParams();
            params3.put("msg_url", wechatEntity.url);
            AnalyticsOps.addClickEvent(R.string.小妖精_点击分享_复制链接, params3);
        };

        // The popup gets the entries in this order: friends, circle, copy link.
        datas.add(friends);
        datas.add(cicle);
        datas.add(copy);

        SharePopUpWindow sharePopUpWindow = new SharePopUpWindow(getActivity());
        sharePopUpWindow.userDefined(datas);
        sharePopUpWindow.showPopupWindow();
    }

    public final void loadUrl(String url) {
        String newUrl = url;
        if (!url.toUpperCase().startsWith("HTTP://") && !url.toUpperCase().startsWith("HTTPS://")) {
            newUrl = "http://" + url;
        }
        mWebView.loadUrl(newUrl);
    }

    /**
     * 设置WebView属性，能够执行Javascript脚本
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setAppCacheEnabled(false);//设置应用( APP) 缓存
        // Exposes the @JavascriptInterface methods of this fragment, updateTitle(String) and
        // getDeviceId, to page script under the name "android".
        mWebView.addJavascriptInterface(this, "android");

        //设置缓冲的模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置排版引擎
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置 WebView 的文字尺寸
        mWebView.getSettings().setDefaultFontSize(18);
        // 设置 WebView 视图加载 Web 资源
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);

        // 加载相关插件
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);// Enable 是否可以使用 file Uri Schemes
        mWebView.getSettings().setLoadWithOverviewMode(true); // 根据缩放比例加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from API 21. On these versions it lets pages load
            // http resources inside https pages.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first walks the WebView history. Only when there is nothing to go back to does the
        // fragment remove itself, and true is returned either way so the caller sees the key as
        // consumed.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            removeSelf();
        }
        return true;
    }

    /**
     * Set the title of the http
     *
     * @param title title
     */
    @JavascriptInterface
    public void updateTitle(final String title) {
        // Null or empty titles are ignored. The work is posted to the view because bridge calls
        // come in on a WebView thread, not the UI thread, and the null check inside handles a view
        // that is gone by the time the post runs.
        if (!TextUtils.isEmpty(title)) {
            mTitleView.post(() -> {
                if (mTitleView != null) {
                    // Same truncation as updateTitle(): up to 8 characters are kept as they are; a
                    // 12-character title becomes its first 7 characters plus "...", 10 characters
                    // in all.
                    mTitleView.setTitle(title.length() > 8 ? title.substring(0, 7) + "..." : title);
                }
            });
        }
    }

    /**
     * h5 回调返回获取的 imei，只给应用自己的页面
     *
     * @return imei 唯一标识；别的主机的页面得到 null
     */
    @JavascriptInterface
    public String getDeviceId() {
        // mPageUrl is volatile because it is written on the main thread and read here on the
        // bridge thread.
        if (!BuildEnv.isOwnPage(mPageUrl)) {
            return null;
        }
        // The permission check result is passed on to DeviceUtil.getImei rather than acted on
        // here.
        int hasReadPhoneState = ActivityCompat.checkSelfPermission(LFApplication.mContext,
                "android.permission.READ_PHONE_STATE");
        return DeviceUtil.getImei(getActivity(), hasReadPhoneState);
    }

    /**
     * 打开相册选择图片，用于网页中的 <input type=file> 上传
     */
    public final void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // Only the callback is stored here; the album fragment returns its choice through
        // H5UploadSelectListener, which gets this fragment.
        mUploadMessage = uploadMsg;

        final Bundle bundle = new Bundle();
        bundle.putString("parentPath", FilePath.IMAGE_PATH);
        bundle.putInt("cropType", 0);
        bundle.putBoolean("isChooseList", false);

        AlbumListFragment fragment = GeneratedClassUtil.getInstance(AlbumListFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new H5UploadSelectListener(this));
        addFragment(fragment);
    }

    public final void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        // Asks for any openable image, wrapped in a system chooser; the result comes back in
        // onActivityResult under request code 2.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * 文件选择的返回结果，回传给网页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancel, a failed result or a missing intent gives null, so the page still gets an
            // answer.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // A cancel is answered with an empty array instead of being skipped, so the WebView's
            // pending file request is always completed.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Priority is mSelfTitle, then mH5Title, then DEFAULT_TITLE; an empty string counts as unset.
     * Titles longer than 8 characters are cut to 7 plus "...", so a 9-character title is shown as
     * 10 characters.
     */
    public final void updateTitle() {
        String title = DEFAULT_TITLE;
        if (!TextUtils.isEmpty(mSelfTitle)) {
            title = mSelfTitle;
        } else if (!TextUtils.isEmpty(mH5Title)) {
            title = mH5Title;
        }
        if (title.length() > 8) {
            title = title.substring(0, 7) + "...";
        }
        if (mTitleView != null) {
            mTitleView.setTitle(title);
        }
    }
}
