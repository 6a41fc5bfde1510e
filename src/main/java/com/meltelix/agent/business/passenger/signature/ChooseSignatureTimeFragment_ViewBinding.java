/*
 * Binds the signature-time fragment's two wheels, bottom panel and overlay into its public fields,
 * and attaches click listeners for the overlay, cancel and confirm views. The constructor looks
 * each view up in the given root with ButterKnife's required lookup, which fails if a view is
 * missing or of the wrong type. The three clicked views are also kept in this binding, because
 * unbind must remove their listeners as well as clear the fragment's fields. unbind can run only
 * once; a second call throws.
 */
package com.meltelix.agent.business.passenger.signature;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelView;

import unnamed.AlphaLayoutClickListener2;
import unnamed.CancelClickListener2;
import unnamed.ConfirmClickListener2;

public class ChooseSignatureTimeFragment_ViewBinding implements Unbinder {
    private ChooseSignatureTimeFragment target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View alphaLayoutView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public ChooseSignatureTimeFragment_ViewBinding(ChooseSignatureTimeFragment target, View source) {
        this.target = target;

        target.mDateWheel = Utils.findRequiredViewAsType(source, R.id.date_wheel, "field 'mDateWheel'", WheelView.class);
        target.mTimeWheel = Utils.findRequiredViewAsType(source, R.id.time_wheel, "field 'mTimeWheel'", WheelView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
        View view;
        // One lookup serves both the mAlphaLayout field and the click target, so the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.alphaLayout_share, "field 'mAlphaLayout' and method 'alphlayout'");
        target.mAlphaLayout = view;
        alphaLayoutView = view;
        // The listener receives both this binding and the fragment.
        view.setOnClickListener(new AlphaLayoutClickListener2(this, target));

        // Cancel and confirm have click handlers only and no field on the fragment.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickConfirm'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSignatureTimeFragment target = this.target;
        // Clearing target first makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateWheel = null;
        target.mTimeWheel = null;
        target.mBottomLayout = null;
        target.mAlphaLayout = null;

        // Detaching the listeners drops the views' references to this binding and the fragment.
        alphaLayoutView.setOnClickListener(null);
        alphaLayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
