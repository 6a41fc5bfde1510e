/*
 * Injects operating mode, estate id, house id and RequestModel arguments into SaleInfoFragment and
 * binds its views. onCreate registers on this fragment's own notifier and reads arguments before
 * the base onCreate, and onCreateView stores the root view in contentView_. onViewCreated fires
 * the notifier, whose onViewChanged looks up three widgets, attaches a bow listener and calls
 * initView. onDestroyView drops the view references.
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

import unnamed.bow;

public final class SaleInfoFragment_ extends SaleInfoFragment implements HasViews, OnViewChangedListener {
    public static final String M_OPERATING_ARG = "mOperating";

    public static final String M_ESTATE_ID_ARG = "mEstateId";

    public static final String M_HOUSE_ID_ARG = "mHouseId";
    public static final String M_REQUEST_MODEL_ARG = "mRequestModel";
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ targets
        // onViewChangedNotifier_; the previous notifier is restored once the base onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injecting first means mOperating, mEstateId, mHouseId and mRequestModel are already set
        // when super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // No view exists before onCreateView or after onDestroyView, so callers then get null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when the base onCreateView supplies no view; attachToRoot is false, so the
        // container is not modified here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_sale_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view and the three widget fields; onViewChanged sets them again for a new
        // view.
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
        // Calls onViewChanged with this fragment, so view lookups resolve through the contentView_
        // set in onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SaleInfoFragment_$FragmentBuilder_ builder() {
        return new SaleInfoFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        mSalePublishLtv = ((LFTitleView) hasViews.findViewById(R.id.sale_house_info_lftv));
        mNoticeTv = ((TextView) hasViews.findViewById(R.id.sale_publish_notice_tv));
        mBtn = ((Button) hasViews.findViewById(R.id.sale_next_btn));
        // The handler is attached only when sale_next_btn exists in the inflated view.
        if (mBtn != null) {
            mBtn.setOnClickListener(new bow(this));
        }
        // Runs after the three fields are bound, so it may read them; any of them is null if its
        // id is missing from the layout.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only if present, so an omitted builder setter leaves the field's
            // default, and with no Bundle nothing changes.
            if (args.containsKey(M_OPERATING_ARG)) {
                mOperating = args.getInt(M_OPERATING_ARG);
            }
            if (args.containsKey(M_ESTATE_ID_ARG)) {
                mEstateId = args.getInt(M_ESTATE_ID_ARG);
            }
            if (args.containsKey(M_HOUSE_ID_ARG)) {
                mHouseId = args.getInt(M_HOUSE_ID_ARG);
            }
            if (args.containsKey(M_REQUEST_MODEL_ARG)){
                mRequestModel = args.getParcelable(M_REQUEST_MODEL_ARG);
            }
        }
    }
}
