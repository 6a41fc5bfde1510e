/*
 * Adds argument injection and view binding to the sign-house selection fragment. onCreate reads
 * viewId and signHouseModel and registers the fragment on its own notifier. onCreateView supplies
 * the content view. onViewCreated fires the notifier, and onViewChanged then binds the estate,
 * building, unit and house-number views, routes clicks to commit() or next(), and finally calls
 * init(). onDestroyView releases the bound views.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

public final class SelectSignHouseFragment_ extends com.meltelix.agent.business.passenger.signature.SelectSignHouseFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * The builder writes under these same constants, so the keys it stores are the ones read in
     * injectFragmentArguments_.
     */
    public final static String VIEW_ID_ARG = "viewId";
    public final static String SIGN_HOUSE_MODEL_ARG = "signHouseModel";
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private android.view.View contentView_;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Installed as the current notifier so the registration in init_ lands on it. It is
        // restored after super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so the base onCreate already sees viewId
        // and signHouseModel.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Returns null when there is no content view, so binding before onCreateView or after
        // onDestroyView leaves the fields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the base onCreateView returns null. It is not attached here
            // because the container adds it.
            contentView_ = inflater.inflate(R.layout.lf_fragment_select_sign_house_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references frees the old view tree. onViewChanged reassigns every one of
        // them on the next onViewCreated.
        contentView_ = null;
        estateBaseName = null;
        mEditBuidingName = null;
        unitLayout = null;
        unitLine = null;
        mUnitName = null;
        mHouseNumber = null;
        mCheckSingleBuilding = null;
        buildingNameLayout = null;
        houseNumberLayout = null;
        mTitleView = null;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated and calls onViewChanged(this) through the notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SelectSignHouseFragment_$FragmentBuilder_ builder() {
        return new SelectSignHouseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        estateBaseName = ((TextView) hasViews.findViewById(R.id.estate_base_name));
        mEditBuidingName = ((EditText) hasViews.findViewById(R.id.edit_buiding_name));
        unitLayout = ((RelativeLayout) hasViews.findViewById(R.id.unit_layout));
        unitLine = hasViews.findViewById(R.id.unit_line);
        mUnitName = ((EditText) hasViews.findViewById(R.id.unit_name));
        mHouseNumber = ((EditText) hasViews.findViewById(R.id.house_number));
        mCheckSingleBuilding = ((CheckBox) hasViews.findViewById(R.id.check_single_building));
        buildingNameLayout = ((RelativeLayout) hasViews.findViewById(R.id.building_name_layout));
        houseNumberLayout = ((RelativeLayout) hasViews.findViewById(R.id.house_number_layout));
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title));
        View commitBtn = hasViews.findViewById(R.id.commit_btn);
        View rightTv = hasViews.findViewById(R.id.right_tv);
        View nextBtn = hasViews.findViewById(R.id.next_btn);
        // Each listener is attached only if its view exists in the layout. commit_btn and right_tv
        // both lead to commit().
        if (commitBtn!= null) {
            commitBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    commit();
                }

            }
            );
        }
        if (rightTv!= null) {
            rightTv.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    commit();
                }

            }
            );
        }
        if (nextBtn!= null) {
            nextBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    next();
                }

            }
            );
        }
        // Called last, so init() finds every field bound and every listener in place.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A missing bundle or key leaves viewId and signHouseModel at their base-class values.
        if (args!= null) {
            if (args.containsKey(VIEW_ID_ARG)) {
                viewId = args.getInt(VIEW_ID_ARG);
            }
            if (args.containsKey(SIGN_HOUSE_MODEL_ARG)) {
                // Throws ClassCastException if a different Serializable type was stored under this
                // key.
                signHouseModel = ((SignHouseModel) args.getSerializable(SIGN_HOUSE_MODEL_ARG));
            }
        }
    }

}
