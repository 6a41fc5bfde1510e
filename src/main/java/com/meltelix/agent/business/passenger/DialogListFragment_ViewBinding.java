/*
 * Connects DialogListFragment to its inflated view: the constructor looks up each view by id,
 * stores it in the fragment's field and attaches click listeners to four views, and unbind undoes
 * all of it. The four clickable views are also kept in this object so their listeners can be
 * cleared later. The constructor must run before the fragment touches any bound field, and unbind
 * may run only once, after which those fields are null.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelView;

import unnamed.DialogListAlphaClickListener;
import unnamed.DialogListCancelClickListener;
import unnamed.DialogListConfirmClickListener;
import unnamed.DialogListMainClickListener;

public class DialogListFragment_ViewBinding implements Unbinder {
    private DialogListFragment target;

    /**
     * Kept only so unbind can remove the click listeners; these are the same views as the
     * fragment's fields where one exists.
     */
    private View alphaLayoutShareView;
    private View dialogMainLayoutView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public DialogListFragment_ViewBinding(DialogListFragment target, View source) {
        this.target = target;

        target.mWheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'mWheel'", WheelView.class);
        target.mWheelFirst = Utils.findRequiredViewAsType(source, R.id.wheelFirst, "field 'mWheelFirst'", WheelView.class);
        target.mWheelsecond = Utils.findRequiredViewAsType(source, R.id.wheelsecond, "field 'mWheelsecond'", WheelView.class);
        target.firstTextViewlabel = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'firstTextViewlabel'", TextView.class);
        target.secondTextViewlabel = Utils.findRequiredViewAsType(source, R.id.secnd_textview, "field 'secondTextViewlabel'", TextView.class);
        // This view is both stored as mAlphaLayout and given the listener whose description names
        // clickAlphaLayout; the listener receives this binding and the fragment.
        View view = Utils.findRequiredView(source, R.id.alphaLayout_share, "field 'mAlphaLayout' and method 'clickAlphaLayout'");
        target.mAlphaLayout = view;
        alphaLayoutShareView = view;
        view.setOnClickListener(new DialogListAlphaClickListener(this, target));
        target.mThirdWheelFirst = Utils.findRequiredViewAsType(source, R.id.third_wheelFirst, "field 'mThirdWheelFirst'", WheelView.class);
        target.mThirdWheelSecond = Utils.findRequiredViewAsType(source, R.id.third_wheelSecond, "field 'mThirdWheelSecond'", WheelView.class);
        target.mThirdWheelThird = Utils.findRequiredViewAsType(source, R.id.third_wheelThird, "field 'mThirdWheelThird'", WheelView.class);
        target.mThirdTextViewlabel1 = Utils.findRequiredViewAsType(source, R.id.third_textview1, "field 'mThirdTextViewlabel1'", TextView.class);
        target.mThirdTextViewlabel2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'mThirdTextViewlabel2'", TextView.class);
        target.mThirdTextViewlabel3 = Utils.findRequiredViewAsType(source, R.id.third_textview3, "field 'mThirdTextViewlabel3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_main_layout, "field 'mMainLayout' and method 'OnClickMainLayout'");
        // The raw View is kept for the listener, while castView checks and converts it to
        // RelativeLayout for the field.
        target.mMainLayout = Utils.castView(view, R.id.dialog_main_layout, "field 'mMainLayout'", RelativeLayout.class);
        dialogMainLayoutView = view;
        view.setOnClickListener(new DialogListMainClickListener(this, target));
        target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.anim_layout, "field 'mAnimLayout'", RelativeLayout.class);
        target.mFirstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'mFirstLayout'", LinearLayout.class);
        target.mSecondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'mSecondLayout'", ViewGroup.class);
        target.mThirdLayout = Utils.findRequiredViewAsType(source, R.id.third_layout, "field 'mThirdLayout'", LinearLayout.class);
        target.mTitleT = Utils.findRequiredViewAsType(source, R.id.diglog_title, "field 'mTitleT'", TextView.class);
        // The cancel and confirm buttons have no fragment field; they are held only here for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new DialogListCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickConfirm'");
        confirmView = view;
        view.setOnClickListener(new DialogListConfirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWheel = null;
        target.mWheelFirst = null;
        target.mWheelsecond = null;
        target.firstTextViewlabel = null;
        target.secondTextViewlabel = null;
        target.mAlphaLayout = null;
        target.mThirdWheelFirst = null;
        target.mThirdWheelSecond = null;
        target.mThirdWheelThird = null;
        target.mThirdTextViewlabel1 = null;
        target.mThirdTextViewlabel2 = null;
        target.mThirdTextViewlabel3 = null;
        target.mMainLayout = null;
        target.mAnimLayout = null;
        target.mFirstLayout = null;
        target.mSecondLayout = null;
        target.mThirdLayout = null;
        target.mTitleT = null;

        // Removing the listeners drops their references to this binding and the fragment, after
        // which the views are released.
        alphaLayoutShareView.setOnClickListener(null);
        alphaLayoutShareView = null;
        dialogMainLayoutView.setOnClickListener(null);
        dialogMainLayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
