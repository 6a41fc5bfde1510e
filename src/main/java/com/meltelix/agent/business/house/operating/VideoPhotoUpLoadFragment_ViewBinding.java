/*
 * A ButterKnife Unbinder that fills the fragment's three @BindView fields from a root view and
 * sets them back to null on unbind.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class VideoPhotoUpLoadFragment_ViewBinding implements Unbinder {
  private VideoPhotoUpLoadFragment target;

  @UiThread
  public VideoPhotoUpLoadFragment_ViewBinding(VideoPhotoUpLoadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.video_photo_lftv, "field 'mTitleView'", LFTitleView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.video_photo_notice_tv, "field 'mNoticeTv'", TextView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.photo_save_btn, "field 'mSaveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPhotoUpLoadFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mNoticeTv = null;
    target.mSaveBtn = null;
  }
}
