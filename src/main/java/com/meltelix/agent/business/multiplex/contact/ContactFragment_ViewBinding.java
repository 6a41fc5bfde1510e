/*
 * Fills ContactFragment's title, list and no-number hint fields from the inflated layout. It also
 * sets a click listener on the hint, built from this binding and the fragment. unbind clears the
 * fields and that listener, and can run only once.
 */
package com.meltelix.agent.business.multiplex.contact;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.ContactNoneTelClickListener;

/**
 * Binds the contact picker's title, list and no-number hint, and routes taps on the hint.
 */
public class ContactFragment_ViewBinding implements Unbinder {
    private ContactFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still remove the listener after clearing
     * mNoneTelLayout.
     */
    private View noneTelView;

    @UiThread
    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
        target.mContactListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'mContactListView'", ListView.class);
        // Looked up as a plain View, since only its click matters. The description names both the
        // field and the method, for the error raised on a missing id.
        View view = Utils.findRequiredView(source, R.id.none_tel_layout, "field 'mNoneTelLayout' and method 'clickNoneTelLayout'");
        target.mNoneTelLayout = view;
        noneTelView = view;
        view.setOnClickListener(new ContactNoneTelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mContactListView = null;
        target.mNoneTelLayout = null;

        noneTelView.setOnClickListener(null);
        noneTelView = null;
    }
}
