/*
 * Binds the fragment's view fields and click handlers from its inflated layout and undoes that
 * binding later. The constructor looks up each required view by id, casts it to the field's type,
 * stores it in the fragment, and attaches listener objects that route clicks to bottomClick,
 * removeFragment, clear and onClickConfirm. The four clickable views are also kept here so unbind
 * can remove their listeners. unbind works once per binding: it drops the target, nulls the bound
 * fields and detaches each listener.
 */
package com.meltelix.agent.business.passenger.signature;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelViewWithoutRect;

import unnamed.BottomClickListener;
import unnamed.ClearClickListener;
import unnamed.ConfirmClickListener3;
import unnamed.RemoveFragmentClickListener;

public class SingleWheelViewFragment_ViewBinding implements Unbinder {
    private SingleWheelViewFragment target;

    private View view2131296520;

    private View view2131296403;

    private View view2131296657;

    private View view2131296714;

    @UiThread
    public SingleWheelViewFragment_ViewBinding(final SingleWheelViewFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing or has the
        // wrong type.
        target.mSingleWheelView = Utils.findRequiredViewAsType(source, R.id.one_wheel, "field 'mSingleWheelView'", WheelViewWithoutRect.class);
        target.mDilogTextView = Utils.findRequiredViewAsType(source, R.id.diglog_title, "field 'mDilogTextView'", TextView.class);
        // bottom_layout is both a field and a click target, so it is found once as a plain View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout' and method 'bottomClick'");
        target.mBottomLayout = Utils.castView(view, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
        view2131296520 = view;
        view.setOnClickListener(new BottomClickListener(this, target));
        // No cast is needed here because the backdrop field is declared as View.
        view = Utils.findRequiredView(source, R.id.alpha_layout, "field 'mAlphaLayout' and method 'removeFragment'");
        target.mAlphaLayout = view;
        view2131296403 = view;
        view.setOnClickListener(new RemoveFragmentClickListener(this, target));
        // clear_text and confirm have no fragment fields; they are held only so unbind can clear
        // their listeners.
        view = Utils.findRequiredView(source, R.id.clear_text, "method 'clear'");
        view2131296657 = view;
        view.setOnClickListener(new ClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickConfirm'");
        view2131296714 = view;
        view.setOnClickListener(new ConfirmClickListener3(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleWheelViewFragment target = this.target;
        // A second unbind fails here because the first one already set the target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSingleWheelView = null;
        target.mDilogTextView = null;
        target.mBottomLayout = null;
        target.mAlphaLayout = null;

        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
    }
}
