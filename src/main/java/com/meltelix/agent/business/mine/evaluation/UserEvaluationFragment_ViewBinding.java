/*
 * Connects the three @BindView fields of UserEvaluationFragment to views in a layout and releases
 * them again. The constructor looks each view up by id and type and fails if one is absent. unbind
 * nulls those fields and the stored target, so a second unbind throws.
 */
package com.meltelix.agent.business.mine.evaluation;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;


public class UserEvaluationFragment_ViewBinding implements Unbinder {
  private UserEvaluationFragment target;

  @UiThread
  public UserEvaluationFragment_ViewBinding(UserEvaluationFragment target, View source) {
    this.target = target;

    target.mUserEvaluationRv = Utils.findRequiredViewAsType(source, R.id.user_evaluation_rv, "field 'mUserEvaluationRv'", BottomRefreshRecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.no_data_message = Utils.findRequiredViewAsType(source, R.id.no_data_message, "field 'no_data_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserEvaluationRv = null;
    target.mNoDataLayout = null;
    target.no_data_message = null;
  }
}
