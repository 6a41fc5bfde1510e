/*
 * Wraps an optional child view in a frame that, when tapped, opens a SortView fragment over the
 * activity listing the configured option strings with the current choice marked. The host sets the
 * options and the selection beforehand, because showSortView copies both into the fragment's
 * arguments only at tap time. Each tap builds a fresh fragment, and every fragment is handed this
 * view's single item-click listener.
 */
package com.meltelix.agent.widget.sort;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meltelix.agent.base.ui.LFActivity;

import unnamed.BottomShowItemClickListener;

public class BottomShowView extends FrameLayout {

    /**
     * Integer.MIN_VALUE matches no row index, so by default no option appears selected.
     */
    public int mSelectPositon = Integer.MIN_VALUE;
    public SelectCallBackListener mCallBackListener;

    private String[] mSourceData = new String[]{};

    public BottomShowView(Context context) {
        super(context);
    }

    public BottomShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
    }

    /**
     * The context must be an LFActivity, and the cast only runs when a tap happens. With a null
     * child, the frame itself becomes the tap target.
     */
    public void addView(View selfView, Context context) {
        if (selfView != null) {
            addView(selfView);
            selfView.setOnClickListener(view -> showSortView((LFActivity) context));
        } else {
            setOnClickListener(v -> showSortView((LFActivity) context));
        }
    }

    private void showSortView(LFActivity activity) {
        SortView sortView = new SortView();
        sortView.setSortItemClickListener(sortItemClickListener);
        Bundle bundle = new Bundle();
        bundle.putStringArray("data_source", mSourceData);
        bundle.putInt("select_position", mSelectPositon);
        sortView.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Adding to android.R.id.content lays the panel over the activity's content, and the
        // back-stack entry lets the Back key pop it. commitAllowingStateLoss does not throw after
        // the activity has saved its state, but the panel is then not restored.
        transaction.add(android.R.id.content, sortView, SortView.class.getCanonicalName());
        transaction.addToBackStack(SortView.class.getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * A null array is ignored and the previous options stay. A non-null array is kept by
     * reference, so later edits to it appear in the next panel.
     */
    public void setSourceData(String[] sourceData) {
        if (sourceData != null) {
            mSourceData = sourceData;
        }
    }

    public void setSelectPositon(int selectPositon) {
        mSelectPositon = selectPositon;
    }

    public void setSortCallBackListener(SelectCallBackListener callBackListener) {
        mCallBackListener = callBackListener;
    }

    public interface SelectCallBackListener {
        void callBack(int selectPositon);
    }

    /**
     * Built once, when the view is constructed, and passed to every SortView this view opens.
     */
    private final SortView.SortItemClickListener sortItemClickListener = new BottomShowItemClickListener(this);

    private void initAttribute(Context context, AttributeSet attrs) {
    }

}
