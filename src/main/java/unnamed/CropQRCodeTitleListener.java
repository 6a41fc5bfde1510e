package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.picture.CropQRCodeImageFragment;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * Title bar for the QR code crop screen. Fast repeated taps are dropped, so one crop does not run
 * twice.
 */
public class CropQRCodeTitleListener implements LFTitleView.TitleViewClickListener {
    final CropQRCodeImageFragment fragment;

    public CropQRCodeTitleListener(CropQRCodeImageFragment cropQRCodeImageFragment) {
        this.fragment = cropQRCodeImageFragment;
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
