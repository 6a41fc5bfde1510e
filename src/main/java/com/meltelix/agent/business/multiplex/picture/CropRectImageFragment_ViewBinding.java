package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.picture.widget.ClipRectImageLayout;


/**
 * Binds the rect crop view and title bar to the fragment and clears them on unbind.
 */
public class CropRectImageFragment_ViewBinding implements Unbinder {
  private CropRectImageFragment target;

  @UiThread
  public CropRectImageFragment_ViewBinding(CropRectImageFragment target, View source) {
    this.target = target;

    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", ClipRectImageLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropRectImageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropImageView = null;
    target.mTitleView = null;
  }
}
