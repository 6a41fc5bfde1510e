/*
 * Binds SunPassChooseDistrictFragment to its layout. Three views are stored in the fragment's
 * fields. The district and town lists get item click listeners, and four other views get click
 * listeners, each built with this binding and the fragment. The binding keeps every view that got
 * a listener, so that unbind() can detach the listeners, clear the fields and drop its references.
 * A second unbind() throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.AlphaClickListener;
import unnamed.CancelClickListener;
import unnamed.ChooseDistrictClickListener;
import unnamed.SunPassChooseDistrictConfirmClickListener;
import unnamed.DistrictItemClickListener;
import unnamed.TownItemClickListener;

public class SunPassChooseDistrictFragment_ViewBinding implements Unbinder {
  private SunPassChooseDistrictFragment target;

  /**
   * These six view fields are kept only so that unbind() can remove the listeners from the same
   * views.
   */
  private View view2131296860;

  private View view2131298415;

  private View view2131296636;

  private View view2131296402;

  private View view2131296714;

  private View view2131296591;

  @UiThread
  public SunPassChooseDistrictFragment_ViewBinding(final SunPassChooseDistrictFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the ListView field and the item click listener. The description
    // string names both uses for the exception message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.district_list, "field 'mDistrictList' and method 'clickDistrictItem'");
    target.mDistrictList = Utils.castView(view, R.id.district_list, "field 'mDistrictList'", ListView.class);
    view2131296860 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new DistrictItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.town_list, "field 'mTownList' and method 'clickTownItem'");
    target.mTownList = Utils.castView(view, R.id.town_list, "field 'mTownList'", ListView.class);
    view2131298415 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new TownItemClickListener(this, target));
    // The layout is stored as a field and is also a click source, so the view is looked up once
    // and used twice.
    view = Utils.findRequiredView(source, R.id.choose_district_layout, "field 'mChooseDistrictLayout' and method 'clickChooseDistict'");
    target.mChooseDistrictLayout = Utils.castView(view, R.id.choose_district_layout, "field 'mChooseDistrictLayout'", RelativeLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new ChooseDistrictClickListener(this, target));
    // The alpha layout, confirm and cancel views only get listeners and are never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.alphaLayout_share, "method 'clickAlapha'");
    view2131296402 = view;
    view.setOnClickListener(new AlphaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'clickConfirm'");
    view2131296714 = view;
    view.setOnClickListener(new SunPassChooseDistrictConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'cancelClick'");
    view2131296591 = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SunPassChooseDistrictFragment target = this.target;
    // Calling unbind() twice throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared before the listeners are removed from the views this
    // binding holds.
    target.mDistrictList = null;
    target.mTownList = null;
    target.mChooseDistrictLayout = null;

    ((AdapterView<?>) view2131296860).setOnItemClickListener(null);
    view2131296860 = null;
    ((AdapterView<?>) view2131298415).setOnItemClickListener(null);
    view2131298415 = null;
    // Each remaining listener was built with the fragment. Removing it stops the view from keeping
    // the fragment reachable.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
