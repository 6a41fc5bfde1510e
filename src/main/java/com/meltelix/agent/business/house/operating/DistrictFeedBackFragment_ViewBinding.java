/*
 * Connects DistrictFeedBackFragment to its layout. The constructor finds the four input and title
 * views by id and stores them in the fragment's fields. It also attaches a click listener to the
 * commit button. unbind reverses all of this, and it may be called only once.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.LFCounterEditText;

import unnamed.DistrictFeedBackCommitClickListener;

public class DistrictFeedBackFragment_ViewBinding implements Unbinder {
  private DistrictFeedBackFragment target;

  /**
   * Keeps the commit button, which has no field in the fragment, so that unbind can detach its
   * click listener.
   */
  private View view2131296851;

  @UiThread
  public DistrictFeedBackFragment_ViewBinding(final DistrictFeedBackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error message.
    target.mDistrictEti = Utils.findRequiredViewAsType(source, R.id.district_feedback_district_eti, "field 'mDistrictEti'", EditTextItem.class);
    target.mAddressEti = Utils.findRequiredViewAsType(source, R.id.district_feedback_address_eti, "field 'mAddressEti'", EditTextItem.class);
    target.mOpinionLfcetl = Utils.findRequiredViewAsType(source, R.id.district_feedback_opinion_lfcet, "field 'mOpinionLfcetl'", LFCounterEditText.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.district_feedback_lftv, "field 'mTitleView'", LFTitleView.class);
    view = Utils.findRequiredView(source, R.id.district_feedback_commit_btn, "method 'commitFeedBack'");
    view2131296851 = view;
    // The listener receives both this binding and the fragment, which lets a click on the button
    // reach the fragment's commit logic.
    view.setOnClickListener(new DistrictFeedBackCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictFeedBackFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistrictEti = null;
    target.mAddressEti = null;
    target.mOpinionLfcetl = null;
    target.mTitleView = null;

    // Removing the listener stops the button from holding references to the binding and the
    // fragment after unbind.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
