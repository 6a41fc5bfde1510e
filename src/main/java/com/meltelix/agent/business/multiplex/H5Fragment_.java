/*
 * Extends H5Fragment with argument injection and view binding tied to the fragment lifecycle.
 * onCreate installs this fragment's own notifier, registers the fragment on it and copies Bundle
 * arguments into fields before the base onCreate runs. onCreateView keeps the root view so
 * findViewById can search it. onViewCreated then fires the notifier, whose callback onViewChanged
 * binds the title, web and progress views, wires a click listener and calls initView.
 * onDestroyView drops the root and the bound views.
 */
package com.meltelix.agent.business.multiplex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.wxapi.WechatEntity;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.H5FragmentClickListener;

public final class H5Fragment_
  extends H5Fragment
  implements HasViews, OnViewChangedListener
{
  /**
   * The builder and injectFragmentArguments_ use the same string literals as these keys, so all
   * three must agree.
   */
  public static final String IS_PLATFORM_ARG = "isPlatform";
  public static final String M_H5_TITLE_ARG = "mH5Title";
  public static final String M_H5_TYPE_ARG = "mH5Type";
  public static final String M_URL_ARG = "mUrl";
  public static final String PV_VALUE_ARG = "pvValue";
  public static final String WECHAT_ENTITY_ARG = "wechatEntity";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle paramBundle)
  {
    // The previous notifier is saved here and restored after super.onCreate, so the registration
    // in init_ goes to this fragment's notifier and the global one is left as it was.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // This runs before super.onCreate so the base class already sees the injected argument fields.
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int paramInt)
  {
    // There is no root before onCreateView or after onDestroyView, so lookups return null instead
    // of failing.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(paramInt);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The layout is inflated only when the base class supplied no view; attachToRoot is false
    // because the fragment manager adds the returned view to the container itself.
    if (this.contentView_ == null) {
      this.contentView_ = paramLayoutInflater.inflate(2131427526, paramViewGroup, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the bound views lets the old view tree be released while the fragment instance
    // lives on, for example on the back stack.
    this.contentView_ = null;
    this.mTitleView = null;
    this.mWebView = null;
    this.mProgressBar = null;
  }
  
  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Triggers onViewChanged with this fragment as the view source, after the root is stored so
    // findViewById can resolve ids.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static H5Fragment_$FragmentBuilder_ builder()
  {
    return new H5Fragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews paramHasViews)
  {
    this.mTitleView = ((LFTitleView)paramHasViews.findViewById(2131297195));
    this.mWebView = ((WebView)paramHasViews.findViewById(2131297197));
    this.mProgressBar = ((ProgressBar)paramHasViews.findViewById(2131297196));
    View localView = paramHasViews.findViewById(2131297972);
    // If the clickable view is missing, no listener is set and nothing is thrown.
    if (localView != null) {
      localView.setOnClickListener(new H5FragmentClickListener(this));
    }
    // Called last so initView can use the fields bound above.
    initView();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      // Each field is set only when its key is present, so a builder option left unset keeps the
      // field's own default, and a null Bundle leaves every field untouched.
      if (localBundle.containsKey("mH5Type")) {
        this.mH5Type = localBundle.getInt("mH5Type");
      }
      if (localBundle.containsKey("mUrl")) {
        this.mUrl = localBundle.getString("mUrl");
      }
      if (localBundle.containsKey("pvValue")) {
        this.pvValue = localBundle.getString("pvValue");
      }
      if (localBundle.containsKey("mH5Title")) {
        this.mH5Title = localBundle.getString("mH5Title");
      }
      if (localBundle.containsKey("wechatEntity")) {
        this.wechatEntity = ((WechatEntity)localBundle.getSerializable("wechatEntity"));
      }
      if (localBundle.containsKey("isPlatform")) {
        this.isPlatform = localBundle.getBoolean("isPlatform");
      }
    }
  }
}
