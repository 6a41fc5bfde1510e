package com.meltelix.agent.business.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

/**
 * 资讯刷新HeadView: the pull-down header of the information lists; the refresh view sets its height
 * while it is pulled.
 */
public class HeadView extends LinearLayout {
    public HeadView(Context context) {
        super(context);
        initView(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Centres the single hint label in whatever height the refresh view gives the header.
        setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText(R.string.information_pull_refresh);
        addView(textView);
    }
}
