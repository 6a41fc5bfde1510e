/*
 * Extends PassengerChooseDistrictFragment so that it copies selectList and isFromRegister from the
 * arguments before the parent's onCreate. It inflates fragment_choose_district when the parent
 * returns no view, then binds the title and the two district lists and wires two dismiss clicks
 * and two item clicks. The order is onCreate (notifier swap, registration, argument injection),
 * then onCreateView, then onViewCreated, which triggers onViewChanged and finally init. Arguments
 * travel from the builder through these shared key constants.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.DistrictBean;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DistrictFirstClickListener;
import unnamed.DistrictItemClickListener;
import unnamed.DistrictSecondClickListener;
import unnamed.TownItemClickListener;

public final class PassengerChooseDistrictFragment_ extends PassengerChooseDistrictFragment implements HasViews, OnViewChangedListener {

    /**
     * Key shared with the builder's selectList setter; renaming it on one side only would silently
     * leave selectList unset.
     */
    public static final String SELECT_LIST_ARG = "selectList";

    /**
     * Key shared with the builder's isFromRegister setter.
     */
    public static final String IS_FROM_REGISTER_ARG = "isFromRegister";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The temporary notifier swap makes init_ register this fragment with its own notifier.
        // The old notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null unless a view exists, so the lookups in onViewChanged simply yield null otherwise.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only if the parent supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_choose_district, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so that a destroyed hierarchy is not kept alive or used
        // before the next onCreateView.
        contentView_ = null;
        mTitleView = null;
        mDistrictList = null;
        mTownList = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Done inside init_, before super.onCreate, so the parent's onCreate already sees
        // selectList and isFromRegister.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerChooseDistrictFragment_$FragmentBuilder_ builder() {
        return new PassengerChooseDistrictFragment_$FragmentBuilder_();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.title_view);
        mDistrictList = (ListView) hasViews.findViewById(R.id.livin_district_list);
        mTownList = (ListView) hasViews.findViewById(R.id.town_district_list);
        View view_first = hasViews.findViewById(R.id.dismiss_first);
        View view_second = hasViews.findViewById(R.id.dismiss_second);
        if (view_first != null) {
            view_first.setOnClickListener(new DistrictFirstClickListener(this));
        }
        if (view_second != null) {
            view_second.setOnClickListener(new DistrictSecondClickListener(this));
        }
        if (mDistrictList != null) {
            // Item clicks on each list get their own listener, and each is attached only if that
            // list exists in the layout.
            mDistrictList.setOnItemClickListener(new DistrictItemClickListener(this));
        }

        if (mTownList != null) {
            mTownList.setOnItemClickListener(new TownItemClickListener(this));
        }
        // Called last, once the fields, click handlers and injected arguments are all in place.
        init();
    }

    /**
     * A null Bundle, or a missing key, leaves the matching field at whatever value it already had.
     * For example, a builder that set only isFromRegister(true) leaves selectList unchanged.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(SELECT_LIST_ARG)) {
                // The cast is unchecked; the stored value is expected to be the ArrayList put
                // there by the builder's selectList setter.
                selectList = ((ArrayList<DistrictBean>) args.getSerializable(SELECT_LIST_ARG));
            }
            if (args.containsKey(IS_FROM_REGISTER_ARG)) {
                isFromRegister = args.getBoolean(IS_FROM_REGISTER_ARG);
            }
        }
    }
}
