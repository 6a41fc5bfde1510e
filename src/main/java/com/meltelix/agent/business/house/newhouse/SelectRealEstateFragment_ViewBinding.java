/*
 * Binds the list view, letter bar and tip text view of SelectRealEstateFragment from the given
 * root, and unbind nulls them. All three are required, so a missing id or wrong type throws during
 * construction.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.MyLetterView;


public class SelectRealEstateFragment_ViewBinding implements Unbinder {
  private SelectRealEstateFragment target;

  @UiThread
  public SelectRealEstateFragment_ViewBinding(SelectRealEstateFragment target, View source) {
    this.target = target;

    target.mEstateList = Utils.findRequiredViewAsType(source, R.id.estate_list, "field 'mEstateList'", ListView.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.right_letter, "field 'mLetterView'", MyLetterView.class);
    target.mTipDialog = Utils.findRequiredViewAsType(source, R.id.estate_dialog, "field 'mTipDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRealEstateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind a second time throws the exception above rather
    // than nulling the fields twice.
    this.target = null;

    target.mEstateList = null;
    target.mLetterView = null;
    target.mTipDialog = null;
  }
}
