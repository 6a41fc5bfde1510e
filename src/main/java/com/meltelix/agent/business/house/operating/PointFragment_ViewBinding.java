/*
 * Connects PointFragment to its layout. The constructor finds each required view in source by id
 * and stores it in the fragment's matching field, and it gives each clickable view a listener
 * object built from this binding and the fragment. The clickable views are also kept in this
 * binding, so unbind can later detach their listeners and drop both sets of references. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.LFCounterEditText;

import unnamed.PointH5Click;
import unnamed.PointEdit1Click;
import unnamed.PointEdit2Click;
import unnamed.PointEdit3Click;
import unnamed.PointSwitchInputClick;
import unnamed.PointCommitClick;
import unnamed.PointIatOkClick;
import unnamed.PointIatCancelClick;
import unnamed.PointIatRestartClick;

public class PointFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private PointFragment target;

  /**
   * Every view given a click listener is kept here so unbind can still reach it; commitView,
   * iatOkView, iatCancelView and againStartIatView have no fragment field at all.
   */
  private View headImgView;

  private View mainPointView;

  private View ownMentalityView;

  private View supportArroundView;

  private View switchInputView;

  private View commitView;

  private View iatOkView;

  private View iatCancelView;

  private View againStartIatView;

  @UiThread
  public PointFragment_ViewBinding(final PointFragment target, View source) {
    this.target = target;

    View view;
    // Each quoted description names the field and any method involved, and it appears in the error
    // Utils raises when a required view is absent or of the wrong type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.sale_point_lftv, "field 'mTitleView'", LFTitleView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.sale_point_head_iv, "field 'mHeadImg' and method 'toEssatH5'");
    target.mHeadImg = Utils.castView(view, R.id.sale_point_head_iv, "field 'mHeadImg'", ImageView.class);
    headImgView = view;
    // The description pairs this view with toEssatH5. The other listener classes are paired the
    // same way with clickEdit1 to clickEdit3, switchInput, commit, iatOk, iatCancel and
    // iatRestart.
    view.setOnClickListener(new PointH5Click(this, target));
    view = Utils.findRequiredView(source, R.id.sale_point_main_lfcet, "field 'mMainPointLfcet' and method 'clickEdit1'");
    target.mMainPointLfcet = Utils.castView(view, R.id.sale_point_main_lfcet, "field 'mMainPointLfcet'", LFCounterEditText.class);
    mainPointView = view;
    view.setOnClickListener(new PointEdit1Click(this, target));
    view = Utils.findRequiredView(source, R.id.sale_point_own_mentality_lfcet, "field 'mOwnMentalityLfcet' and method 'clickEdit2'");
    target.mOwnMentalityLfcet = Utils.castView(view, R.id.sale_point_own_mentality_lfcet, "field 'mOwnMentalityLfcet'", LFCounterEditText.class);
    ownMentalityView = view;
    view.setOnClickListener(new PointEdit2Click(this, target));
    view = Utils.findRequiredView(source, R.id.sale_point_support_arround_lfcet, "field 'mSupportArroundLfcet' and method 'clickEdit3'");
    target.mSupportArroundLfcet = Utils.castView(view, R.id.sale_point_support_arround_lfcet, "field 'mSupportArroundLfcet'", LFCounterEditText.class);
    supportArroundView = view;
    view.setOnClickListener(new PointEdit3Click(this, target));
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.mCenterImgView = Utils.findRequiredViewAsType(source, R.id.iat_center_imgView, "field 'mCenterImgView'", ImageView.class);
    target.mIatSecondCircleView = Utils.findRequiredView(source, R.id.iatSecondCircleView, "field 'mIatSecondCircleView'");
    // The id iatBitCircleView backs the field mIatBigCircleView.
    target.mIatBigCircleView = Utils.findRequiredView(source, R.id.iatBitCircleView, "field 'mIatBigCircleView'");
    target.mIatStateTv = Utils.findRequiredViewAsType(source, R.id.iatStateTv, "field 'mIatStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switchInputBtn, "field 'switchInputBtn' and method 'switchInput'");
    target.switchInputBtn = Utils.castView(view, R.id.switchInputBtn, "field 'switchInputBtn'", ImageView.class);
    switchInputView = view;
    view.setOnClickListener(new PointSwitchInputClick(this, target));
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.sell_point_layout, "field 'activityRootView'", RelativeLayout.class);
    target.mMainPointNoticTv = Utils.findRequiredViewAsType(source, R.id.sale_point_notic_tv, "field 'mMainPointNoticTv'", TextView.class);
    // The commit button and the three voice-panel buttons are bound for clicks only, with no field
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.sale_point_commit_btn, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new PointCommitClick(this, target));
    view = Utils.findRequiredView(source, R.id.iatOklView, "method 'iatOk'");
    iatOkView = view;
    view.setOnClickListener(new PointIatOkClick(this, target));
    view = Utils.findRequiredView(source, R.id.iatCancelView, "method 'iatCancel'");
    iatCancelView = view;
    view.setOnClickListener(new PointIatCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.againStartIat, "method 'iatRestart'");
    againStartIatView = view;
    view.setOnClickListener(new PointIatRestartClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later unbind fails at the check above.
    this.target = null;

    // Clears only the fields assigned in the constructor; mInputEt and the rest of the fragment's
    // state are left as they are.
    target.mTitleView = null;
    target.mHeadImg = null;
    target.mMainPointLfcet = null;
    target.mOwnMentalityLfcet = null;
    target.mSupportArroundLfcet = null;
    target.inputLayout = null;
    target.mCenterImgView = null;
    target.mIatSecondCircleView = null;
    target.mIatBigCircleView = null;
    target.mIatStateTv = null;
    target.switchInputBtn = null;
    target.activityRootView = null;
    target.mMainPointNoticTv = null;

    // Removes the listeners from the kept views so the listener objects, which were given the
    // fragment, are no longer reachable from the view tree.
    headImgView.setOnClickListener(null);
    headImgView = null;
    mainPointView.setOnClickListener(null);
    mainPointView = null;
    ownMentalityView.setOnClickListener(null);
    ownMentalityView = null;
    supportArroundView.setOnClickListener(null);
    supportArroundView = null;
    switchInputView.setOnClickListener(null);
    switchInputView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    iatOkView.setOnClickListener(null);
    iatOkView = null;
    iatCancelView.setOnClickListener(null);
    iatCancelView = null;
    againStartIatView.setOnClickListener(null);
    againStartIatView = null;
  }
}
