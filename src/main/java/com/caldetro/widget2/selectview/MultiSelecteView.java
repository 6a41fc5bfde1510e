/*
 * Popup with a title bar, a multi-choice list and cancel and OK buttons. initView hands the base
 * class's still-empty mDatas to a MultiSelectAdapter, and the constructor then fills that same
 * list and sets the title. Cancel and OK clicks go to listener objects that receive this view, and
 * mCallback, set through setCallback, takes a list of strings.
 */
package com.caldetro.widget2.selectview;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldetro.widget2.R;

import java.util.List;

import unnamed.MultiSelecteCancelClickListener;
import unnamed.MultiSelecteOkClickListener;

/**
 * 多选View
 */

public class MultiSelecteView extends BaseSelectPopupWindow {
    private RecyclerView rv1;
    private TextView mTitleTextView = null;
    // set from initView during the super constructor, so no initializer here
    public MultiSelectAdapter mAdapter;
    public MultiSelecteView.ItemCallback mCallback = null;

    public void setCallback(MultiSelecteView.ItemCallback callback) {
        this.mCallback = callback;
    }

    public MultiSelecteView(Activity activity, List<String> data, String title) {
        super(activity);
        // Changes the same list object the adapter received in initView, so the adapter sees these
        // rows.
        this.mDatas.clear();
        this.mDatas.addAll(data);
        setTitle(title);
    }

    public MultiSelecteView(Activity activity, List<String> data) {
        this(activity, data, null);
    }

    @Override
    protected void initView(View view) {
        rv1 = (RecyclerView) view.findViewById(R.id.rv1);
        rv1.setLayoutManager(new LinearLayoutManager(this.mActivity));
        rv1.setHasFixedSize(true);
        mAdapter = new MultiSelectAdapter(this.mActivity, this.mDatas);
        rv1.setAdapter(mAdapter);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new MultiSelecteCancelClickListener(this));
        view.findViewById(R.id.tv_ok).setOnClickListener(new MultiSelecteOkClickListener(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_layout;
    }

    /**
     * Relies on initView having run, which the base constructor ensures, because it forwards
     * straight to mAdapter.
     */
    public void setSimilarList(List<List<String>> similarList) {
        mAdapter.setSimilarList(similarList);
    }

    public void setTitle(String title) {
        View view = this.getContentView();
        mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
        // A null title shows as empty text.
        title = title == null ? "" : title;
        mTitleTextView.setText(title);
    }

    public interface ItemCallback {
        void itemClick(List<String> items);
    }

}
