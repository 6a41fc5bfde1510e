/*
 * Passes any selected object unchanged to the video album fragment's notifySelect(). A dismissal
 * without a selection does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment;

public class VideoAlbumSelectListener implements SelectListener<Object> {
  final VideoAlbumFragment fragment;

  public VideoAlbumSelectListener(VideoAlbumFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    this.fragment.notifySelect(data);
  }

  @Override
  public void onDismiss() {
  }
}
