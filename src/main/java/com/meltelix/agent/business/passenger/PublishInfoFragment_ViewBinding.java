/*
 * Binds the views of a PublishInfoFragment layout into the fragment's fields, attaches click
 * listeners and text watchers, and removes all of them again in unbind. The constructor looks up
 * each view by id in source, casts it to the field's type and stores it on target. For views that
 * have a handler it also keeps its own reference, so unbind can detach exactly that listener
 * later. Every listener and watcher is built with both this binding and the target. unbind works
 * once: it clears target first, so a second call throws IllegalStateException.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.utils.SimpleTextViewItem;

import unnamed.HouseWuyeClickListener;
import unnamed.PromptClickListener2;
import unnamed.WarningClickListener;
import unnamed.RequestHouseClickListener;
import unnamed.RequestPassClickListener;
import unnamed.PublishSubmitClickListener;
import unnamed.PublishHPlateClickListener;
import unnamed.PublishHPriceClickListener;
import unnamed.PublishHHouseTypeClickListener;
import unnamed.PublishHAreaClickListener;
import unnamed.HouseDemandTextWatcher;
import unnamed.PublishPWuyeTypeClickListener;
import unnamed.PublishPHouseTypeClickListener;
import unnamed.PassDemandTextWatcher;

public class PublishInfoFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect that it
   * already ran.
   */
  private PublishInfoFragment target;

  /**
   * Each of these View fields exists only so unbind can reach the view and detach its listener;
   * views bound without a handler, such as mPointEt or mScrollView, get no field here.
   */
  private View hWuyeTypeView;
  private View hPlateView;
  private View hPriceView;
  private View hHouseTypeView;
  private View hAreaView;
  private View hMoreDemandView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher hMoreDemandTextWatcher;
  private View pWuyeTypeView;
  private View pHouseTypeView;
  private View pMoreDemandView;
  private TextWatcher pMoreDemandTextWatcher;
  private View promptView;
  private View warningView;
  private View begHouseView;
  private View begPassengerView;
  private View submitView;

  @UiThread
  public PublishInfoFragment_ViewBinding(final PublishInfoFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a listener, so it can be stored and wired
    // before the next lookup overwrites it.
    View view;
    // Butter Knife's required lookup throws if the id is missing or the view has the wrong type;
    // the quoted text names the field in that error message.
    target.mBegHouse = Utils.findRequiredViewAsType(source, R.id.beg_house_info, "field 'mBegHouse'", TextView.class);
    target.mBegPassenger = Utils.findRequiredViewAsType(source, R.id.beg_passenger_info, "field 'mBegPassenger'", TextView.class);
    target.mPointEt = Utils.findRequiredViewAsType(source, R.id.point_et, "field 'mPointEt'", EditText.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", LFTitleView.class);
    // Looked up and cast in two steps so the raw view can be kept in hWuyeTypeView and given a
    // listener; the description names both the field and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.hWuye_type, "field 'mHouseWuye' and method 'hWuyeTypeClick'");
    target.mHouseWuye = Utils.castView(view, R.id.hWuye_type, "field 'mHouseWuye'", SimpleTextViewItem.class);
    hWuyeTypeView = view;
    view.setOnClickListener(new HouseWuyeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hIntention_plate_name, "field 'mHousePlate' and method 'hPlateClick'");
    target.mHousePlate = Utils.castView(view, R.id.hIntention_plate_name, "field 'mHousePlate'", SimpleTextViewItem.class);
    hPlateView = view;
    view.setOnClickListener(new PublishHPlateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hPrice_name, "field 'mHousePrice' and method 'hPriceClick'");
    target.mHousePrice = Utils.castView(view, R.id.hPrice_name, "field 'mHousePrice'", SimpleTextViewItem.class);
    hPriceView = view;
    view.setOnClickListener(new PublishHPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hHouseType_name, "field 'mHouseType' and method 'hHouseTypeClick'");
    target.mHouseType = Utils.castView(view, R.id.hHouseType_name, "field 'mHouseType'", SimpleTextViewItem.class);
    hHouseTypeView = view;
    view.setOnClickListener(new PublishHHouseTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hArea_name, "field 'mHouseArea' and method 'hAreaClick'");
    target.mHouseArea = Utils.castView(view, R.id.hArea_name, "field 'mHouseArea'", SimpleTextViewItem.class);
    hAreaView = view;
    view.setOnClickListener(new PublishHAreaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hMore_demand, "field 'mHouseMoreDemand' and method 'afterHouseDemandChange'");
    target.mHouseMoreDemand = Utils.castView(view, R.id.hMore_demand, "field 'mHouseMoreDemand'", EditText.class);
    hMoreDemandView = view;
    hMoreDemandTextWatcher = new HouseDemandTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(hMoreDemandTextWatcher);
    view = Utils.findRequiredView(source, R.id.pWuye_type, "field 'mPassWuye' and method 'pWuyeTypeClick'");
    target.mPassWuye = Utils.castView(view, R.id.pWuye_type, "field 'mPassWuye'", SimpleTextViewItem.class);
    pWuyeTypeView = view;
    view.setOnClickListener(new PublishPWuyeTypeClickListener(this, target));
    // Price and area inputs are bound as plain fields, with no watcher or click handler attached.
    target.mPassPrice = Utils.findRequiredViewAsType(source, R.id.pPrice_name, "field 'mPassPrice'", EditText.class);
    target.mPassHouseArea = Utils.findRequiredViewAsType(source, R.id.pHouseArea_name, "field 'mPassHouseArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pHouseType_name, "field 'mPassHouseType' and method 'pHouseTypeClick'");
    target.mPassHouseType = Utils.castView(view, R.id.pHouseType_name, "field 'mPassHouseType'", SimpleTextViewItem.class);
    pHouseTypeView = view;
    view.setOnClickListener(new PublishPHouseTypeClickListener(this, target));
    // The second free-text box gets its own watcher, stored separately so unbind can remove each
    // watcher from its own view.
    view = Utils.findRequiredView(source, R.id.pMore_demand, "field 'mPassMoreDemand' and method 'afterCusDemandChange'");
    target.mPassMoreDemand = Utils.castView(view, R.id.pMore_demand, "field 'mPassMoreDemand'", EditText.class);
    pMoreDemandView = view;
    pMoreDemandTextWatcher = new PassDemandTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(pMoreDemandTextWatcher);
    target.mBedPassengerlayout = Utils.findRequiredViewAsType(source, R.id.begPassengerLayout, "field 'mBedPassengerlayout'", LinearLayout.class);
    target.mBedHouselayout = Utils.findRequiredViewAsType(source, R.id.begHouseLayout, "field 'mBedHouselayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pu_prompt_tv, "field 'mPuPromptTv' and method 'clickPrompt'");
    target.mPuPromptTv = Utils.castView(view, R.id.pu_prompt_tv, "field 'mPuPromptTv'", TextView.class);
    promptView = view;
    view.setOnClickListener(new PromptClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.warning_layout, "field 'mHintBtnLayout' and method 'clickWarning'");
    target.mHintBtnLayout = Utils.castView(view, R.id.warning_layout, "field 'mHintBtnLayout'", LinearLayout.class);
    warningView = view;
    view.setOnClickListener(new WarningClickListener(this, target));
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.houseCountLimmitTv = Utils.findRequiredViewAsType(source, R.id.house_count_limmit_tv, "field 'houseCountLimmitTv'", TextView.class);
    target.cusCountLimmitTv = Utils.findRequiredViewAsType(source, R.id.cus_count_limmit_tv, "field 'cusCountLimmitTv'", TextView.class);
    // These three views have only a method binding and no field on target, so this class holds the
    // only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.beg_house_layout, "method 'requestHouseClick'");
    begHouseView = view;
    view.setOnClickListener(new RequestHouseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.beg_passenger_layout, "method 'requestPassClick'");
    begPassengerView = view;
    view.setOnClickListener(new RequestPassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new PublishSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    PublishInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields leaves it with no references to the views; code that reads
    // them after unbind sees null.
    target.mBegHouse = null;
    target.mBegPassenger = null;
    target.mPointEt = null;
    target.mTitleView = null;
    target.mHouseWuye = null;
    target.mHousePlate = null;
    target.mHousePrice = null;
    target.mHouseType = null;
    target.mHouseArea = null;
    target.mHouseMoreDemand = null;
    target.mPassWuye = null;
    target.mPassPrice = null;
    target.mPassHouseArea = null;
    target.mPassHouseType = null;
    target.mPassMoreDemand = null;
    target.mBedPassengerlayout = null;
    target.mBedHouselayout = null;
    target.mPuPromptTv = null;
    target.mHintBtnLayout = null;
    target.mScrollView = null;
    target.houseCountLimmitTv = null;
    target.cusCountLimmitTv = null;

    // Each listener is removed before the reference is dropped; otherwise the view would still
    // hold a listener that points back to this binding and the fragment.
    hWuyeTypeView.setOnClickListener(null);
    hWuyeTypeView = null;
    hPlateView.setOnClickListener(null);
    hPlateView = null;
    hPriceView.setOnClickListener(null);
    hPriceView = null;
    hHouseTypeView.setOnClickListener(null);
    hHouseTypeView = null;
    hAreaView.setOnClickListener(null);
    hAreaView = null;
    ((TextView) hMoreDemandView).removeTextChangedListener(hMoreDemandTextWatcher);
    hMoreDemandTextWatcher = null;
    hMoreDemandView = null;
    pWuyeTypeView.setOnClickListener(null);
    pWuyeTypeView = null;
    pHouseTypeView.setOnClickListener(null);
    pHouseTypeView = null;
    ((TextView) pMoreDemandView).removeTextChangedListener(pMoreDemandTextWatcher);
    pMoreDemandTextWatcher = null;
    pMoreDemandView = null;
    promptView.setOnClickListener(null);
    promptView = null;
    warningView.setOnClickListener(null);
    warningView = null;
    begHouseView.setOnClickListener(null);
    begHouseView = null;
    begPassengerView.setOnClickListener(null);
    begPassengerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
