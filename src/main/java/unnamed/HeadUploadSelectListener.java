/*
 * Stores the two picked image paths on HeadUploadFragment, round first and rect second, and starts
 * an upload for each. Both image keys are cleared first, so HeadUploadNetworkListener waits for
 * two new replies before it reports the pair.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.HeadUploadFragment;

import java.util.ArrayList;

public class HeadUploadSelectListener implements SelectListener<Object> {
    final HeadUploadFragment fragment;

    public HeadUploadSelectListener(HeadUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.rectImageKey = "";
        fragment.roundImageKey = "";
        // Unchecked cast; a list with fewer than two paths throws IndexOutOfBoundsException at
        // get(1).
        ArrayList<String> paths = (ArrayList<String>) data;
        fragment.roundPath = paths.get(0);
        fragment.rectPath = paths.get(1);
        fragment.updatePhoto(fragment.roundPath, 2);
        fragment.updatePhoto(fragment.rectPath, 1);
    }

    @Override
    public void onDismiss() {

    }
}
