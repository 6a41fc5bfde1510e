/*
 * When the dialog is confirmed, deletes the video file at the fragment's mFilePath if it exists. A
 * missing file is skipped, and the boolean returned by delete is not checked.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

import java.io.File;

public class DeleteVideoFileListener extends DialogInterfaceListener {
    final VideoPlayFragment fragment;

    public DeleteVideoFileListener(VideoPlayFragment videoPlayFragment) {
        fragment = videoPlayFragment;
    }

    @Override
    public void confirmListener() {
        File file = new File(fragment.mFilePath);
        if (file.exists()) {
            // The file is removed immediately.
            file.delete();
        }
    }
}
