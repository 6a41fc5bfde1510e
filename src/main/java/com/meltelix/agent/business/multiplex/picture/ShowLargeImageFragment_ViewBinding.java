/*
 * Wires ShowLargeImageFragment to its layout and later undoes the wiring. The constructor looks up
 * the required image view into mLargeImageview and attaches a click listener to the cancel view;
 * unbind reverses both. Binding must come first, and unbind may run only once.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;

import unnamed.ShowLargeImageCancelClickListener;

public class ShowLargeImageFragment_ViewBinding implements Unbinder {
    private ShowLargeImageFragment target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View cancelView;

    @UiThread
    public ShowLargeImageFragment_ViewBinding(final ShowLargeImageFragment target, View source) {
        this.target = target;

        View view;
        target.mLargeImageview = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'mLargeImageview'", LoadProgressImageView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new ShowLargeImageCancelClickListener(
                this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowLargeImageFragment target = this.target;
        // A second unbind finds target already null and throws rather than touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLargeImageview = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
