/*
 * Connects DialogSetMoneyFragment to its inflated view: the constructor finds the five field views
 * by id and attaches listeners to the confirm, cancel and main-layout views, and unbind clears
 * both. It must be constructed before the fragment uses its fields, and unbind can be called only
 * once.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.DialogSetMoneyCancelClickListener;
import unnamed.DialogSetMoneyConfirmClickListener;
import unnamed.DialogSetMoneyMainClickListener;

public class DialogSetMoneyFragment_ViewBinding implements Unbinder {
    private DialogSetMoneyFragment target;

    /**
     * The three clickable views have no fragment field, so they are kept here only to have their
     * listeners removed in unbind.
     */
    private View moneyConfirmView;
    private View moneyCancelView;
    private View dialogMoneyMainLayoutView;

    @UiThread
    public DialogSetMoneyFragment_ViewBinding(DialogSetMoneyFragment target, View source) {
        this.target = target;

        target.mAnimLayout = Utils.findRequiredViewAsType(source, R.id.money_anim_layout, "field 'mAnimLayout'", RelativeLayout.class);
        target.mMoneyLow = Utils.findRequiredViewAsType(source, R.id.money_low, "field 'mMoneyLow'", EditText.class);
        target.mMoneyHigh = Utils.findRequiredViewAsType(source, R.id.money_high, "field 'mMoneyHigh'", EditText.class);
        target.mLowUnit = Utils.findRequiredViewAsType(source, R.id.low_money_unit, "field 'mLowUnit'", TextView.class);
        target.mHighUnit = Utils.findRequiredViewAsType(source, R.id.high_money_unit, "field 'mHighUnit'", TextView.class);
        // These ids match the ones given in the fragment's @OnClick annotations.
        View view = Utils.findRequiredView(source, R.id.money_confirm, "method 'onclickConfirm'");
        moneyConfirmView = view;
        view.setOnClickListener(new DialogSetMoneyConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.money_cancel, "method 'onclickCancel'");
        moneyCancelView = view;
        view.setOnClickListener(new DialogSetMoneyCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dialog_money_main_layout, "method 'onClickMain'");
        dialogMoneyMainLayoutView = view;
        view.setOnClickListener(new DialogSetMoneyMainClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogSetMoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimLayout = null;
        target.mMoneyLow = null;
        target.mMoneyHigh = null;
        target.mLowUnit = null;
        target.mHighUnit = null;

        moneyConfirmView.setOnClickListener(null);
        moneyConfirmView = null;
        moneyCancelView.setOnClickListener(null);
        moneyCancelView = null;
        dialogMoneyMainLayoutView.setOnClickListener(null);
        dialogMoneyMainLayoutView = null;
    }
}
