/*
 * Supplies the footer for an XRefreshView list by inflating the information_foot_view layout into
 * this LinearLayout and implementing the footer callbacks. Only show and getFooterHeight act on
 * the view; the state callbacks leave it unchanged.
 */
package com.meltelix.agent.business.information.widget;

import com.andview.refreshview.callback.IFooterCallBack;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.R;


/**
 * 资讯刷新Footview
 */
public class FootView extends LinearLayout implements IFooterCallBack {
    public FootView(Context context) {
        super(context);
        initView(context);
    }

    public FootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With a null root, the layout's own root layout_ attributes are dropped, and addView
        // gives the child this LinearLayout's default layout params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.information_foot_view, null);
        addView(contentView);
    }

    @Override
    public void onStateReady() {

    }

    @Override
    public void onStateRefreshing() {

    }

    @Override
    public void onReleaseToLoadMore() {

    }

    @Override
    public void onStateFinish(boolean hideFooter) {

    }

    @Override
    public void onStateComplete() {

    }

    @Override
    public void show(boolean show) {
        if (show) {
            this.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so a hidden footer takes no space in the list.
            this.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) {

    }

    @Override
    public int getFooterHeight() {
        // This is 0 until the view has gone through a measure pass.
        return getMeasuredHeight();
    }
}
