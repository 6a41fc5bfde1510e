/*
 * Popup with a single-choice list and no header. initView hides the head layout, creates a
 * SingleSelectAdapter over the base class's mDatas while that list is still empty, and sets a
 * callback adapter that wraps this view. The constructor then copies in the strings and refreshes
 * the adapter.
 */
package com.caldetro.widget2.selectview;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldetro.widget2.R;

import java.util.Arrays;
import java.util.List;

import unnamed.SingleSelecteItemCallbackAdapter;

/**
 * 单选View
 */

public class SingleSelecteView extends BaseSelectPopupWindow {
    private RecyclerView rv1;
    // set from initView during the super constructor, so no initializer here
    public SingleSelectAdapter mAdapter;
    public SingleSelecteView.ItemCallback mCallback = null;

    public void setCallback(SingleSelecteView.ItemCallback callback) {
        this.mCallback = callback;
    }

    public SingleSelecteView(Activity activity, List<String> data) {
        super(activity);
        this.mDatas.clear();
        this.mDatas.addAll(data);
        // The adapter was created over the empty list during the base constructor, so it has to be
        // told that the rows now exist.
        mAdapter.notifyDataSetChanged();
    }

    public SingleSelecteView(Activity activity, String... str) {
        // Lets callers pass the strings directly, and the main constructor copies them into
        // mDatas.
        this(activity, Arrays.asList(str));
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.head_layout).setVisibility(View.GONE);
        rv1 = (RecyclerView) view.findViewById(R.id.rv1);
        rv1.setLayoutManager(new LinearLayoutManager(this.mActivity));
        rv1.setHasFixedSize(true);
        mAdapter = new SingleSelectAdapter(this.mActivity, this.mDatas);
        rv1.setAdapter(mAdapter);
        mAdapter.setItemCallback(new SingleSelecteItemCallbackAdapter(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_layout;
    }

    public interface ItemCallback {
        void itemClick(int position, String data);
    }

}
