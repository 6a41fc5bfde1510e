/*
 * Binds the check fragment's views. It looks up the recycler view into the fragment's field and
 * wires the refuse and pass buttons to click listeners built with this binding and the fragment.
 * The two button views are kept so that unbind can detach their listeners. Unbind works once: it
 * clears the target, so a second call throws.
 */
package com.meltelix.agent.business.mine.more;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.PassClick;
import unnamed.RefuseClick;

public class MoreAgentCheckFragment_ViewBinding implements Unbinder {
  private MoreAgentCheckFragment target;

  private View refuseBtnView;

  private View passBtnView;

  @UiThread
  public MoreAgentCheckFragment_ViewBinding(final MoreAgentCheckFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, and the quoted text names the
    // field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRefreshRecyclerView_check, "field 'recyclerView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "method 'clickRefuse'");
    refuseBtnView = view;
    view.setOnClickListener(new RefuseClick(this, target));
    view = Utils.findRequiredView(source, R.id.pass_btn, "method 'clickPass'");
    passBtnView = view;
    view.setOnClickListener(new PassClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAgentCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views makes any repeated unbind stop at the check above.
    this.target = null;

    target.recyclerView = null;

    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
  }
}
