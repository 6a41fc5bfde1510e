/*
 * Connects HouseListFilterFragment to its layout and to four clickable filter groups. onCreate
 * registers the fragment with its own OnViewChangedNotifier. onViewCreated then fires that
 * notifier, so onViewChanged looks up each LinearLayout with its TextView and ImageView, attaches
 * a click listener to each layout and then calls initView. onDestroyView drops every view
 * reference, so those fields are valid only between onViewChanged and onDestroyView.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bfo;
import unnamed.bfp;
import unnamed.bfq;
import unnamed.bfr;

public final class HouseListFilterFragment_
        extends HouseListFilterFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Root view from onCreateView; it is null before that call and after onDestroyView, and
     * findViewById then returns null.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one, so init_ registers the
        // fragment there; the notifier that was active before is made current again after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; fragment_house_list_filter is inflated only when it
        // returns null, with attachToRoot false because the fragment manager adds the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_house_list_filter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released together with the hierarchy; a later onViewCreated binds fresh
        // ones.
        contentView_ = null;
        layout1 = null;
        filterTv1 = null;
        filterIv1 = null;
        layout2 = null;
        filterTv2 = null;
        filterIv2 = null;
        layout3 = null;
        filterTv3 = null;
        filterIv3 = null;
        layout4 = null;
        filterTv4 = null;
        filterIv4 = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass hook, so the view exists and findViewById can reach it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HouseListFilterFragment_$FragmentBuilder_ builder() {
        return new HouseListFilterFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null; a view of another type at one of these ids throws
        // ClassCastException.
        layout1 = ((LinearLayout) hasViews.findViewById(R.id.layout_1));
        filterTv1 = ((TextView) hasViews.findViewById(R.id.filter_tv_1));
        filterIv1 = ((ImageView) hasViews.findViewById(R.id.filter_iv_1));
        layout2 = ((LinearLayout) hasViews.findViewById(R.id.layout_2));
        filterTv2 = ((TextView) hasViews.findViewById(R.id.filter_tv_2));
        filterIv2 = ((ImageView) hasViews.findViewById(R.id.filter_iv_2));
        layout3 = ((LinearLayout) hasViews.findViewById(R.id.layout_3));
        filterTv3 = ((TextView) hasViews.findViewById(R.id.filter_tv_3));
        filterIv3 = ((ImageView) hasViews.findViewById(R.id.filter_iv_3));
        layout4 = ((LinearLayout) hasViews.findViewById(R.id.layout_4));
        filterTv4 = ((TextView) hasViews.findViewById(R.id.filter_tv_4));
        filterIv4 = ((ImageView) hasViews.findViewById(R.id.filter_iv_4));
        // A layout gets its listener only if it was found; each listener is built around this
        // fragment.
        if (layout1 != null) {
            layout1.setOnClickListener(
                    new bfo(this));
        }
        if (layout2 != null) {
            layout2.setOnClickListener(
                    new bfp(this));
        }
        if (layout3 != null) {
            layout3.setOnClickListener(
                    new bfq(this));
        }
        if (layout4 != null) {
            layout4.setOnClickListener(
                    new bfr(this));
        }
        // Called last, so initView sees every field already bound.
        initView();
    }
}
