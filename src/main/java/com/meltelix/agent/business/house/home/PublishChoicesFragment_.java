/*
 * Binds the publish-choices screen's root layout and two further views to click listeners, and
 * copies the ifNeedAnimation argument into the fragment. onCreate makes this fragment's
 * OnViewChangedNotifier current, registers with it and injects the arguments before the base
 * onCreate runs. onViewCreated then fires onViewChanged against the root kept from onCreateView.
 * No base init method is called from here.
 */
package com.meltelix.agent.business.house.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PublishChoicesClickListener;
import unnamed.PublishChoicesRootClickListener;
import unnamed.PublishChoicesSecondClickListener;

public final class PublishChoicesFragment_ extends PublishChoicesFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Must match the key written by the builder's ifNeedAnimation(); otherwise the flag is never
   * injected.
   */
  public static final String IF_NEED_ANIMATION_ARG = "ifNeedAnimation";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle paramBundle) {
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  public View findViewById(int paramInt)
  {
    if (this.contentView_ == null)
      return null;
    return this.contentView_.findViewById(paramInt);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // There is no fallback inflation here: if the base class returns null, contentView_ stays null
    // and every lookup in onViewChanged returns null.
    this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mPublishChoicesRl = null;
  }

  private void init_(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Runs before super.onCreate, so the base onCreate already sees ifNeedAnimation set from the
    // arguments.
    injectFragmentArguments_();
  }

  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static PublishChoicesFragment_$FragmentBuilder_ builder()
  {
    return new PublishChoicesFragment_$FragmentBuilder_();
  }

  public void onViewChanged(HasViews paramHasViews) {
    this.mPublishChoicesRl = ((RelativeLayout)paramHasViews.findViewById(2131297824));
    View localView = paramHasViews.findViewById(2131298061);
    View localView1 = paramHasViews.findViewById(2131297923);
    if (localView != null)
      localView.setOnClickListener(new PublishChoicesClickListener(this));
    if (localView1 != null)
      localView1.setOnClickListener(new PublishChoicesSecondClickListener(this));
    if (this.mPublishChoicesRl != null)
      this.mPublishChoicesRl.setOnClickListener(new PublishChoicesRootClickListener(this));
  }

  private void injectFragmentArguments_() {
    Bundle localBundle = getArguments();
    // Without arguments or without the key, the field keeps its existing value; for example,
    // builder().ifNeedAnimation(true).build() yields a bundle holding true, which lands in the
    // field here.
    if ((localBundle != null) && (localBundle.containsKey("ifNeedAnimation")))
      this.ifNeedAnimation = localBundle.getBoolean("ifNeedAnimation");
  }
}
