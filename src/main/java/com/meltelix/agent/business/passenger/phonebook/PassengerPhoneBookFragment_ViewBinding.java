/*
 * Binds the phone book fragment's title view, contact list and no-data text into its public
 * fields, and clears them again on unbind. The constructor looks up each id in the given root view
 * with ButterKnife's required lookup, which fails if a view is missing or of the wrong type.
 * unbind can run only once per binding.
 */
package com.meltelix.agent.business.passenger.phonebook;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class PassengerPhoneBookFragment_ViewBinding implements Unbinder {
    private PassengerPhoneBookFragment target;

    @UiThread
    public PassengerPhoneBookFragment_ViewBinding(PassengerPhoneBookFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the error raised when the lookup fails.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
        target.mContactListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'mContactListView'", ListView.class);
        target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PassengerPhoneBookFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mContactListView = null;
        target.mNoDataText = null;
    }
}
