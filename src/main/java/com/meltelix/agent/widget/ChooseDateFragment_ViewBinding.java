/*
 * Must be built once the fragment's view exists. The constructor fills the fragment's public view
 * fields and keeps each clicked view so that unbind can detach its listener and null those fields
 * again.
 */
package com.meltelix.agent.widget;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelView;

import unnamed.AlphaLayoutClickListener3;
import unnamed.CancelClickListener3;
import unnamed.ConfirmClickListener4;

/**
 * Binds the three date wheels and routes clicks on backdrop, cancel and confirm to the fragment.
 */
public class ChooseDateFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ChooseDateFragment target;

    private View alphaLayoutView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public ChooseDateFragment_ViewBinding(ChooseDateFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, and the quoted description names the
        // field, so a layout change shows up at bind time.
        target.mYearWheel = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYearWheel'", WheelView.class);
        target.mMonthWheel = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonthWheel'", WheelView.class);
        target.mDayWheel = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDayWheel'", WheelView.class);
        target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mAnimLayout'", RelativeLayout.class);
        // The backdrop is both a fragment field and a click target, so it is also kept in
        // alphaLayoutView for unbind.
        View view = Utils.findRequiredView(source, R.id.alpha_layout, "field 'mAlphaLayout' and method 'clickAlphaLayout'");
        target.mAlphaLayout = view;
        alphaLayoutView = view;
        view.setOnClickListener(new AlphaLayoutClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickConfirm'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDateFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYearWheel = null;
        target.mMonthWheel = null;
        target.mDayWheel = null;
        target.mAnimLayout = null;
        target.mAlphaLayout = null;

        // Removing the listeners drops the views' references to this binding and the fragment.
        alphaLayoutView.setOnClickListener(null);
        alphaLayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
