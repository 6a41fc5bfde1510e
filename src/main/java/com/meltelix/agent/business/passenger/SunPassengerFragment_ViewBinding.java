/*
 * Binds SunPassengerFragment's view fields and click handlers from an inflated view, and clears
 * them again on unbind. The constructor looks up each required id in source and stores it on the
 * target. For four ids it also installs a click listener object built with this binding and the
 * target. unbind undoes this: first the fields, then the listeners.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.BoardLayoutClickListener;
import unnamed.BecomeVipLayoutClickListener;
import unnamed.TypeLayoutClickListener;
import unnamed.VipClickListener;

/**
 * Provides unbinding for {#link SunPassengerFragment}
 */
public class SunPassengerFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private SunPassengerFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View boardLayoutView;
    private View becomeVipButtonView;
    private View becomeVipLayoutView;
    private View typeLayoutView;

    @UiThread
    public SunPassengerFragment_ViewBinding (final SunPassengerFragment target, View source)
    {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRefreshRecyclerView, "field 'recyclerView'", BottomRefreshRecyclerView.class);
        target.becomeVip = Utils.findRequiredViewAsType(source, R.id.become_vip_rl_, "field 'becomeVip'", LinearLayout.class);
        target.mWKFlipper = Utils.findRequiredViewAsType(source, R.id.add_container_WKFlipper, "field 'mWKFlipper'", ViewFlipper.class);
        target.typeArrow = Utils.findRequiredViewAsType(source, R.id.type_arrow, "field 'typeArrow'", ImageView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        // board_layout is both a field and a click source, so it is looked up once, cast, stored
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.board_layout, "field 'mBoardLayout' and method 'clickBoardLayout'");
        target.mBoardLayout = Utils.castView(view, R.id.board_layout, "field 'mBoardLayout'", RelativeLayout.class);
        boardLayoutView = view;
        view.setOnClickListener(new BoardLayoutClickListener(this, target));
        target.mBoardArrow = Utils.findRequiredViewAsType(source, R.id.board_arrow, "field 'mBoardArrow'", ImageView.class);
        target.mBoradTv = Utils.findRequiredViewAsType(source, R.id.board_tv, "field 'mBoradTv'", TextView.class);
        // The VIP button and the become_vip_rl_layout area are click sources only and are not
        // stored on the target.
        view = Utils.findRequiredView(source, R.id.become_vip_btn_, "method 'toVip'");
        becomeVipButtonView = view;
        view.setOnClickListener(new VipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.become_vip_rl_layout, "method 'clickBecomeVip'");
        becomeVipLayoutView = view;
        view.setOnClickListener(new BecomeVipLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.type_layout, "method 'onClickTypeLayout'");
        typeLayoutView = view;
        view.setOnClickListener(new TypeLayoutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SunPassengerFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields lets the fragment's null checks, such as the one in startFlipper,
        // skip work after unbinding.
        target.recyclerView = null;
        target.becomeVip = null;
        target.mWKFlipper = null;
        target.typeArrow = null;
        target.typeTv = null;
        target.mBoardLayout = null;
        target.mBoardArrow = null;
        target.mBoradTv = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // handler objects.
        boardLayoutView.setOnClickListener(null);
        boardLayoutView = null;
        becomeVipButtonView.setOnClickListener(null);
        becomeVipButtonView = null;
        becomeVipLayoutView.setOnClickListener(null);
        becomeVipLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
    }
}
