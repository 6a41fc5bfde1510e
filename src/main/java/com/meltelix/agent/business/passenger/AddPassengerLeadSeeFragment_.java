/*
 * Subclass of AddPassengerLeadSeeFragment that injects the six builder arguments and binds its
 * form views through AndroidAnnotations. onCreate registers onViewChanged with this fragment's
 * notifier and copies the arguments into fields before the base onCreate runs. onViewCreated
 * triggers the notifier, so onViewChanged looks up the title, note, house, date and phone-book
 * views in the content view, attaches a click handler to each clickable one found plus the confirm
 * button, and then calls afterViews(). onDestroyView clears those references when the view is torn
 * down.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.model.housedetail.HouseDetailResponse$Data;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.SelectHouseClickListener;
import unnamed.ShowPhoneBookClickListener;
import unnamed.SelectDateClickListener;
import unnamed.AddPassengerLeadSeeClickListener;

/**客户-带看
 * */
public final class AddPassengerLeadSeeFragment_
    extends AddPassengerLeadSeeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys must match the ones AddPassengerLeadSeeFragment_$FragmentBuilder_ writes with; each
     * value is read back with the same typed getter it was stored with.
     */
    public final static String M_CUSTOMER_ID_ARG = "mCustomerId";
    public final static String M_CUSTOMER_NAME_ARG = "mCustomerName";
    public final static String M_CUSTOMER_MOBILE_ARG = "mCustomerMobile";
    public final static String SOURCE_ARG = "source";
    public final static String HOUSE_TYPE_ARG = "houseType";
    public final static String MODEL_ARG = "model";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier confines the registration made in init_ to this fragment's
        // notifier; restoring it afterwards leaves any outer notifier untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Looks only inside the content view, so it returns null before onCreateView or after
        // onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base onCreateView returns null.
            contentView_ = inflater.inflate(2131427464, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these avoids holding a destroyed view hierarchy; onViewChanged reassigns them
        // when a new view is created.
        contentView_ = null;
        mTitleView = null;
        mSeeNote = null;
        mSelectHouse = null;
        mSelectDate = null;
        mShowPhoneBook = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AddPassengerLeadSeeFragment_$FragmentBuilder_ builder() {
        return new AddPassengerLeadSeeFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        mSeeNote = ((EditText) hasViews.findViewById(R.id.seenote));
        mSelectHouse = ((TextViewItem) hasViews.findViewById(R.id.selectHouse));
        mSelectDate = ((TextViewItem) hasViews.findViewById(R.id.selectDate));
        mShowPhoneBook = ((TextViewItem) hasViews.findViewById(R.id.showPhoneBook));
        View view_confirm = hasViews.findViewById(R.id.confirm);
        // Each handler is attached only if its view was found, so a layout without one of these
        // ids loses that click action instead of failing.
        if (mSelectHouse!= null) {
            mSelectHouse.setOnClickListener(new SelectHouseClickListener(this));
        }
        if (mShowPhoneBook!= null) {
            mShowPhoneBook.setOnClickListener(new ShowPhoneBookClickListener(this));
        }
        if (mSelectDate!= null) {
            mSelectDate.setOnClickListener(new SelectDateClickListener(this));
        }
        if (view_confirm!= null) {
            // The confirm button is kept only as a local, since nothing here needs it beyond its
            // click handler.
            view_confirm.setOnClickListener(new AddPassengerLeadSeeClickListener(this));
        }
        // Runs after all bindings and handlers, once per view creation, so it may run more than
        // once for one fragment instance.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // containsKey guards each read, so a missing key leaves the field's prior value rather
            // than the getter's default of 0 or null.
            if (args_.containsKey(M_CUSTOMER_ID_ARG)) {
                mCustomerId = args_.getLong(M_CUSTOMER_ID_ARG);
            }
            if (args_.containsKey(M_CUSTOMER_NAME_ARG)) {
                mCustomerName = args_.getString(M_CUSTOMER_NAME_ARG);
            }
            if (args_.containsKey(M_CUSTOMER_MOBILE_ARG)) {
                mCustomerMobile = args_.getString(M_CUSTOMER_MOBILE_ARG);
            }
            if (args_.containsKey(SOURCE_ARG)) {
                source = args_.getInt(SOURCE_ARG);
            }
            if (args_.containsKey(HOUSE_TYPE_ARG)) {
                houseType = args_.getInt(HOUSE_TYPE_ARG);
            }
            if (args_.containsKey(MODEL_ARG)) {
                // getParcelable returns a Parcelable, so this cast fails at runtime if another
                // Parcelable type was stored under this key.
                model = ((HouseDetailResponse$Data) args_.getParcelable(MODEL_ARG));
            }
        }
    }

}
