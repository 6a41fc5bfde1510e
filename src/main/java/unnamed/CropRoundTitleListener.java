package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.picture.CropRoundImageFragment;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * Title bar for the round crop screen. Fast repeated taps are dropped, so one crop does not run
 * twice.
 */
public class CropRoundTitleListener implements LFTitleView.TitleViewClickListener {
    final CropRoundImageFragment fragment;

    public CropRoundTitleListener(CropRoundImageFragment cropRoundImageFragment) {
        this.fragment = cropRoundImageFragment;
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
