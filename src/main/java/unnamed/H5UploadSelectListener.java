/*
 * Delivers a picked file path to the web page's pending single-file upload callback.
 */
package unnamed;

import android.net.Uri;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.H5Fragment;

public class H5UploadSelectListener implements SelectListener {
  final H5Fragment fragment;

  public H5UploadSelectListener(H5Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    // Only a String result is parsed into a Uri. After delivery the callback is cleared so that it
    // is not answered twice.
    if (obj != null && obj instanceof String) {
      fragment.mUploadMessage.onReceiveValue(Uri.parse((String) obj));
      fragment.mUploadMessage = null;
    }
  }

  @Override
  public void onDismiss() {
  }
}
