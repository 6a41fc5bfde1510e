/*
 * Bottom-sheet picker that shows one scrolling wheel of ChooseTypeModel options over a fading
 * backdrop and reports the chosen one. Arguments arrive through initArgs before the view exists.
 * onActivityCreated then runs afterView, which stops with a toast when there are no options and
 * otherwise slides the sheet in, fades the backdrop in and fills the wheel. mSelectedModel is the
 * shared selection state: loadData seeds it and onClickConfirm passes it to notifySelect. Tapping
 * the backdrop or the clear button runs the reverse animations instead, and each click handler
 * ignores fast repeat taps.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.passenger.ChooseTypeModel;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelViewWithoutRect;
import com.meltelix.agent.widget.wheel.adapters.SingleWheelViewAdapter;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.FadeAnimationListener;
import unnamed.WheelChangeListener2;

/**
 * 显示单个滚动选择的页面
 */

public class SingleWheelViewFragment extends LFFragment {

    /**
     * The title, option and selection keys are read by initArgs; each is optional, and a missing
     * key leaves its field null.
     */
    public static final String BUNDLE_KEY_DIALOG_TITLE = "dialogTitle";

    public static final String BUNDLE_KEY_INTI_MODELS = "chooseTypeModels";

    public static final String BUNDLE_KEY_SELECT_MODEL = "selectModel";

    public static final String BUNDLE_KEY_VIEW_ID = "viewId";

    @BindView(R.id.one_wheel)
    public WheelViewWithoutRect mSingleWheelView;

    /**
     * Option handed to notifySelect on confirm; it starts as the preselected model or, without
     * one, the first option.
     */
    public ChooseTypeModel mSelectedModel;

    public SingleWheelViewAdapter mSingleViewAdapter;

    @BindView(R.id.diglog_title)
    public TextView mDilogTextView;

    public String dialogTitle;

    /**
     * Preselected option from the arguments; loadData treats its type field as a 1-based wheel
     * position.
     */
    ChooseTypeModel selectModel;

    @BindView(R.id.bottom_layout)
    public RelativeLayout mBottomLayout;

    @BindView(R.id.alpha_layout)
    View mAlphaLayout;

    public ChooseTypeModel[] chooseTypeModels;

    /**
     * Change listener bound to this fragment and registered on the wheel in loadData.
     */
    private final OnWheelChangedListener mListener = new WheelChangeListener2(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_single_wheelview_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey(BUNDLE_KEY_DIALOG_TITLE)) {
            dialogTitle = bundle.getString(BUNDLE_KEY_DIALOG_TITLE);
        }
        if (bundle.containsKey(BUNDLE_KEY_INTI_MODELS)) {
            chooseTypeModels = (ChooseTypeModel[]) bundle.getSerializable(BUNDLE_KEY_INTI_MODELS);
        }
        if (bundle.containsKey(BUNDLE_KEY_SELECT_MODEL)) {
            selectModel = (ChooseTypeModel) bundle.getSerializable(BUNDLE_KEY_SELECT_MODEL);
        }
    }

    public void afterView() {
        // With no options there is nothing to show or select, so no animation runs and the wheel
        // gets no adapter; the toast is skipped if the fragment has no activity.
        if (chooseTypeModels == null || chooseTypeModels.length == 0) {
            if (getActivity() != null) {
                TT.showToast(getActivity(), "选项为空,加载失败");
            }
            return;
        }
        if (!TextUtils.isEmpty(dialogTitle)) {
            mDilogTextView.setText(dialogTitle);
        }
        // Measuring with UNSPECIFIED gives the sheet's natural size before layout, when getHeight
        // would still be 0; that height is how far below its place the sheet starts sliding.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottomLayout.measure(widthMeasureSpec, heightMeasureSpec);
        int height = mBottomLayout.getMeasuredHeight();
        int width = mBottomLayout.getMeasuredWidth();
        // Slides the sheet from one full height below its resting place up to rest while the
        // backdrop fades from transparent to opaque.
        showViewAnimation(height, 0);
        showAlphaLayoutAnimation(0, 1);
        loadData();
        inAnim();
    }

    private void loadData() {
        String[] wheelText = new String[chooseTypeModels.length];
        for (int i = 0; i < chooseTypeModels.length; i++) {
            wheelText[i] = chooseTypeModels[i].value;
        }
        mSingleViewAdapter = new SingleWheelViewAdapter(getActivity(), chooseTypeModels, R.layout.adapter_wheel_view_custom_item, R.id.wheelview_text, R.id.img_view);
        mSingleWheelView.setViewAdapter(mSingleViewAdapter);
        mSingleWheelView.addChangingListener(mListener);
        // Subtracting 1 maps the 1-based type to a wheel index, so type 3 selects item 2; this
        // needs the options ordered by type starting at 1.
        if (selectModel != null) {
            mSingleWheelView.setCurrentItem(selectModel.type - 1);
            mSelectedModel = selectModel;
        } else {
            // Without a preselection the wheel stays at index 0, which matches the first option
            // stored here.
            mSelectedModel = chooseTypeModels[0];
        }
    }

    @OnClick(R.id.alpha_layout)
    public void removeFragment() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        dismissPage();
    }

    @OnClick(R.id.clear_text)
    public void clear() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        dismissPage();
    }

    private void dismissPage() {
        // Reverse of the entrance: the sheet slides down by its laid-out height and the backdrop
        // fades out; the end listener gets startY 0 here, versus the sheet height when showing.
        showViewAnimation(0, mBottomLayout.getHeight());
        showAlphaLayoutAnimation(1, 0);
    }

    @OnClick(R.id.confirm)
    public void onClickConfirm() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Only passes the current selection on; this method does not start the dismiss animations.
        notifySelect(mSelectedModel);
    }

    private void showViewAnimation(float startY, float endY) {
        mBottomLayout.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, startY, endY);
        animation.setDuration(350);
        // fillAfter keeps the final offset, so a dismissed sheet stays off screen when the
        // animation ends instead of snapping back.
        animation.setFillAfter(true);
        mBottomLayout.startAnimation(animation);
        /*动画结束时做的操作*/
        animation.setAnimationListener(new FadeAnimationListener(this, startY));
    }

    /**
     * The parameters are alpha values, from 0 for transparent to 1 for opaque.
     */
    private void showAlphaLayoutAnimation(float startY, float endY) {
        mAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(startY, endY);
        animation.setDuration(350);
        animation.setFillAfter(true);
        mAlphaLayout.startAnimation(animation);
    }

    private void inAnim() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_search_in);
        mBottomLayout.startAnimation(animation);
    }

    /**
     * Empty handler; having a click listener makes the sheet consume taps on itself.
     */
    @OnClick(R.id.bottom_layout)
    public void bottomClick() {

    }
}
