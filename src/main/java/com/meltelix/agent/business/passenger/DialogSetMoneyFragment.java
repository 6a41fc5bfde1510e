/*
 * Collects a low and a high amount as a second dialog opened from DialogListFragment, and reports
 * them as a WriteMoneyModel. The isBuyOrRent argument, read in initArgs, picks the unit label text
 * shown beside both fields; initView then applies it, closes the keyboard and plays the entrance
 * animation. Confirm parses both fields and calls notifySelect, while cancel removes this fragment
 * through LFFragmentManager.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.passenger.WriteMoneyModel;
import com.meltelix.framework.util.KeyBoardUtil;

public class DialogSetMoneyFragment extends LFFragment {
    @BindView(R.id.money_anim_layout)
    RelativeLayout mAnimLayout;
    @BindView(R.id.money_low)
    EditText mMoneyLow;
    @BindView(R.id.money_high)
    EditText mMoneyHigh;
    @BindView(R.id.low_money_unit)
    TextView mLowUnit;
    @BindView(R.id.high_money_unit)
    TextView mHighUnit;
    /**
     * Stays 0 when the argument is absent, and then neither unit branch in initView runs.
     */
    int isBuyOrRent;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("isBuyOrRent")) {
            isBuyOrRent = args.getInt("isBuyOrRent");
        }
    }

    public void initView() {
        KeyBoardUtil.closeKeyBoard(getActivity());
        // Value 1 and value 2 each set one fixed unit text on both labels; any other value leaves
        // the text from the layout.
        if (isBuyOrRent == 1) {
            mLowUnit.setText("万");
            mHighUnit.setText("万");
        } else if (isBuyOrRent == 2) {
            mLowUnit.setText("月");
            mHighUnit.setText("月");
        }
        inAnim();
    }

    private void inAnim() {
        Animation alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_search_in);
        mAnimLayout.startAnimation(alphaAnimation);
    }

    @OnClick(R.id.dialog_money_main_layout)
    public void onClickMain() {

    }

    @OnClick(R.id.money_confirm)
    public void onclickConfirm() {
        WriteMoneyModel writeMoneyModel = new WriteMoneyModel();
        try {
            writeMoneyModel.minValue = StringUtil.toInt(mMoneyLow.getText().toString().trim());
            writeMoneyModel.maxValue = StringUtil.toInt(mMoneyHigh.getText().toString().trim());
            writeMoneyModel.minUnit = mLowUnit.getText().toString();
            writeMoneyModel.maxUnit = mHighUnit.getText().toString();
        } catch (Exception e) {
            writeMoneyModel.minValue = 0;
            writeMoneyModel.maxValue = 0;
        }
        notifySelect(writeMoneyModel);
    }

    @OnClick(R.id.money_cancel)
    public void onclickCancel() {
        LFFragmentManager.removeFragment(getFragmentManager(), this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_money_write_layout;
    }
}
