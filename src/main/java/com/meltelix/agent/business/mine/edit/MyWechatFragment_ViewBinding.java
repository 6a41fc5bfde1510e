/*
 * Connects MyWechatFragment to its layout by finding five required views and storing them in the
 * fragment's fields. It also hooks the photo area and the progress area to click listeners. unbind
 * reverses each step: it clears the fields, detaches both listeners and drops the target, so it
 * can run only once.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.MyWechatBusinessCardClickListener;
import unnamed.MyWechatUploadAgainClickListener;

public class MyWechatFragment_ViewBinding implements Unbinder {
  private MyWechatFragment target;

  /**
   * Kept so that unbind can remove the click listener that the constructor set.
   */
  private View wechatPhotoRlView;

  private View wechatProcessLayoutView;

  @UiThread
  public MyWechatFragment_ViewBinding(final MyWechatFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has the wrong type, and the quoted text
    // names the field in the error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mWechatNameEti = Utils.findRequiredViewAsType(source, R.id.wechat_name_eti, "field 'mWechatNameEti'", EditTextItem.class);
    target.mWeChatIv = Utils.findRequiredViewAsType(source, R.id.wechat_card, "field 'mWeChatIv'", ImageView.class);
    target.mWeChatProcessTv = Utils.findRequiredViewAsType(source, R.id.wechat_picture_process, "field 'mWeChatProcessTv'", TextView.class);
    target.mWechatRetryIv = Utils.findRequiredViewAsType(source, R.id.wechat_try_again, "field 'mWechatRetryIv'", ImageView.class);
    // The quoted text names chooseBusinessCard, the handler this view's clicks are meant for.
    view = Utils.findRequiredView(source, R.id.wechat_photo_rl, "method 'chooseBusinessCard'");
    wechatPhotoRlView = view;
    view.setOnClickListener(new MyWechatBusinessCardClickListener(this,target));
    // The quoted text names businessUploadAgain for the progress area's clicks.
    view = Utils.findRequiredView(source, R.id.wechat_process_layout, "method 'businessUploadAgain'");
    wechatProcessLayoutView = view;
    view.setOnClickListener(new MyWechatUploadAgainClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWechatFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWechatNameEti = null;
    target.mWeChatIv = null;
    target.mWeChatProcessTv = null;
    target.mWechatRetryIv = null;

    // Detaches the listeners so the views no longer point back to this binding.
    wechatPhotoRlView.setOnClickListener(null);
    wechatPhotoRlView = null;
    wechatProcessLayoutView.setOnClickListener(null);
    wechatProcessLayoutView = null;
  }
}
