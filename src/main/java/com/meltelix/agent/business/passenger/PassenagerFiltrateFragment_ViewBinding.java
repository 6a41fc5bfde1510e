/*
 * Binds the filter fragment's views by resource id, fills its list and backdrop fields, and
 * installs click listeners on the backdrop and on the filtate_layout container; unbind later
 * clears those fields and listeners. It must be built after the fragment's view exists, since
 * findRequiredView throws on a missing id.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.PassenagerFiltrateAlphaClickListener;
import unnamed.PassenagerFiltrateLayoutClickListener;

public class PassenagerFiltrateFragment_ViewBinding implements Unbinder {
  private PassenagerFiltrateFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners from the same objects.
   */
  private View view2131297729;

  private View view2131297006;

  @UiThread
  public PassenagerFiltrateFragment_ViewBinding(final PassenagerFiltrateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed ones, if the view has the wrong
    // class.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.passenger_filter_selectlistview, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.passenger_filter_alphaLayout, "field 'mAlphaLayout' and method 'onClickAlphaLayout'");
    target.mAlphaLayout = Utils.castView(view, R.id.passenger_filter_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
    view2131297729 = view;
    view.setOnClickListener(new PassenagerFiltrateAlphaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filtate_layout, "method 'alphaLayoutClick'");
    view2131297006 = view;
    view.setOnClickListener(new PassenagerFiltrateLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PassenagerFiltrateFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mAlphaLayout = null;

    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
