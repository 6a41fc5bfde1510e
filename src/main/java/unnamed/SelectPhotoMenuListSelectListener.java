/*
 * Passes a selection on to the SelectPhotoMenuFragment's notifySelect. In list mode it first wraps
 * a single path in a new list; otherwise the object goes through unchanged.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;

import java.util.ArrayList;

public class SelectPhotoMenuListSelectListener implements SelectListener<Object> {
    final SelectPhotoMenuFragment fragment;

    public SelectPhotoMenuListSelectListener(SelectPhotoMenuFragment selectPhotoMenuFragment) {
        this.fragment = selectPhotoMenuFragment;
    }

    @Override
    public void onSelected(Object obj) {
        if (this.fragment.isChooseList) {
            ArrayList arrayList = new ArrayList<>();
            // A null or non-String selection leaves the list empty, so list mode reports an empty
            // list rather than null. For example, "a.jpg" becomes ["a.jpg"].
            if (obj != null && (obj instanceof String)) {
                arrayList.add(obj);
            }
            this.fragment.notifySelect(arrayList);
            return;
        }
        this.fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
    }
}
