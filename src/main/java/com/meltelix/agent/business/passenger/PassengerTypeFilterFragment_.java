/*
 * Connects PassengerTypeFilterFragment to the fragment_passenger_fliter layout. onCreate registers
 * this object on a private OnViewChangedNotifier and injects the typePosition argument.
 * onCreateView inflates the layout when the parent gives no view. onViewCreated fires the
 * notifier, and onViewChanged binds the list, the alpha layout and the mask, forwards their clicks
 * to the parent's handlers, and calls initSelect1Data. onDestroyView clears the content view and
 * both fields it bound.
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

public final class PassengerTypeFilterFragment_
    extends PassengerTypeFilterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Same text as the literal key written by the builder's typePosition setter and read in
     * injectFragmentArguments_.
     */
    public final static String TYPE_POSITION_ARG = "typePosition";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current lets the static register call in init_ reach it; the
        // notifier that was current before is reinstated after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection happens before super.onCreate, so typePosition is set by the time the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no content view exists, that is before onCreateView and after
        // onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching to the container; the fragment manager does the
            // attaching.
            contentView_ = inflater.inflate(R.layout.fragment_passenger_fliter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references keeps the fragment from holding the destroyed view tree;
        // onViewChanged fills them again for the next view.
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
        // onViewChanged receives this fragment as HasViews, so every lookup below goes through
        // findViewById and the current content view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerTypeFilterFragment_$FragmentBuilder_ builder() {
        return new PassengerTypeFilterFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups use numeric ids; a view not found in the layout leaves its field null, and the
        // matching listener is skipped.
        mListView = ((ListView) hasViews.findViewById(2131297727));
        mAlphaLayout = ((LinearLayout) hasViews.findViewById(2131297725));
        View view_passenger_sort_mask = hasViews.findViewById(2131297726);
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerTypeFilterFragment_.this.onAlphaLayoutClick();
                }

            }
            );
        }
        if (view_passenger_sort_mask!= null) {
            view_passenger_sort_mask.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerTypeFilterFragment_.this.onMaskBgClick();
                }

            }
            );
        }
        if (mListView!= null) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the row position reaches onItemClick; the parent, view and id arguments
                    // are discarded.
                    PassengerTypeFilterFragment_.this.onItemClick(position);
                }

            }
            );
        }
        // Runs after the list and all listeners are set up.
        initSelect1Data();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // When the key is absent, typePosition keeps the value the parent class gave it. For
            // example, builder().typePosition(1).build() makes it 1 here.
            if (args.containsKey("typePosition")) {
                typePosition = args.getInt("typePosition");
            }
        }
    }

}
