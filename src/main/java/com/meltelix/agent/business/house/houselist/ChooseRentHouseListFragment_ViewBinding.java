/*
 * Binds the choose-rent screen's submit button, title text, recycler view, search icon and back
 * icon to the fragment after the parent binding, and releases them in unbind. The three clickable
 * views are held in fields so unbind can clear their listeners. The title and the list are only
 * written into the fragment's fields.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.ChooseRentHouseListBackClickListener;
import unnamed.ChooseRentHouseListClickListener;
import unnamed.ChooseRentHouseListSearchClickListener;

public class ChooseRentHouseListFragment_ViewBinding extends MineRentHouseListFragment_ViewBinding {
  private ChooseRentHouseListFragment target;

  private View submitBtnView;

  private View searchImgView;

  private View backImgView;

  @UiThread
  public ChooseRentHouseListFragment_ViewBinding(final ChooseRentHouseListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'shareAction'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new ChooseRentHouseListClickListener(this, target));
    // findRequiredViewAsType both looks up and casts the view, and throws if the view is absent or
    // of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'goToSearch'");
    searchImgView = view;
    view.setOnClickListener(new ChooseRentHouseListSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackAction'");
    backImgView = view;
    view.setOnClickListener(new ChooseRentHouseListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseRentHouseListFragment target = this.target;
    // target is nulled straight after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before the listeners are detached, and the parent unbind runs
    // last.
    target.mSubmitBtn = null;
    target.titleTv = null;
    target.mRecyclerView = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;

    super.unbind();
  }
}
