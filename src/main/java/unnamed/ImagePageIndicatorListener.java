/*
 * Keeps the image counter on the new house detail screen in step with the pager. It writes a
 * one-based "current / total" label each time a page is selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;

import java.util.ArrayList;

public class ImagePageIndicatorListener implements ViewPager.OnPageChangeListener {
    final NewHouseDetailFragment fragment;
    final ArrayList images;

    public ImagePageIndicatorListener(NewHouseDetailFragment fragment, ArrayList images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so the third of five images shows "3 / 5". The total comes from
        // the list held here, not from the adapter.
        fragment.mImageDescTv.setText((position + 1) + " / " + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
