/*
 * Adds view binding to the phone book fragment. onCreate registers the fragment on its own
 * notifier. onCreateView keeps or inflates the content view. onViewCreated fires the notifier, so
 * onViewChanged looks up the title, contact list and no-data views and then calls init().
 * findViewById searches only the content view, so lookups made before onCreateView or after
 * onDestroyView return null.
 */
package com.meltelix.agent.business.passenger.phonebook;

import android.widget.ListView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

public final class PassengerPhoneBookFragment_ extends com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {


    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private android.view.View contentView_;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's notifier as the current one and returns the old
        // one. That makes init_ register here, and restoring the old notifier after super.onCreate
        // keeps later registrations from landing on it.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base onCreateView returns null. attachToRoot is false because the
            // fragment's container adds the returned view itself.
            contentView_ = inflater.inflate(R.layout.lf_fragment_phone_book_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed view tree be freed. onViewChanged sets them
        // again on the next onViewCreated.
        contentView_ = null;
        mTitleView = null;
        mContactListView = null;
        mNoDataText = null;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerPhoneBookFragment_$FragmentBuilder_ builder() {
        return new PassengerPhoneBookFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title));
        mContactListView = ((ListView) hasViews.findViewById(R.id.contact_lv));
        mNoDataText = ((TextView) hasViews.findViewById(R.id.no_data_text));
        // Called after all three fields are assigned, so init() can use them. A view whose id is
        // missing from the layout leaves its field null.
        init();
    }

}
