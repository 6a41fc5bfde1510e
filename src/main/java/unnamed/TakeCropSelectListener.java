/*
 * Passes any selected object unchanged to the crop-photo fragment's notifySelect(), with no cast
 * or check. A dismissal without a selection does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;

public class TakeCropSelectListener implements SelectListener {
  final TakeCropPhotoFragment fragment;

  public TakeCropSelectListener(TakeCropPhotoFragment target) {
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
