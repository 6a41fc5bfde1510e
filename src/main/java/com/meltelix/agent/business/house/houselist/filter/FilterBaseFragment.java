/*
 * Base for drop-down filter panels that open just below a trigger view. Callers record the
 * trigger's screen position with setTrigger or setTriggerNoCallBack before the view is created.
 * onCreateView turns that position into top padding relative to the activity's content area, has
 * the subclass fill the content layout through addContent, and then slides the content in. A tap
 * on the root view or a call to removeFragment slides it back up, and FilterAnimationListener2
 * handles the end of each slide. While the fragment is started, the trigger's text and icon are
 * marked selected; on stop, isNeedHighLight decides their state.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.FilterAnimationListener2;

public abstract class FilterBaseFragment extends LFFragment {
    FilterFragmentHiddenChangedCallback mChangedCallback;
    private int paddingTop = 0;
    //    列表部分
    private RelativeLayout mContentView;
    //    背景
    private View mAlphaView;

    protected abstract void addContent(LayoutInflater inflater, RelativeLayout contentLayout, Bundle savedInstanceState);

    public void setTrigger(View trigger) {
        int[] points = new int[2];
        trigger.getLocationOnScreen(points);
        // This is the screen y of the trigger's bottom edge plus one pixel: a trigger at y=200
        // with a measured height of 48 gives 249. The trigger must already be measured, or its
        // height counts as 0.
        paddingTop = points[1] + trigger.getMeasuredHeight() + 1;
        // This also captures the trigger's text and icon children, so onStart and onStop can
        // change their states.
        setChangedCallback(new FilterFragmentHiddenChangedCallback(trigger));
    }

    public void setTriggerNoCallBack(View trigger) {
        int[] points = new int[2];
        trigger.getLocationOnScreen(points);
        paddingTop = points[1] + trigger.getMeasuredHeight() + 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        mAlphaView = rootView.findViewById(R.id.alpha_view);
        mContentView = (RelativeLayout) rootView.findViewById(R.id.house_list_filter_content_layout);

        int[] points = new int[2];
        Activity activity = getActivity();
        // Subtracting the content view's screen y turns the screen offset into padding inside the
        // content area. With paddingTop 249 and a content top of 75, the padding is 174.
        activity.findViewById(android.R.id.content).getLocationOnScreen(points);
        rootView.setPadding(0, paddingTop - points[1], 0, 0);
        //添加内容
        addContent(inflater, mContentView, savedInstanceState);
        startAnimation(mContentView, mAlphaView, true);
        rootView.setOnClickListener(v -> removeFragment());
        return rootView;
    }

    public void removeFragment() {
        startAnimation(mContentView, mAlphaView, false);
    }

    protected void startAnimation(final View view, final View mAlphaView, final boolean fadeIn) {
        // Returns without doing anything when called before onCreateView has found both views.
        if (view == null || mAlphaView == null)
            return;
        // The work is posted to the next animation frame, so getHeight() is read after layout. The
        // slide covers the view's full height, from -height to 0 when opening and from 0 to
        // -height when closing.
        view.postOnAnimation(() -> {
            TranslateAnimation animation;
            if (fadeIn) {
                animation = new TranslateAnimation(0, 0, -view.getHeight(), 0);
            } else {
                animation = new TranslateAnimation(0, 0, 0, -view.getHeight());
            }
            animation.setDuration(350);
            // Fill-after keeps the content at its end position once the 350 ms slide finishes.
            animation.setFillAfter(true);
            view.startAnimation(animation);
            animation.setAnimationListener(new FilterAnimationListener2(this, fadeIn, mAlphaView));
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mChangedCallback != null) {
            mChangedCallback.imageView.setSelected(true);
            mChangedCallback.textView.setSelected(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mChangedCallback != null) {
            // When isNeedHighLight is true, the icon stays pressed and the text stays selected.
            // Otherwise the icon loses both its pressed and selected states, and the text is
            // deselected.
            if (isNeedHighLight()) {
                mChangedCallback.imageView.setPressed(true);
            } else {
                mChangedCallback.imageView.setPressed(false);
                mChangedCallback.imageView.setSelected(false);
            }
            mChangedCallback.textView.setSelected(isNeedHighLight());
        }
    }

    public void setChangedCallback(FilterFragmentHiddenChangedCallback changedCallback) {
        this.mChangedCallback = changedCallback;
    }

    public boolean isNeedHighLight() {
        // True only when a trigger text view exists and its current text is not a substring of the
        // fixed literal.
        return !(mChangedCallback == null || mChangedCallback.textView == null) && !"来源区域价格户型更多类型房源类型筛选".contains(mChangedCallback.textView.getText().toString());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_base_filter;
    }

    /**
     * Captures the children only when the trigger is a LinearLayout with exactly two children,
     * taking the first as a TextView and the second as an ImageView. Otherwise both fields stay
     * null.
     */
    public static class FilterFragmentHiddenChangedCallback {
        public TextView textView;
        public ImageView imageView;

        public FilterFragmentHiddenChangedCallback(@NonNull View trigger) {
            if (!(trigger instanceof LinearLayout)) {
                return;
            }
            final LinearLayout layout = (LinearLayout) trigger;
            if (layout.getChildCount() != 2) {
                return;
            }
            textView = (TextView) layout.getChildAt(0);
            imageView = (ImageView) layout.getChildAt(1);

        }
    }
}
