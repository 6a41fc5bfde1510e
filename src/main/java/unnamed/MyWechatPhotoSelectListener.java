/*
 * Receives a picked image path from a selection dialog and passes it to the fragment's
 * updatePhoto.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.common.utils.ThreadPoolManager;

public class MyWechatPhotoSelectListener implements SelectListener{
  final MyWechatFragment fragment;

  public MyWechatPhotoSelectListener( MyWechatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object data) {
    // The payload must be a String, or this cast throws ClassCastException.
    uploadPhoto((String)data);
  }

  @Override
  public void onDismiss() {

  }

  public void uploadPhoto(final String imagePath) {
    // updatePhoto runs on a ThreadPoolManager worker, not on the calling thread.
    ThreadPoolManager.getInstance().execute(() -> fragment.updatePhoto(imagePath));
  }
}
