/*
 * Reacts to the Glide load of the QR code by updating the fragment's caption and save button. A
 * loaded image shows scan instructions in black and reveals the save button. A failure shows a
 * gray no-code notice and hides the button.
 */
package unnamed;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;

public class QrCodeImageListener implements RequestListener {
  final WeChatCodeFragment fragment;

  public QrCodeImageListener(WeChatCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
    // The views are changed only while both are bound, so a result that arrives after they are
    // gone changes nothing.
    if (fragment.mDescTv != null && fragment.mSaveBtn != null) {
      fragment.mDescTv.setText("暂无小程序店铺二维码");
      fragment.mDescTv.setTextColor(0xff999999);
      fragment.mSaveBtn.setVisibility(View.GONE);
    }
    // Returning false lets Glide carry on with its normal target handling.
    return false;
  }

  /**
   * The result is always false, as in the failure path.
   */
  public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    if (fragment.mDescTv != null && fragment.mSaveBtn != null) {
      fragment.mDescTv.setText("  请用微信扫描下面的二维码,\n进入我的店铺（微信小程序版）");
      fragment.mDescTv.setTextColor(0xff000000);
      fragment.mSaveBtn.setVisibility(View.VISIBLE);
    }
    return false;
  }
}
