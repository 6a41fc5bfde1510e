/*
 * Subclass of ConfirmAppointFragment that wires its arguments, views and deferred animations. In
 * onCreate it makes its own OnViewChangedNotifier current, registers with it and copies micro and
 * messageType into the base fields before the base onCreate runs. onCreateView takes the base view
 * or inflates confirm_potential_layout. onViewCreated then fires onViewChanged, which binds six
 * widgets, attaches the cancel and confirm listeners and calls initView. exitAnimation and
 * showVisibleAnimation are posted to the UI thread, and onDestroyView drops every widget reference
 * and sets viewDestroyed_.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.Micro;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.OnViewClickListener;
import unnamed.OnConfirmClickListener;
import unnamed.ExitAnimationTask;
import unnamed.ShowVisibleAnimationTask;

public final class ConfirmAppointFragment_
        extends ConfirmAppointFragment implements HasViews, OnViewChangedListener {

    public final static String MICRO_ARG = "micro";
    public final static String MESSAGE_TYPE_ARG = "messageType";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * False while a view exists and true from onDestroyView until the next onCreateView; volatile
     * so a write on one thread is visible to reads on another.
     */
    public volatile boolean viewDestroyed_;

    // Lets the UI-thread tasks reach the superclass implementations
    public static void callSuperExitAnimation(ConfirmAppointFragment_ fragment_, Animation.AnimationListener listener) {
        // superExitAnimation is private, so this static wrapper gives outside code a direct route
        // to the base exitAnimation that skips the UI-thread posting done by the override.
        fragment_.superExitAnimation(listener);
    }

    public static void callSuperShowVisibleAnimation(ConfirmAppointFragment_ fragment_, View view) {
        fragment_.superShowVisibleAnimation(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier, so init_ registers with this
        // fragment's notifier; the previous one is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so micro and messageType already hold their argument values
        // when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only under this fragment's root and returns null before onCreateView or after
        // onDestroyView, which the null checks in onViewChanged tolerate.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class wins; the fixed layout is inflated unattached
        // (attachToRoot false) only as a fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.confirm_potential_layout, container, false);
        }
        // Reset on every new view so the flag reflects the view that was just created.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field bound in onViewChanged is nulled so the fragment stops holding the destroyed
        // hierarchy; the next onViewChanged binds them again.
        contentView_ = null;
        mPotentialCustomerLayout = null;
        potentialHouseTown = null;
        potentialTitle = null;
        potentialHouseInfo = null;
        potentialWukongPay = null;
        potentialConfirm = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the base onViewCreated, so widgets are bound once the
        // view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmAppointFragment_$FragmentBuilder_ builder() {
        return new ConfirmAppointFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mPotentialCustomerLayout = (LinearLayout) hasViews.findViewById(R.id.root_potential_layout);
        potentialHouseTown = (TextView) hasViews.findViewById(R.id.tv_potential_house_town);
        potentialTitle = (TextView) hasViews.findViewById(R.id.tv_potential_title);
        potentialHouseInfo = (TextView) hasViews.findViewById(R.id.tv_potential_info);
        potentialWukongPay = (TextView) hasViews.findViewById(R.id.tv_wukong_pay);
        potentialConfirm = (TextView) hasViews.findViewById(R.id.layout_potential_confirm);
        View view_backVisible = hasViews.findViewById(R.id.layout_potential_cancel);

        // A listener is attached only when its view is found; a missing id leaves the field null
        // instead of throwing.
        if (view_backVisible != null) {
            view_backVisible.setOnClickListener(new OnViewClickListener(this));
        }
        if (potentialConfirm != null) {
            potentialConfirm.setOnClickListener(new OnConfirmClickListener(this));
        }

        // initView runs last, after every widget field is assigned and both listeners are set.
        initView();
    }

    private void injectFragmentArguments_() {
        // A null Bundle or an absent key skips that assignment, so the base field keeps whatever
        // value it already holds.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(MICRO_ARG)) {
                micro = ((Micro) args.getSerializable(MICRO_ARG));
            }
            if (args.containsKey(MESSAGE_TYPE_ARG)) {
                messageType = (args.getInt(MESSAGE_TYPE_ARG));
            }
        }
    }

    @Override
    public void exitAnimation(final Animation.AnimationListener listener) {
        // Posted to the UI thread with no delay, so it can be requested from any thread.
        UiThreadExecutor.runTask("", new ExitAnimationTask(this, listener), 0L);
    }

    @Override
    public void showVisibleAnimation(final View view_backVisible) {
        UiThreadExecutor.runTask("", new ShowVisibleAnimationTask(this, view_backVisible), 0L);
    }

    /**
     * Calls the base method directly; calling exitAnimation here would only post another task.
     */
    private void superExitAnimation(Animation.AnimationListener listener) {
        super.exitAnimation(listener);
    }

    private void superShowVisibleAnimation(View view) {
        super.showVisibleAnimation(view);
    }
}
