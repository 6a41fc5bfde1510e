/*
 * Confirm handler for the upload screen's exit dialog; the fragment's mOperating decides what
 * notifySelect receives.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class VideoPhotoExitDialogListener extends DialogInterfaceListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoExitDialogListener(VideoPhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // mOperating 1 passes the MyHouseListFragment key; any other value, including 0, passes
        // null.
        if (fragment.mOperating == 1) {
            fragment.notifySelect("MyHouseListFragment");
        } else {
            fragment.notifySelect(null);
        }
    }
}
