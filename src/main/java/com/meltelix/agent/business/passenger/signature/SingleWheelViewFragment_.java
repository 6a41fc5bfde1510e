/*
 * Subclass of SingleWheelViewFragment that fills in the base class's argument fields, view fields
 * and click listeners. onCreate makes this instance's notifier current, registers the fragment
 * with it and reads the arguments. onCreateView keeps the root view, and onViewCreated fires the
 * notifier. onViewChanged then looks up the wheel, the title text and the bottom and alpha
 * layouts, and wires four click listeners. onDestroyView clears every view reference, and the
 * static builder() packs the arguments that this class unpacks.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.model.passenger.ChooseTypeModel;
import com.meltelix.agent.widget.wheel.WheelViewWithoutRect;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.OnAlphaClickListener;
import unnamed.OnCancelClickListener;
import unnamed.OnBottomClickListener;
import unnamed.OnConfirmClickListener;

public final class SingleWheelViewFragment_
    extends SingleWheelViewFragment
    implements HasViews, OnViewChangedListener
{

    public final static String DIALOG_TITLE_ARG = "dialogTitle";
    public final static String CHOOSE_TYPE_MODELS_ARG = "chooseTypeModels";
    public final static String SELECT_MODEL_ARG = "selectModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-changed callbacks to this fragment's notifier during creation
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs while onViewChangedNotifier_ is current, so its registration lands on this
        // fragment's notifier; it also runs before super.onCreate, so base code already sees the
        // injected arguments.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back stops later registrations from landing on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root view, so any lookup returns
        // null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the fixed layout is inflated with attachToRoot
        // false, leaving the fragment manager to add it to container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427626, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mSingleWheelView = null;
        mDilogTextView = null;
        mBottomLayout = null;
        mAlphaLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SingleWheelViewFragment_$FragmentBuilder_ builder() {
        return new SingleWheelViewFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSingleWheelView = ((WheelViewWithoutRect) hasViews.findViewById(2131297681));
        mDilogTextView = ((TextView) hasViews.findViewById(2131296836));
        mBottomLayout = ((RelativeLayout) hasViews.findViewById(2131296518));
        mAlphaLayout = hasViews.findViewById(2131296402);
        View view1 = hasViews.findViewById(2131296653);
        View view2 = hasViews.findViewById(2131296708);
        // A view whose id is missing from the layout comes back null, and its listener is skipped
        // rather than causing a crash.
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new OnAlphaClickListener(this));
        }
        if (view1!= null) {
            view1.setOnClickListener(new OnCancelClickListener(this));
        }
        if (mBottomLayout!= null) {
            mBottomLayout.setOnClickListener(new OnBottomClickListener(this));
        }
        if (view2!= null) {
            view2.setOnClickListener(new OnConfirmClickListener(this));
        }
        // afterView() is left to the base onActivityCreated, which runs it once.
    }

    /**
     * A key absent from the Bundle leaves the field as the base class set it, while a key present
     * with a null value writes null.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(DIALOG_TITLE_ARG)) {
                dialogTitle = args.getString(DIALOG_TITLE_ARG);
            }
            if (args.containsKey(CHOOSE_TYPE_MODELS_ARG)) {
                chooseTypeModels = ((ChooseTypeModel[]) args.getSerializable(CHOOSE_TYPE_MODELS_ARG));
            }
            if (args.containsKey(SELECT_MODEL_ARG)) {
                selectModel = ((ChooseTypeModel) args.getSerializable(SELECT_MODEL_ARG));
            }
        }
    }

}
