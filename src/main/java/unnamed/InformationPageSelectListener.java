package unnamed;

import com.meltelix.agent.business.information.InformationMainFragment;
import com.youth.banner.listener.OnBannerClickListener;

/**
 * Click on a guide banner image: the last image closes the guide like its close button.
 */
public class InformationPageSelectListener implements OnBannerClickListener {
    final InformationMainFragment fragment;

    public InformationPageSelectListener(InformationMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // The button's visibility stands in for being on the last image, so clicks elsewhere do
        // nothing. The position is not read.
        if (fragment.showInformationBtn != null
                && fragment.showInformationBtn.getVisibility() == android.view.View.VISIBLE) {
            fragment.showInformationMain();
        }
    }
}
