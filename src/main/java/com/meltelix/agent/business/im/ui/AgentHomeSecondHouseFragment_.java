/*
 * Binds AgentHomeSecondHouseFragment to the home_fragment_second_house layout when the base class
 * returns no view of its own. Registration on this fragment's notifier happens inside onCreate,
 * and the notifier fires after onViewCreated. onViewChanged then stores the recycler view and
 * calls init. The recycler id is the same one AgentHomeRentFragment_ looks up, here found in a
 * different layout.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AgentHomeSecondHouseFragment_ extends AgentHomeSecondHouseFragment implements HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        // Restoring the previous notifier keeps later registrations from landing on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.home_fragment_second_house, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        // Cleared so the fragment holds no stale view while it has none; onViewChanged sets it
        // again for the next view.
        this.mRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AgentHomeSecondHouseFragment_$FragmentBuilder_ builder() {
        return new AgentHomeSecondHouseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.rv_shop_second_hand_housing);
        // init can be reached with mRecyclerView null if the layout lacks that id.
        init();
    }
}
