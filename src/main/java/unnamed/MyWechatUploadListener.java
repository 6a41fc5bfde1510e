/*
 * Tracks one QR image upload for the WeChat fragment and reports the outcome through the
 * fragment's handler and dialogs. Each callback first returns if getAreDestoryedView() is true, so
 * nothing touches views that are already gone. Progress and success both post what=1 messages with
 * a "process" value, and success also posts a what=2 message 300 ms later.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class MyWechatUploadListener extends DefaultNetworkListener{
  final MyWechatFragment fragment;
  /**
   * The path is kept so that both failure paths can offer a retry of the same file through
   * showTryAgain.
   */
  final String imagePath;

  public MyWechatUploadListener(MyWechatFragment fragment,FragmentActivity activity,String imagePath) {
    super(activity);
    this.fragment = fragment;
    this.imagePath=imagePath;
  }

  @Override
  public void onStatusError(Object response) {
    // A status error gets the same dialog and retry as a network failure.
    onUploadFailed((UploadImageResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onUploadSuccess((UploadImageResponse)response);
  }

  public void onUploadSuccess(UploadImageResponse response) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    // The key is stored before any message is posted, so mainRequest already holds it when the
    // handler runs.
    fragment.mainRequest.weChatQRImgKey = response.data.imgKey;
    Bundle bundle = new Bundle();
    // Both messages share this one bundle with process 100. The what=1 message reports 100 the way
    // onProgress reports partial values.
    bundle.putInt("process", 100);
    Message msg = new Message();
    msg.what = 1;
    msg.setData(bundle);
    fragment.handler.sendMessage(msg);
    Message message = new Message();
    message.what = 2;
    message.setData(bundle);
    fragment.handler.sendMessageDelayed(message, 300L);
  }
  public void onUploadFailed(UploadImageResponse response) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    fragment.showDialog("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20", "\u786e\u8ba4", null, null);
    fragment.showTryAgain(imagePath);
  }

  @Override
  public void onFail(LFNetworkError lfNetworkError) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    fragment.showDialog("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20", "\u786e\u8ba4", null, null);
    fragment.showTryAgain(imagePath);
  }


  @Override
  public void onProgress(int progress) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    Bundle bundle = new Bundle();
    // For example, progress 42 posts what=1 with process=42. The value is passed through without
    // clamping.
    bundle.putInt("process", progress);
    Message msg = new Message();
    msg.what = 1;
    msg.setData(bundle);
    fragment.handler.sendMessage(msg);
  }
}
