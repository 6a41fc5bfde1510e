/*
 * Binds the choose-new-house screen's submit button, search icon and back icon to the fragment
 * once the inherited bindings are made, and undoes that in unbind. Each clickable view is kept in
 * a field so unbind can detach its click listener. The submit view is also cast to TextView and
 * stored in the fragment's mSubmitBtn.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;

import unnamed.ChooseNewHouseListBackClickListener;
import unnamed.ChooseNewHouseListClickListener;
import unnamed.ChooseNewHouseListSearchClickListener;

public class ChooseNewHouseListFragment_ViewBinding extends NewHouseListFragment_ViewBinding {
  private ChooseNewHouseListFragment target;

  private View submitBtnView;

  private View searchImgView;

  private View backImgView;

  @UiThread
  public ChooseNewHouseListFragment_ViewBinding(final ChooseNewHouseListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description string only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'shareAction'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new ChooseNewHouseListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'goToSearch'");
    searchImgView = view;
    view.setOnClickListener(new ChooseNewHouseListSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackAction'");
    backImgView = view;
    view.setOnClickListener(new ChooseNewHouseListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseNewHouseListFragment target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
