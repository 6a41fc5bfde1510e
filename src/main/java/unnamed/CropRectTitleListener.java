package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.picture.CropRectImageFragment;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * Title bar for the rectangle crop screen. Fast repeated taps are dropped, so one crop does not
 * run twice.
 */
public class CropRectTitleListener implements LFTitleView.TitleViewClickListener {
    final CropRectImageFragment fragment;

    public CropRectTitleListener(CropRectImageFragment cropRectImageFragment) {
        this.fragment = cropRectImageFragment;
    }

    @Override
    public void backClick() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        this.fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        // clipPhoto drops fast repeated taps itself; a second check here would drop this tap too.
        this.fragment.clipPhoto();
    }
}
