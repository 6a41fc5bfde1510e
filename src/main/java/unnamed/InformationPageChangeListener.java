package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltelix.agent.business.information.InformationMainFragment;

import java.util.List;

/**
 * Guide banner pages: the button that closes the guide shows only on the last guide image.
 */
public class InformationPageChangeListener implements ViewPager.OnPageChangeListener {
    final InformationMainFragment fragment;
    final List<String> urls;

    public InformationPageChangeListener(InformationMainFragment fragment, List<String> urls) {
        this.fragment = fragment;
        this.urls = urls;
    }

    /**
     * Example: with 3 urls, only position 3 shows the button and every other position hides it.
     */
    @Override
    public void onPageSelected(int position) {
        // Without a button there is nothing to toggle, so page changes are ignored.
        if (fragment.showInformationBtn == null) {
            return;
        }
        // The banner pages are 1-based between its two looping copies, so the last image is at
        // urls.size().
        fragment.showInformationBtn.setVisibility(position == urls.size() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
