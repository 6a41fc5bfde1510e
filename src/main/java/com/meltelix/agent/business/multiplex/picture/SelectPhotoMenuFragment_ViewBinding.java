/*
 * Connects the menu layout to the fragment: the bottom panel goes into mBottomLayout, and the
 * gallery entry, camera entry, cancel button and outer background each get a click listener built
 * with this binding and the fragment. unbind removes those listeners, drops every reference and
 * can run only once.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.SelectPhotoMenuGalleryClickListener;
import unnamed.SelectPhotoMenuTakePhotoClickListener;
import unnamed.SelectPhotoMenuCancelClickListener;
import unnamed.SelectPhotoMenuBackgroundClickListener;

public class SelectPhotoMenuFragment_ViewBinding implements Unbinder {
  private SelectPhotoMenuFragment target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View selectFromGalleryView;

  private View takePhotoView;

  private View cancelView;

  private View selectPhotoLayoutView;

  @UiThread
  public SelectPhotoMenuFragment_ViewBinding(final SelectPhotoMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // findRequiredView throws when an id is missing and names the bound method in its message, so
    // the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.select_from_gallery, "method 'selectPhotoFromGallery'");
    selectFromGalleryView = view;
    view.setOnClickListener(new SelectPhotoMenuGalleryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    takePhotoView = view;
    view.setOnClickListener(new SelectPhotoMenuTakePhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new SelectPhotoMenuCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_photo_layout, "method 'clickBackground'");
    selectPhotoLayoutView = view;
    view.setOnClickListener(new SelectPhotoMenuBackgroundClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoMenuFragment target = this.target;
    // target is nulled at the end, so a second call throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mBottomLayout = null;

    // Clearing each listener stops later clicks on these views from reaching the fragment.
    selectFromGalleryView.setOnClickListener(null);
    selectFromGalleryView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectPhotoLayoutView.setOnClickListener(null);
    selectPhotoLayoutView = null;

    this.target = null;
  }
}
