/*
 * Connects HouseLabelFrament to its layout. The constructor stores the title view and the content
 * EditText in the fragment, then routes commit-button clicks through a listener built from this
 * binding and the fragment. unbind clears those fields and the listener, and it may be called only
 * once.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.HouseLabelCommitClick;

public class HouseLabelFrament_ViewBinding implements Unbinder {
  private HouseLabelFrament target;

  /**
   * Keeps the commit button, which has no field in the fragment, so that unbind can detach its
   * click listener.
   */
  private View view2131297229;

  @UiThread
  public HouseLabelFrament_ViewBinding(final HouseLabelFrament target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.house_label_lftv, "field 'mTitleView'", LFTitleView.class);
    // Throws if the id is missing or is not an EditText.
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.house_label_content_et, "field 'mContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.house_label_commit_btn, "method 'commit'");
    view2131297229 = view;
    view.setOnClickListener(new HouseLabelCommitClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseLabelFrament target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mContentEt = null;

    // Without this step the button would keep referencing the fragment through its listener after
    // unbind.
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
  }
}
