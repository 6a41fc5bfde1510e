/*
 * Subclass of DispatchGuestFragment that restores the dispatchGuest argument during onCreate and
 * inflates fragment_dispatch_guest when the base onCreateView returns no view. It makes its own
 * OnViewChangedNotifier current around init_ and fires it from onViewCreated, but its
 * onViewChanged binds nothing, so all view work stays in the base class. It keeps no
 * viewDestroyed_ flag and clears only the root view.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DispatchGuestFragment_
        extends DispatchGuestFragment
        implements HasViews, OnViewChangedListener {

    public final static String DISPATCH_GUEST_ARG = "dispatchGuest";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the static current one so init_'s registration targets
        // it, then restores the previous one after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever there is no view yet or it has been destroyed.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_dispatch_guest, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the root reference is cleared, because this class binds no widget fields.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Here arguments are injected before registering; the order has no effect because
        // injection only reads getArguments and registration only touches the notifier.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged; initView is left to the base onActivityCreated, which runs it once.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DispatchGuestFragment_$FragmentBuilder_ builder() {
        return new DispatchGuestFragment_$FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(DISPATCH_GUEST_ARG)) {
                dispatchGuest = ((DispatchGuest) args.getSerializable(DISPATCH_GUEST_ARG));
            }
        }
    }

    /**
     * Binds no fields; the callback exists to satisfy OnViewChangedListener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
    }
}
