/*
 * Casts the selection to a VideoEntity and passes it to the video select fragment's
 * notifySelect(). A dismissal removes that fragment with removeSelf(), so closing the picker
 * without a choice also removes the fragment.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;

public class VideoSelectResultListener implements SelectListener {
  final VideoSelectFragment fragment;

  public VideoSelectResultListener(VideoSelectFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    this.notifyVideoSelected((VideoEntity) data);
  }

  @Override
  public void onDismiss() {
    this.fragment.removeSelf();
  }

  public void notifyVideoSelected(VideoEntity videoEntity) {
    this.fragment.notifySelect(videoEntity);
  }
}
