/*
 * Lifecycle order ties the parts together. onCreate injects the arguments and registers the
 * fragment on its own notifier before the base onCreate runs. onCreateView keeps or inflates the
 * content view. onViewCreated fires the notifier, and onViewChanged then looks views up inside
 * that content view. onDestroyView clears every bound field, so nothing holds the old hierarchy
 * until the next onViewCreated binds it again.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.wheel.WheelView;

/**
 * Subclass of ChooseSignatureTimeFragment that reads the "data" and "viewId" arguments, binds the
 * wheels and layouts and wires up the clicks; the base onActivityCreated then calls afterView().
 */
public final class ChooseSignatureTimeFragment_ extends com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * The builder and injectFragmentArguments_ both use these constants, so stored and read keys
     * stay in step.
     */
    public final static String DATA_ARG = "data";
    public final static String VIEW_ID_ARG = "viewId";
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private android.view.View contentView_;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // This fragment's notifier is made current so the registration in init_ targets it. The
        // previous notifier comes back once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so data and viewId already hold their argument values when
        // the base onCreate body executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups made then
        // yield null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Not attached here, because the fragment's container adds the returned view.
            contentView_ = inflater.inflate(R.layout.lf_fragment_choose_signature_time_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mDateWheel = null;
        mTimeWheel = null;
        mBottomLayout = null;
        mAlphaLayout = null;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // notifyViewChanged calls onViewChanged(this). Those lookups go through findViewById above
        // and need contentView_, which onCreateView has already set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChooseSignatureTimeFragment_$FragmentBuilder_ builder() {
        return new ChooseSignatureTimeFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        mDateWheel = ((WheelView) hasViews.findViewById(R.id.date_wheel));
        mTimeWheel = ((WheelView) hasViews.findViewById(R.id.time_wheel));
        mBottomLayout = ((RelativeLayout) hasViews.findViewById(R.id.bottom_layout));
        // Kept as a plain View, while the other three fields are cast to widget types. At those
        // casts, a view of the wrong type in the layout throws ClassCastException.
        mAlphaLayout = hasViews.findViewById(R.id.alphaLayout_share);
        View confirmBtn = hasViews.findViewById(R.id.confirm);
        View cancelBtn = hasViews.findViewById(R.id.cancel);
        // Tapping the alpha layout runs alphlayout(), confirm onClickConfirm() and cancel cancel().
        // Listeners are attached only to views that exist in the layout.
        if (mAlphaLayout!= null) {
            mAlphaLayout .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    alphlayout();
                }

            }
            );
        }
        if (confirmBtn!= null) {
            confirmBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClickConfirm();
                }

            }
            );
        }
        if (cancelBtn!= null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    cancel();
                }

            }
            );
        }
        // afterView() is left to the base onActivityCreated, which runs it once.
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no bundle, or with a key absent, data and viewId keep whatever value the base class
        // gave them.
        if (args!= null) {
            if (args.containsKey(DATA_ARG)) {
                // Unchecked cast: a non-list value stored under this key throws
                // ClassCastException, and a stored null yields null.
                data = ((java.util.ArrayList<AccessSignDaily> ) args.getSerializable(DATA_ARG));
            }
            if (args.containsKey(VIEW_ID_ARG)) {
                // getInt returns 0 if the value under this key is not an int.
                viewId = args.getInt(VIEW_ID_ARG);
            }
        }
    }

}
