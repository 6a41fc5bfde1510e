/*
 * Binds MyEvaluationFragment's tab layout and view pager and wires the back image to
 * EvaluationBackClickListener. unbind nulls the fields, drops the listener and throws if called a
 * second time.
 */
package com.meltelix.agent.business.mine.evaluation;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.EvaluationBackClickListener;

public class MyEvaluationFragment_ViewBinding implements Unbinder {
  private MyEvaluationFragment target;

  private View backView;

  @UiThread
  public MyEvaluationFragment_ViewBinding(MyEvaluationFragment target, View source) {
    this.target = target;

    target.mMyEvaluationTl = Utils.findRequiredViewAsType(source, R.id.my_evaluation_tl, "field 'mMyEvaluationTl'", TabLayout.class);
    target.mMyEvaluationVp = Utils.findRequiredViewAsType(source, R.id.my_evaluation_vp, "field 'mMyEvaluationVp'", ViewPager.class);
    View view;
    // The back image is required by the layout; it is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new EvaluationBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyEvaluationTl = null;
    target.mMyEvaluationVp = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
