/*
 * Converts a selected Bundle into a VideoEntity that carries only the bundle's "filePath" string,
 * and hands it to the fragment's notifySelect().
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;
import com.meltelix.framework.util.LogUtil;

public class VideoSelectBundleListener implements SelectListener {
  final VideoSelectFragment fragment;

  public VideoSelectBundleListener(VideoSelectFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    // The cast throws ClassCastException if the selection is not a Bundle; a null is handled
    // below.
    this.notifyBundleSelected((Bundle) data);
  }

  @Override
  public void onDismiss() {
  }

  public void notifyBundleSelected(Bundle bundle) {
    // A null bundle is only logged, and nothing reaches the fragment.
    if (bundle == null) {
      LogUtil.e("video", "bundle =null");
      return;
    }
    // A missing key yields a null filePath, which is still sent on.
    String filePath = bundle.getString("filePath");
    VideoEntity entity = new VideoEntity();
    entity.filePath = filePath;
    this.fragment.notifySelect(entity);
  }
}
