/*
 * Binds the amount inputs, unit labels and animated layout of DialogSetMoneyFragment, wires its
 * clear and confirm buttons, and injects the isBuyOrRent argument. During onCreate this object
 * registers on its own notifier and reads the argument. onViewCreated later fires the notifier, so
 * onViewChanged finds five fields and three buttons, sets three click listeners and runs initView.
 * onDestroyView releases the five fields and the view.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogSetMoneyFragment_ extends DialogSetMoneyFragment implements HasViews, OnViewChangedListener {

    public static final String IS_BUY_OR_RENT_ARG = "isBuyOrRent";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Installs this fragment's notifier for the span of init_ and super.onCreate, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching; the fragment manager places the returned view into the
            // container.
            contentView_ = inflater.inflate(2131427569, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mAnimLayout = null;
        mMoneyLow = null;
        mMoneyHigh = null;
        mLowUnit = null;
        mHighUnit = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Order matters: the argument is copied here, inside onCreate and before super.onCreate,
        // so both the base onCreate and initView see isBuyOrRent.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier calls onViewChanged with this fragment, whose findViewById searches the
        // contentView_ set in onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DialogSetMoneyFragment_$FragmentBuilder_ builder() {
        return new DialogSetMoneyFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mAnimLayout = (RelativeLayout) hasViews.findViewById(R.id.money_layout_content);
        mMoneyLow = (EditText) hasViews.findViewById(R.id.et_money_low);
        mMoneyHigh = (EditText) hasViews.findViewById(R.id.et_money_high);
        mLowUnit = (TextView) hasViews.findViewById(R.id.tv_low_unit);
        mHighUnit = (TextView) hasViews.findViewById(R.id.tv_high_unit);
        // The three buttons are kept only as locals; the listeners reference this fragment, not
        // the buttons.
        View cleanLowButton = hasViews.findViewById(R.id.iv_clean_low);
        View cleanHighButton = hasViews.findViewById(R.id.iv_clean_high);
        View btnConfirm = hasViews.findViewById(R.id.btn_confirm);
        // A button missing from the layout simply gets no listener.
        if (cleanLowButton != null) {
            cleanLowButton.setOnClickListener(new DialogSetMoneyLowClickListener(this));
        }
        if (cleanHighButton != null) {
            cleanHighButton.setOnClickListener(new DialogSetMoneyHighClickListener(this));
        }
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(new DialogSetMoneyConfirmClickListener(this));
        }
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(IS_BUY_OR_RENT_ARG)) {
                // Left unchanged when the key is absent; builder().isBuyOrRent(1).build() sets the
                // field to 1 here.
                isBuyOrRent = args.getInt(IS_BUY_OR_RENT_ARG);
            }
        }
    }

}
