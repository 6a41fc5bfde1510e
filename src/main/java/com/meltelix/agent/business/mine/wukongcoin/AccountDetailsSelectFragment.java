/*
 * Single-choice selector for the account details filter. initVariable reads the labels and the
 * starting row from the arguments. A row click forwards the position to the registered listener
 * and then removes the selector.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.os.Bundle;

import java.util.Arrays;

/**
 * 账户明细筛选
 */
public class AccountDetailsSelectFragment extends AccountDetailsSingleSelectBaseFragment {
    private OnItemClickListener listener;

    @Override
    protected void initVariable() {
        Bundle bundle = getArguments();
        String[] data = bundle.getStringArray("SINGLE_SELECT_DISPLAY_STRS");
        // Arguments must be set before the fragment attaches, because initVariable runs from
        // onAttach and a missing bundle fails here.
        mCurrentPosition = bundle.getInt("SINGLE_SELECT_POSITION", 0);
        if (data == null || data.length == 0) {
            throw new RuntimeException("选择列表数据不能为空");
        }
        mDisplayStrs = Arrays.asList(data);
        // An out-of-range start, such as 5 with three labels, falls back to row 0.
        if (mCurrentPosition >= mDisplayStrs.size() || mCurrentPosition < 0) {
            mCurrentPosition = 0;
        }
    }

    @Override
    protected void onItemClick(int position) {
        // With no listener set, a click only closes the selector.
        if (listener != null) {
            listener.onItemClick(position);
        }
        removeFragment();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
