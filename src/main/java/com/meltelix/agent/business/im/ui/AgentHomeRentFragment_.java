/*
 * Binds AgentHomeRentFragment to the home_fragment_rent_housing layout unless the base class
 * supplies its own view. onCreate registers this fragment on its own notifier while that notifier
 * is swapped in, and onViewCreated fires it. onViewChanged then stores the housing list and the
 * add-housing layout before calling init. No arguments are read, and onDestroyView clears both
 * view fields along with the root view.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AgentHomeRentFragment_ extends AgentHomeRentFragment implements HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Registration in init_ only reaches this fragment's notifier while it is the current one,
        // so the order replace, init_, restore must hold.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null outside the window between onCreateView and onDestroyView.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.home_fragment_rent_housing, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mShopSecondHandHousingRv = null;
        this.mAddLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AgentHomeRentFragment_$FragmentBuilder_ builder() {
        return new AgentHomeRentFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mShopSecondHandHousingRv = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.rv_shop_second_hand_housing);
        this.mAddLayout = (LinearLayout) hasViews.findViewById(R.id.ll_add_housing);
        // init runs only after both fields are assigned; either may be null if its id is absent
        // from the inflated layout.
        init();
    }
}
