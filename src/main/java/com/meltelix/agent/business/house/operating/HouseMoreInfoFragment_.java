/*
 * Completes HouseMoreInfoFragment with argument injection and view wiring. onCreate, with this
 * fragment's notifier temporarily installed, registers the listener and reads mExpandData from the
 * arguments before super.onCreate. After the view is created, the notifier calls onViewChanged. It
 * binds the title and five TextViewItem rows, gives each row its own click handler on the
 * superclass, then calls initView. The content view is either the superclass's or inflated from
 * more_info_fragment_layout, and onDestroyView drops it along with every bound field.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.model.house.operating.ExpandInfoData;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseMoreInfoFragment_
        extends HouseMoreInfoFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Key shared with HouseMoreInfoFragment_$FragmentBuilder_.mExpandData.
     */
    public final static String M_EXPAND_DATA_ARG = "mExpandData";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned previous notifier is restored after super.onCreate, so the registration in
        // init_ touches only this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // With no content view, every cast in onViewChanged produces null and all five listener
        // blocks are skipped.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null superclass view takes precedence; otherwise the default layout is inflated
        // without attaching to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.more_info_fragment_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All six bound fields are nulled here, so code running between this call and the next
        // onViewChanged must expect nulls.
        contentView_ = null;
        mTitleView = null;
        mPropertyTvi = null;
        mYearTvi = null;
        mCarPartTvi = null;
        mKeyTvi = null;
        mHouseStatusTvi = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so superclass code in onCreate already sees
        // mExpandData.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HouseMoreInfoFragment_$FragmentBuilder_ builder() {
        return new HouseMoreInfoFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The rows are stored before any listener is attached, since the listener blocks below
        // test these same fields.
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.house_more_info_Titleview));
        mPropertyTvi = ((TextViewItem) hasViews.findViewById(R.id.tw_property));
        mYearTvi = ((TextViewItem) hasViews.findViewById(R.id.tw_year));
        mCarPartTvi = ((TextViewItem) hasViews.findViewById(R.id.tw_carpark));
        mKeyTvi = ((TextViewItem) hasViews.findViewById(R.id.tw_key));
        mHouseStatusTvi = ((TextViewItem) hasViews.findViewById(R.id.tw_house_status));
        // Each row is null-checked on its own, so a layout missing one id still gets handlers on
        // the other rows.
        if (mPropertyTvi!= null) {
            mPropertyTvi.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onPropertyItemClick();
                }

            });
        }
        // Each row gets a separate anonymous listener that calls exactly one superclass method; no
        // handler is shared between rows.
        if (mYearTvi!= null) {
            mYearTvi.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onYearItemClick();
                }

            });
        }
        if (mCarPartTvi!= null) {
            mCarPartTvi.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onCarpartItemClick();
                }

            });
        }
        if (mKeyTvi!= null) {
            mKeyTvi.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onKeyItemClick();
                }

            });
        }
        if (mHouseStatusTvi!= null) {
            mHouseStatusTvi.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onHouseStatusClick();
                }

            });
        }
        // initView comes after all listeners are attached, so a listener it sets on one of these
        // rows would replace the one set above.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // The Serializable is cast back to ExpandInfoData; a missing key leaves mExpandData
            // unchanged, and a value of another type would throw ClassCastException here.
            if (args.containsKey(M_EXPAND_DATA_ARG)) {
                mExpandData = ((ExpandInfoData) args.getSerializable(M_EXPAND_DATA_ARG));
            }
        }
    }

}
