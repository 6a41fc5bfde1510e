/*
 * Wires PassengerSortFragment to its layout. onCreate registers this object on its own
 * OnViewChangedNotifier and copies the sortPosition argument into the parent's field. onCreateView
 * inflates fragment_passenger_sort unless the parent already supplies a view. onViewCreated fires
 * the notifier, which calls onViewChanged. That call binds the list and two clickable views,
 * forwards their clicks to the parent's handlers, and then calls initSelect1Data. onDestroyView
 * drops the view references so the next onCreateView can bind fresh ones.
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

public final class PassengerSortFragment_
    extends PassengerSortFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * This is the same text as the literal key used by the builder and by
     * injectFragmentArguments_; changing one without the others loses the argument.
     */
    public final static String SORT_POSITION_ARG = "sortPosition";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one, so the static register
        // call inside init_ lands on it. The previous notifier is put back once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so sortPosition is already filled in when the parent's
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so a lookup made at
        // those times yields null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_passenger_sort, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // The notifier calls onViewChanged with this fragment as the view source, and its lookups
        // go through findViewById into contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerSortFragment_$FragmentBuilder_ builder() {
        return new PassengerSortFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((ListView) hasViews.findViewById(R.id.select1_list));
        mAlphaLayout = ((LinearLayout) hasViews.findViewById(R.id.rl_passenger_sort_alpha));
        View view_passenger_sort_mask = hasViews.findViewById(R.id.view_passenger_sort_mask);
        // Each binding is null-checked, so a view absent from the layout leaves its field null and
        // gets no listener.
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSortFragment_.this.onAlphaLayoutClick();
                }

            }
            );
        }
        if (view_passenger_sort_mask!= null) {
            view_passenger_sort_mask.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSortFragment_.this.onMaskBgClick();
                }

            }
            );
        }
        if (mListView!= null) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the row position is forwarded; the clicked view and the row id are
                    // ignored.
                    PassengerSortFragment_.this.onItemClick(position);
                }

            }
            );
        }
        // Runs last, after mListView and every listener are in place.
        initSelect1Data();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Without the key, the field keeps the value it already had in the parent class. For
            // example, builder().sortPosition(2).build() leads to sortPosition == 2 here.
            if (args.containsKey("sortPosition")) {
                sortPosition = args.getInt("sortPosition");
            }
        }
    }

}
