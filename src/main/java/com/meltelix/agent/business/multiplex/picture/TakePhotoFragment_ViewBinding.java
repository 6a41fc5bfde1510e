/*
 * Connects TakePhotoFragment's view fields to the given root and registers click listeners on the
 * shutter, the completion layout and the previous-picture layout. Every lookup is required, so
 * construction fails if the layout is missing any of these ids or holds a view of another type.
 * unbind clears the twelve fields, removes the three listeners and nulls the saved views. It
 * throws if the binding was already cleared.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.picture.widget.HighLightView;

import unnamed.TakePhotoTakeListener;
import unnamed.TakePhotoCompleteListener;
import unnamed.TakePhotoAlbumListener;

public class TakePhotoFragment_ViewBinding implements Unbinder {
    private TakePhotoFragment target;

    /**
     * Saved so unbind can detach the listeners. Two of these views, the completion layout and the
     * previous-picture layout, have no field on the fragment.
     */
    private View takePictureView;
    private View completeLayoutView;
    private View previousPictureLayoutView;

    @UiThread
    public TakePhotoFragment_ViewBinding(final TakePhotoFragment target, View source) {
        this.target = target;

        View view;
        target.mTakePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'mTakePhotoLayout'", RelativeLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
        // One lookup serves both the mTakePicture field and the onTakePhoto listener; castView
        // then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.take_picture, "field 'mTakePicture' and method 'onTakePhoto'");
        target.mTakePicture = Utils.castView(view, R.id.take_picture, "field 'mTakePicture'", ImageView.class);
        takePictureView = view;
        view.setOnClickListener(new TakePhotoTakeListener(
                this, target));
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'mRightLayout'", RelativeLayout.class);
        target.mFocusArea = Utils.findRequiredViewAsType(source, R.id.focus_area, "field 'mFocusArea'", ImageView.class);
        target.mHighLightView = Utils.findRequiredViewAsType(source, R.id.high_light_view, "field 'mHighLightView'", HighLightView.class);
        target.mPreviousPicture = Utils.findRequiredViewAsType(source, R.id.previous_picture, "field 'mPreviousPicture'", ImageView.class);
        target.mPreviousContent = Utils.findRequiredViewAsType(source, R.id.previous_picture_content, "field 'mPreviousContent'", TextView.class);
        target.mCompletePicture = Utils.findRequiredViewAsType(source, R.id.take_picture_complete, "field 'mCompletePicture'", ImageView.class);
        target.mCompleteContent = Utils.findRequiredViewAsType(source, R.id.take_picture_complete_content, "field 'mCompleteContent'", TextView.class);
        // The warning views are bound here but not in the crop-photo binding, which binds a head
        // photo and a camera switch instead.
        target.mWarningLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'mWarningLayout'", RelativeLayout.class);
        target.mWarningImage = Utils.findRequiredViewAsType(source, R.id.warning_image, "field 'mWarningImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.take_picture_complete_layout, "method 'takePictureComplete'");
        completeLayoutView = view;
        view.setOnClickListener(new TakePhotoCompleteListener(
                this, target));
        // Clicks on the previous-picture layout go to a listener built with the fragment, and the
        // description names selectPhotoFromAlbum. The image and text inside the layout are bound
        // separately as fields.
        view = Utils.findRequiredView(source, R.id.previous_picture_layout, "method 'selectPhotoFromAlbum'");
        previousPictureLayoutView = view;
        view.setOnClickListener(new TakePhotoAlbumListener(
                this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TakePhotoFragment target = this.target;
        // A second unbind finds target null and throws instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTakePhotoLayout = null;
        target.mSurfaceView = null;
        target.mTakePicture = null;
        target.mRightLayout = null;
        target.mFocusArea = null;
        target.mHighLightView = null;
        target.mPreviousPicture = null;
        target.mPreviousContent = null;
        target.mCompletePicture = null;
        target.mCompleteContent = null;
        target.mWarningLayout = null;
        target.mWarningImage = null;

        // Each listener holds the fragment, so detaching it stops these views from keeping the
        // fragment reachable.
        takePictureView.setOnClickListener(null);
        takePictureView = null;
        completeLayoutView.setOnClickListener(null);
        completeLayoutView = null;
        previousPictureLayoutView.setOnClickListener(null);
        previousPictureLayoutView = null;
    }
}
