/*
 * Sizes the video grid's thumbnails from the grid's measured width. It retries on each global
 * layout until at least one column fits, then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.meltelix.agent.business.im.ui.VideoChooseFragment;

/**
 * Sizes the video thumbnails once the grid has been measured, then stops listening.
 */
public class ThumbSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoChooseFragment fragment;

    public ThumbSizeLayoutListener(VideoChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // For example, with width 1000, thumb size 200 and spacing 10, the result is 1000 / 210 =
        // 4 columns.
        int numColumns = fragment.mGridView.getWidth() / (fragment.mImageThumbSize + fragment.mImageThumbSpacing);
        // Zero columns, such as before the grid has a width, keeps the listener for a later pass
        // and avoids dividing by zero below.
        if (numColumns > 0) {
            // Continuing that example: 1000 / 4 − 10 = 240, which is the item height set on the
            // adapter.
            int columnWidth = (fragment.mGridView.getWidth() / numColumns) - fragment.mImageThumbSpacing;
            fragment.mAdapter.setItemHeight(columnWidth);
            fragment.mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
