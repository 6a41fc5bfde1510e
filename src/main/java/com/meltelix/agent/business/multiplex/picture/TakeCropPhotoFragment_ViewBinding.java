/*
 * Connects TakeCropPhotoFragment's public view fields, and three click handlers, to views found in
 * the given root. The constructor fills each field with a required lookup, which fails if an id is
 * absent or the view has another type. It registers listeners on the shutter, the camera switch
 * and the completion layout. unbind nulls the same fields and removes those listeners. Calls must
 * come in that order, and unbind works once per binding because it clears target and throws on a
 * second call.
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

import unnamed.TakeCropTakePhotoListener;
import unnamed.TakeCropChangeCameraListener;
import unnamed.TakeCropCompleteListener;

public class TakeCropPhotoFragment_ViewBinding implements Unbinder {
    private TakeCropPhotoFragment target;

    /**
     * The clickable views are held here because the completion layout has no fragment field, so
     * unbind could not otherwise reach it to remove its listener.
     */
    private View takePictureView;
    private View completeLayoutView;
    private View changeCameraView;

    @UiThread
    public TakeCropPhotoFragment_ViewBinding(final TakeCropPhotoFragment target, View source) {
        this.target = target;

        View view;
        target.mTakePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'mTakePhotoLayout'", RelativeLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
        // The shutter view serves both as the mTakePicture field and as the onTakePhoto click
        // source. It is found once and then cast to ImageView, which fails if the layout holds
        // another view type.
        view = Utils.findRequiredView(source, R.id.take_picture, "field 'mTakePicture' and method 'onTakePhoto'");
        target.mTakePicture = Utils.castView(view, R.id.take_picture, "field 'mTakePicture'", ImageView.class);
        takePictureView = view;
        view.setOnClickListener(new TakeCropTakePhotoListener(
                this, target));
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'mRightLayout'", RelativeLayout.class);
        target.mFocusArea = Utils.findRequiredViewAsType(source, R.id.focus_area, "field 'mFocusArea'", ImageView.class);
        target.mHighLightView = Utils.findRequiredViewAsType(source, R.id.high_light_view, "field 'mHighLightView'", HighLightView.class);
        target.mPreviousPicture = Utils.findRequiredViewAsType(source, R.id.previous_picture, "field 'mPreviousPicture'", ImageView.class);
        target.mPreviousContent = Utils.findRequiredViewAsType(source, R.id.previous_picture_content, "field 'mPreviousContent'", TextView.class);
        target.mCompletePicture = Utils.findRequiredViewAsType(source, R.id.take_picture_complete, "field 'mCompletePicture'", ImageView.class);
        target.mCompleteContent = Utils.findRequiredViewAsType(source, R.id.take_picture_complete_content, "field 'mCompleteContent'", TextView.class);
        target.mHeadPhotoImage = Utils.findRequiredViewAsType(source, R.id.head_photo_image, "field 'mHeadPhotoImage'", ImageView.class);
        // Same pattern as the shutter: one lookup feeds both the mChangeCamera field and the
        // changeCamera listener.
        view = Utils.findRequiredView(source, R.id.change, "field 'mChangeCamera' and method 'changeCamera'");
        target.mChangeCamera = Utils.castView(view, R.id.change, "field 'mChangeCamera'", ImageView.class);
        changeCameraView = view;
        view.setOnClickListener(new TakeCropChangeCameraListener(
                this, target));
        // This layout only receives a click listener; the fragment gets no field for it.
        view = Utils.findRequiredView(source, R.id.take_picture_complete_layout, "method 'takePictureComplete'");
        completeLayoutView = view;
        view.setOnClickListener(new TakeCropCompleteListener(
                this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeCropPhotoFragment target = this.target;
        // Guards against a second unbind, which would otherwise run on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the fragment's references to this layout's views.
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
        target.mHeadPhotoImage = null;
        target.mChangeCamera = null;

        // Each listener was built with this binding and the fragment, so detaching it breaks the
        // link from the view back to the fragment.
        takePictureView.setOnClickListener(null);
        takePictureView = null;
        changeCameraView.setOnClickListener(null);
        changeCameraView = null;
        completeLayoutView.setOnClickListener(null);
        completeLayoutView = null;
    }
}
