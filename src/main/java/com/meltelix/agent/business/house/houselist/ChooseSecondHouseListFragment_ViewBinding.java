package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.BackActionListener;
import unnamed.ChooseSecondHouseListClickListener;
import unnamed.ChooseSecondHouseListSearchClickListener;

/**
 * Adds the share button, list, search and back bindings on top of the second-hand list binding.
 */
public class ChooseSecondHouseListFragment_ViewBinding extends SecondHouseListFragment_ViewBinding {
  private ChooseSecondHouseListFragment target;

  private View submitBtnView;

  private View searchImgView;

  private View backImgView;

  @UiThread
  public ChooseSecondHouseListFragment_ViewBinding(
      final ChooseSecondHouseListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'shareAction'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new ChooseSecondHouseListClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'goToSearch'");
    searchImgView = view;
    view.setOnClickListener(new ChooseSecondHouseListSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackAction'");
    backImgView = view;
    view.setOnClickListener(new BackActionListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseSecondHouseListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitBtn = null;
    target.mRecyclerView = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;

    // The parent is unbound last, after this class has released its own views and listeners.
    super.unbind();
  }
}
