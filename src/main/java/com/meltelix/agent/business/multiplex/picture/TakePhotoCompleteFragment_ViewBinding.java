/*
 * Binds TakePhotoCompleteFragment's image view field and attaches click listeners for the retake
 * and use actions, each found as a required view in the given root. unbind clears the field,
 * detaches both listeners and nulls the saved views. It throws if it is called again after target
 * has been cleared.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;

import unnamed.TakePhotoCompleteAgainListener;
import unnamed.TakePhotoCompleteUseListener;

public class TakePhotoCompleteFragment_ViewBinding implements Unbinder {
    private TakePhotoCompleteFragment target;

    /**
     * These two views have no fragment fields, so they are kept here only to let unbind remove
     * their listeners.
     */
    private View takePhotoAgainView;
    private View useTakePhotoView;

    @UiThread
    public TakePhotoCompleteFragment_ViewBinding(final TakePhotoCompleteFragment target, View source) {
        this.target = target;

        View view;
        target.mLargeImageview = Utils.findRequiredViewAsType(source, R.id.complete_photo_view, "field 'mLargeImageview'", LoadProgressImageView.class);
        // The description string goes into the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.take_photo_again, "method 'takePhotoAgain'");
        takePhotoAgainView = view;
        view.setOnClickListener(new TakePhotoCompleteAgainListener(
                this, target));
        view = Utils.findRequiredView(source, R.id.use_take_photo, "method 'useTakePhoto'");
        useTakePhotoView = view;
        view.setOnClickListener(new TakePhotoCompleteUseListener(
                this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TakePhotoCompleteFragment target = this.target;
        // A repeated unbind throws here instead of clearing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLargeImageview = null;

        // Each listener holds the fragment, so removing it keeps the views from holding the
        // fragment reachable.
        takePhotoAgainView.setOnClickListener(null);
        takePhotoAgainView = null;
        useTakePhotoView.setOnClickListener(null);
        useTakePhotoView = null;
    }
}
