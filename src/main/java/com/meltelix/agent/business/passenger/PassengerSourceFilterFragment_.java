/*
 * Attaches PassengerSourceFilterFragment to the fragment_passenger_fliter layout. During onCreate,
 * this object registers on a private OnViewChangedNotifier and takes the sortPosition argument
 * into the parent's field. onCreateView falls back to inflating that layout when the parent
 * returns no view. onViewCreated then fires the notifier, so onViewChanged binds the list, the
 * alpha layout and the mask view and sends their clicks to the parent's methods. After the
 * bindings, onViewChanged calls initSelect1Data. onDestroyView clears the content view and both
 * bound fields.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PassengerSourceFilterFragment_
    extends PassengerSourceFilterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Must equal the literal used in the builder's setter and in injectFragmentArguments_, since
     * those read and write the Bundle directly.
     */
    public final static String SORT_POSITION_ARG = "sortPosition";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, the static registerOnViewChangedListener call in init_
        // attaches this object to it; the old notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are copied before super.onCreate, so the parent sees the injected sortPosition
        // from its own onCreate onward.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups only search the view returned by onCreateView; with no view alive they return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated without attaching; the fragment manager places the returned
            // view in the container.
            contentView_ = inflater.inflate(R.layout.fragment_passenger_fliter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed view tree go once the fragment outlives its
        // view; onViewChanged binds them again for the next view.
        contentView_ = null;
        mListView = null;
        mAlphaLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier is fired only after the parent's onViewCreated, and it calls onViewChanged
        // on this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerSourceFilterFragment_$FragmentBuilder_ builder() {
        return new PassengerSourceFilterFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The views are looked up by numeric ids; any view missing from the inflated layout comes
        // back null and its listener is skipped below.
        mListView = ((ListView) hasViews.findViewById(2131297727));
        mAlphaLayout = ((LinearLayout) hasViews.findViewById(2131297725));
        View view_passenger_sort_mask = hasViews.findViewById(2131297726);
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFilterFragment_.this.onAlphaLayoutClick();
                }

            }
            );
        }
        if (view_passenger_sort_mask!= null) {
            view_passenger_sort_mask.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFilterFragment_.this.onMaskBgClick();
                }

            }
            );
        }
        if (mListView!= null) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The handler gets only the clicked position; the parent, the view and the id
                    // are dropped.
                    PassengerSourceFilterFragment_.this.onItemClick(position);
                }

            }
            );
        }
        // initSelect1Data is called after the list and its listeners exist.
        initSelect1Data();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // The field is only overwritten when the key is present, so a fragment built without a
            // setter call keeps the parent's default.
            if (args.containsKey("sortPosition")) {
                sortPosition = args.getInt("sortPosition");
            }
        }
    }

}
