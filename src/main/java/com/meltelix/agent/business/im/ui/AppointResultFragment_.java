/*
 * Binds AppointResultFragment to the balance argument and the appoint_result_layout views.
 * onCreate swaps in this fragment's notifier, registers on it and restores the BalanceModel before
 * the base onCreate runs. Once onViewCreated fires the notifier, onViewChanged stores an icon and
 * four text views, attaches separate listeners to the keep-on and finish buttons when present, and
 * calls init last. onDestroyView nulls the five stored views and the root view.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.im.BalanceModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AppointResultFirstClickListener;
import unnamed.AppointResultSecondClickListener;

public final class AppointResultFragment_ extends AppointResultFragment implements HasViews, OnViewChangedListener {
    public static final String BALANCE_MODEL_ARG = "balanceModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is saved here and put back after the base onCreate, so
        // registration stays scoped to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            // The base view wins; this layout is inflated only when the base returns null, with
            // attachToRoot false since the container adds it.
            this.contentView_ = inflater.inflate(R.layout.appoint_result_layout, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mResultIcon = null;
        this.mResultStatus = null;
        this.mResultPrompt = null;
        this.mConsumation = null;
        this.mAccountBalance = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AppointResultFragment_$FragmentBuilder_ builder() {
        return new AppointResultFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mResultIcon = (ImageView) hasViews.findViewById(R.id.iv_im_add_my_appoint_appoint_result_icon);
        this.mResultStatus = (TextView) hasViews.findViewById(R.id.tv_im_add_my_appoint_appoint_result_status);
        this.mResultPrompt = (TextView) hasViews.findViewById(R.id.tv_im_add_my_appoint_appoint_result_prompt);
        this.mConsumation = (TextView) hasViews.findViewById(R.id.tv_im_add_my_appoint_appoint_result_consumption);
        // Read with a btn_ id but stored as a TextView; the cast succeeds for any TextView
        // subclass, such as Button.
        this.mAccountBalance = (TextView) hasViews.findViewById(R.id.btn_account_balance);
        // The two button views are kept in locals, not fields, so onDestroyView has nothing of
        // theirs to clear.
        View keepOnView = hasViews.findViewById(R.id.btn_keep_on_add_my_appoint);
        View finishView = hasViews.findViewById(R.id.btn_appoint_finish);
        if (keepOnView != null) {
            keepOnView.setOnClickListener(new AppointResultFirstClickListener(this));
        }
        if (finishView != null) {
            finishView.setOnClickListener(new AppointResultSecondClickListener(this));
        }
        // init runs after every field is assigned and both listeners are attached, so it sees the
        // full view state.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle bundleArgs = getArguments();
        if (bundleArgs != null && bundleArgs.containsKey(BALANCE_MODEL_ARG)) {
            // An absent key leaves balanceModel as the base class set it.
            this.balanceModel = (BalanceModel) bundleArgs.getSerializable(BALANCE_MODEL_ARG);
        }
    }
}
