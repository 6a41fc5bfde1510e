/*
 * Binds MineExpainFragment's views. The constructor looks up the blurring view, its blur target
 * and the tap image in the given root and stores them in the fragment, and unbind clears them
 * again. Construction comes first, and each binding can be unbound only once.
 */
package com.meltelix.agent.business.mine;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.BlurringView;

import unnamed.ExplainImageClickListener;

/**
 * 我的功能说明界面
 */

public class MineExpainFragment_ViewBinding implements Unbinder {
    private MineExpainFragment target;

    private View exImageView;

    @UiThread
    public MineExpainFragment_ViewBinding(final MineExpainFragment target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view is not a
        // BlurringView.
        target.mBlurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'mBlurringView'", BlurringView.class);
        target.mMineHomePage = Utils.findRequiredView(source, R.id.fragment_mine_update, "field 'mMineHomePage'");
        View view;
        // The tap image has no fragment field and is kept only here, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.ex_imageView, "method 'clickExImageView'");
        exImageView = view;
        view.setOnClickListener(new ExplainImageClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MineExpainFragment target = this.target;
        // The first unbind sets target to null, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBlurringView = null;
        target.mMineHomePage = null;

        // The listener holds the fragment; removing it drops the view's reference back to it.
        exImageView.setOnClickListener(null);
        exImageView = null;
    }
}
