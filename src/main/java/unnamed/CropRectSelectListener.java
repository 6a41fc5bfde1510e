/*
 * Selection callback that passes whatever is chosen straight to the CropRectImageFragment's
 * notifySelect, unchanged. Dismissing the selector does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.CropRectImageFragment;

public class CropRectSelectListener implements SelectListener {
    final CropRectImageFragment fragment;

    public CropRectSelectListener(CropRectImageFragment cropRectImageFragment) {
        this.fragment = cropRectImageFragment;
    }

    @Override
    public void onSelected(Object obj) {
        this.fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
    }
}
