/*
 * Attaches views from a source layout to the fields of an ArticleDetailFragment, wires five click
 * listeners to it, and undoes all of this on unbind. The constructor looks up each required view
 * by id. It casts the view to the field's type where the fragment has a field for it. Every
 * clickable view is also kept in a field of this binding so unbind can detach its listener later.
 * Each listener receives both this binding and the fragment. unbind may run only once, and a
 * second call throws.
 */
package com.meltelix.agent.business.information;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.ArticleAddStoreClickListener;
import unnamed.ArticleShareBottomClickListener;
import unnamed.ArticleShareClickListener;
import unnamed.ArticleShareWarningClickListener;
import unnamed.ArticleWarningClickListener;

/**
 * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
 */
public class ArticleDetailFragment_ViewBinding implements Unbinder {
  private ArticleDetailFragment target;

  private View viewAddStore;

  private View viewWarning;

  private View viewShareWarning;

  private View viewShare;

  private View viewShareBottom;

  @UiThread
  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is absent from the
    // source layout, so a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.addstore_tv, "field 'mAddStore' and method 'clickAddStore'");
    target.mAddStore = Utils.castView(view, R.id.addstore_tv, "field 'mAddStore'", TextView.class);
    // Keeping the view here lets unbind clear its listener without going through the fragment's
    // field, which is nulled first.
    viewAddStore = view;
    view.setOnClickListener(new ArticleAddStoreClickListener(this, target));
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleView'", LFTitleView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_webview, "field 'progressBar'", ProgressBar.class);
    target.articleDetailLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_layout, "field 'articleDetailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.info_warning_layout, "field 'mHintBtnLayout' and method 'clickWarning'");
    target.mHintBtnLayout = Utils.castView(view, R.id.info_warning_layout, "field 'mHintBtnLayout'", LinearLayout.class);
    viewWarning = view;
    view.setOnClickListener(new ArticleWarningClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_warning_layout, "field 'mShareWarningLayout' and method 'clickShareWarning'");
    target.mShareWarningLayout = Utils.castView(view, R.id.share_warning_layout, "field 'mShareWarningLayout'", RelativeLayout.class);
    viewShareWarning = view;
    view.setOnClickListener(new ArticleShareWarningClickListener(this, target));
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.info_h5_webview, "field 'mWebView'", WebView.class);
    // share_tv and share_content have no fragment field, only a click method, so this binding's
    // fields are their only references.
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'clickShare'");
    viewShare = view;
    view.setOnClickListener(new ArticleShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_content, "method 'shareInBottom'");
    viewShareBottom = view;
    view.setOnClickListener(new ArticleShareBottomClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls the target before clearing anything, so a repeated call fails fast instead
    // of clearing twice.
    ArticleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the detached layout.
    target.mAddStore = null;
    target.mTitleView = null;
    target.progressBar = null;
    target.articleDetailLayout = null;
    target.mHintBtnLayout = null;
    target.mShareWarningLayout = null;
    target.mWebView = null;

    // Removing each listener drops the view's references to this binding and the fragment; the
    // binding fields are nulled afterwards.
    viewAddStore.setOnClickListener(null);
    viewAddStore = null;
    viewWarning.setOnClickListener(null);
    viewWarning = null;
    viewShareWarning.setOnClickListener(null);
    viewShareWarning = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareBottom.setOnClickListener(null);
    viewShareBottom = null;
  }
}
