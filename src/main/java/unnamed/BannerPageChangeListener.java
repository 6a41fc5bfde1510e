/*
 * Keeps a banner pager's page counter and video play button in step with the selected page,
 * reading its state from the shared BannerHolder.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltelix.agent.business.house.housedetail.detail.holder.BannerHolder;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerHolder holder;

    public BannerPageChangeListener(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // Returns early once the fragment is gone or its view is destroyed, so no views are
        // touched after teardown.
        if (holder.fragment == null||holder.fragment.getAreDestoryedView()) return;
        // The button shows while position - 1 is below the video count: with 2 videos, pages 0 to
        // 2 show it and page 3 onward hide it.
        if (holder.videoModelList.size() > 0&&position-1<holder.videoModelList.size()) {
            if (holder.ivPlayVideoBtn!=null)
                holder.ivPlayVideoBtn.setVisibility(View.VISIBLE);
        } else {
            if (holder.ivPlayVideoBtn!=null)
                holder.ivPlayVideoBtn.setVisibility(View.GONE);
        }
        // Maps the pager's wrap-around pages onto real ones: with count 5, page 0 reads "5 / 5"
        // and page 6 reads "1 / 5".
        if (position == 0) position = holder.count;
        if (position > holder.count) position = 1;
        holder.tvPositionSize.setText(position + " / " + holder.count);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
