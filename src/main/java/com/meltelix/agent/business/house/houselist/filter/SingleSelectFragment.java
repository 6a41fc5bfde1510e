/*
 * A single-choice list whose labels and starting position come from the fragment arguments.
 * Picking a row reports its position to the listener and removes the fragment.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.os.Bundle;

import java.util.Arrays;

/**
 * 支持配置数据源的单选列表
 */
public class SingleSelectFragment extends SingleSelectBaseFragment {

    private OnItemClickListener listener;

    @Override
    protected void initVariable() {
        Bundle bundle = getArguments();
        String[] displayStrArray = bundle.getStringArray("SINGLE_SELECT_DISPLAY_STRS");
        // With no stored position this defaults to 0, and an out-of-range value is reset to 0
        // below, so a valid row always starts selected.
        mCurrentPosition = bundle.getInt("SINGLE_SELECT_POSITION", 0);

        // Missing or empty labels throw during onAttach, before any view is built.
        if (displayStrArray == null || displayStrArray.length == 0) {
            throw new RuntimeException("选择列表数据不能为空");
        }
        mDisplayStrs = Arrays.asList(displayStrArray);
        if (mCurrentPosition >= mDisplayStrs.size() || mCurrentPosition < 0) {
            mCurrentPosition = 0;
        }
    }

    @Override
    protected void onItemClick(int position) {
        // The listener is optional; the fragment is removed whether or not one is set.
        if (listener != null) {
            listener.onItemClick(position);
        }
        removeFragment();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
