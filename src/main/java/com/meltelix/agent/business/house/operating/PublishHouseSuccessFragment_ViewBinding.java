/*
 * Wires the views of PublishHouseSuccessFragment. The constructor looks up the title view and
 * stores it in the fragment, then attaches click listeners to the two action views. unbind
 * reverses this: it clears the field, detaches the listeners and drops the view references. It may
 * run only once per binding.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.PublishAgainClick;
import unnamed.PublishExamineClick;

public class PublishHouseSuccessFragment_ViewBinding implements Unbinder {
  private PublishHouseSuccessFragment target;

  /**
   * The action views are kept so that unbind can remove their listeners after the fragment's field
   * has been cleared.
   */
  private View viewPublishAgain;

  private View viewExamineHouse;

  @UiThread
  public PublishHouseSuccessFragment_ViewBinding(final PublishHouseSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing from the layout or has the
    // wrong type. A layout without these ids fails here, at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.publish_success_lftv, "field 'mTitleView'", LFTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_again, "method 'publishAgain'");
    viewPublishAgain = view;
    view.setOnClickListener(new PublishAgainClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_examine_house, "method 'examinehouse'");
    viewExamineHouse = view;
    view.setOnClickListener(new PublishExamineClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishHouseSuccessFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other references, so even a partially failed unbind leaves the
    // binding marked as cleared.
    this.target = null;

    target.mTitleView = null;

    viewPublishAgain.setOnClickListener(null);
    viewPublishAgain = null;
    viewExamineHouse.setOnClickListener(null);
    viewExamineHouse = null;
  }
}
