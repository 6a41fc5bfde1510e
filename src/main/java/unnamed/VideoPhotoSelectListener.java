/*
 * Selection callback for the upload screen that passes the selected object unchanged to
 * notifySelect; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;

public class VideoPhotoSelectListener implements SelectListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoSelectListener(VideoPhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        fragment.notifySelect(o);
    }

    @Override
    public void onDismiss() {
    }
}
