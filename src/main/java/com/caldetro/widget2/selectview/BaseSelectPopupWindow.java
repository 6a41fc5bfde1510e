/*
 * Base for bottom popups. The constructor inflates the subclass layout at full width and content
 * height, makes the window focusable and closable by an outside touch, and then calls initView on
 * the inflated view. show dims the activity window and dismiss restores it, so the two calls come
 * in pairs. mDatas is created before the constructor body runs, so subclasses can pass it to an
 * adapter inside initView.
 */
package com.caldetro.widget2.selectview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.caldetro.widget2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义一个popupWindow的基类
 */

public abstract class BaseSelectPopupWindow extends PopupWindow {

    protected List<String> mDatas = new ArrayList<>();

    protected Activity mActivity;

    public BaseSelectPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate((getLayoutResId()), null));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // Runs before the subclass constructor body and its field initializers, so a subclass
        // field with an initializer would overwrite what initView set.
        initView(getContentView());
    }

    protected abstract void initView(View view);

    protected abstract int getLayoutResId();

    public void show() {
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // A half-transparent activity window gives the dimmed backdrop, and dismiss sets it back
        // to 1.
        layoutParams.alpha = 0.5f;
        mActivity.getWindow().setAttributes(layoutParams);
        showAtLocation((View) mActivity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

}
