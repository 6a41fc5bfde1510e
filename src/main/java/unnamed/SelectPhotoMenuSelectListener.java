/*
 * Routes a selection into a SelectPhotoMenuFragment, sending lists to updatePhotoList and a single
 * String path to updatePhotoView.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;

import java.util.ArrayList;

public class SelectPhotoMenuSelectListener implements SelectListener {
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuSelectListener(SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void onSelected(Object obj) {
        // In list mode the object is cast to a list whatever its type. Outside list mode only a
        // non-null String is shown as one photo, and anything else, null included, goes to
        // updatePhotoList.
        if (this.fragment.isChooseList) {
            this.fragment.updatePhotoList((ArrayList) obj);
        } else if (obj == null || !(obj instanceof String)) {
            this.fragment.updatePhotoList((ArrayList) obj);
        } else {
            this.fragment.updatePhotoView((String) obj);
        }
    }

    @Override
    public void onDismiss() {
    }
}
