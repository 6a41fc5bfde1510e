/*
 * Connects PublishChoicesFragment to its layout. The overlay root is stored in mPublishChoicesRl
 * and also takes a dismiss listener, while the second-hand and rental rows get click listeners
 * without fragment fields. Each of these views is kept here so unbind can detach its listener and
 * drop it, and unbind may run only once.
 */
package com.meltelix.agent.business.house.home;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.DismissClickListener;
import unnamed.PublishRentClickListener;
import unnamed.PublishSecondHouseClickListener;

public class PublishChoicesFragment_ViewBinding implements Unbinder {
  private PublishChoicesFragment target;

  private View publishChoicesView;

  private View secondHouseLlView;

  private View rentHouseLlView;

  @UiThread
  public PublishChoicesFragment_ViewBinding(final PublishChoicesFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a root that is not a RelativeLayout, throws IllegalStateException here with
    // the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.publish_choices_fragment, "field 'mPublishChoicesRl' and method 'dismiss'");
    target.mPublishChoicesRl = Utils.castView(view, R.id.publish_choices_fragment, "field 'mPublishChoicesRl'", RelativeLayout.class);
    publishChoicesView = view;
    view.setOnClickListener(new DismissClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.second_house_ll, "method 'publishSecondHouse'");
    secondHouseLlView = view;
    view.setOnClickListener(new PublishSecondHouseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rent_house_ll, "method 'publishRent'");
    rentHouseLlView = view;
    view.setOnClickListener(new PublishRentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChoicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishChoicesRl = null;

    // Detaching these listeners stops taps on views that outlive the binding from reaching
    // listeners built with the cleared fragment.
    publishChoicesView.setOnClickListener(null);
    publishChoicesView = null;
    secondHouseLlView.setOnClickListener(null);
    secondHouseLlView = null;
    rentHouseLlView.setOnClickListener(null);
    rentHouseLlView = null;
  }
}
