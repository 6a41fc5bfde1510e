/*
 * Looks up the seven views of InformationMainFragment by id, assigns them to its fields, and
 * attaches a click listener to the show_information_main image; unbind undoes both. The clicked
 * view is kept in a field of its own, because unbind must still reach it to remove the listener
 * after the fragment's fields are cleared. Each required lookup throws with a message naming the
 * field, and for the image also the method, when the id is missing or the view has another type.
 */
package com.meltelix.agent.business.information;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

import unnamed.InformationShowClickListener;

public class InformationMainFragment_ViewBinding implements Unbinder {
  private InformationMainFragment target;

  /**
   * Holds the clickable view so that unbind can detach its listener.
   */
  private View view2131298187;

  @UiThread
  public InformationMainFragment_ViewBinding(final InformationMainFragment target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", LFTitleView.class);
    target.informationBanner = Utils.findRequiredViewAsType(source, R.id.information_banner, "field 'informationBanner'", Banner.class);
    // Looked up as a plain View and then cast, because the same view serves both as the field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.show_information_main, "field 'showInformationBtn' and method 'showInformationMain'");
    target.showInformationBtn = Utils.castView(view, R.id.show_information_main, "field 'showInformationBtn'", ImageView.class);
    view2131298187 = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new InformationShowClickListener(this, target));
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    target.informationContainer = Utils.findRequiredViewAsType(source, R.id.information_container, "field 'informationContainer'", LinearLayout.class);
    target.mViewPagerTab = Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'mViewPagerTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationMainFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.informationBanner = null;
    target.showInformationBtn = null;
    target.bannerLayout = null;
    target.informationContainer = null;
    target.mViewPagerTab = null;
    target.mViewPager = null;

    // Detaching the listener removes the view's references to this binding and the fragment.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
  }
}
