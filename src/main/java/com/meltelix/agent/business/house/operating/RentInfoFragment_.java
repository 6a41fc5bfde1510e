/*
 * Injects the operating mode, estate id and RequestModel arguments into RentInfoFragment and binds
 * its views. onCreate registers this fragment on its own notifier and reads arguments before the
 * base onCreate, and onCreateView stores the root view in contentView_. onViewCreated fires the
 * notifier, whose call to onViewChanged looks up the title view, notice text and next button,
 * attaches a bon listener and then calls initView. onDestroyView drops these view references.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.model.house.operating.RequestModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bon;

public final class RentInfoFragment_ extends RentInfoFragment implements HasViews, OnViewChangedListener {

    public static final String M_OPERATING_ARG = "mOperating";
    public static final String M_ESTATE_ID_ARG = "mEstateId";
    public static final String M_REQUEST_MODEL_ARG = "mRequestModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs onViewChangedNotifier_ as the static notifier so the registration
        // in init_ lands on it, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Argument fields are set before super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Returns null while no view exists, so the casts in onViewChanged give null fields rather
        // than failing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Prefers a view from the base class; otherwise inflates the layout without attaching it
        // to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_sale_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps no references to the destroyed hierarchy; the next onViewChanged sets these fields
        // again.
        contentView_ = null;
        mSalePublishLtv = null;
        mNoticeTv = null;
        mBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only from here, after the base onViewCreated, so initView sees the
        // bound fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RentInfoFragment_$FragmentBuilder_ builder() {
        return new RentInfoFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        mSalePublishLtv = ((LFTitleView) hasViews.findViewById(R.id.sale_house_info_lftv));
        mNoticeTv = ((TextView) hasViews.findViewById(R.id.sale_publish_notice_tv));
        mBtn = ((Button) hasViews.findViewById(R.id.sale_next_btn));
        // mBtn is null when sale_next_btn is absent from the layout; in that case no click handler
        // is set.
        if (mBtn != null) {
            mBtn.setOnClickListener(new bon(this));
        }
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(M_OPERATING_ARG)) {
                mOperating = args.getInt(M_OPERATING_ARG);
            }
            if (args.containsKey(M_ESTATE_ID_ARG)) {
                mEstateId = args.getInt(M_ESTATE_ID_ARG);
            }
            // getParcelable returns whatever was stored, including null when the builder was given
            // null.
            if (args.containsKey(M_REQUEST_MODEL_ARG)){
                mRequestModel = args.getParcelable(M_REQUEST_MODEL_ARG);
            }
        }
    }
}
