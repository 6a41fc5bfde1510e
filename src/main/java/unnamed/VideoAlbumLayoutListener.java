/*
 * Fits the video album grid to its measured width. On each global layout it works out how many
 * thumbnails fit per row, gives the adapter a matching item height, and unregisters itself once
 * that succeeds.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.im.utils.Utils;
import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment;

public class VideoAlbumLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final VideoAlbumFragment fragment;

  public VideoAlbumLayoutListener(VideoAlbumFragment target) {
    this.fragment = target;
  }

  // Sizes the grid items once the grid has been measured, then stops listening.
  @TargetApi(VERSION_CODES.JELLY_BEAN)
  @Override
  public void onGlobalLayout() {
    // Each column takes one thumbnail plus one spacing. A 720-pixel grid with 200-pixel thumbnails
    // and 10-pixel spacing gives 720 / 210 = 3 columns, and an item height of 720 / 3 - 10 = 230.
    int numColumns = (int) Math.floor(this.fragment.mGridView.getWidth() /
        (this.fragment.mImageThumbSize + this.fragment.mImageThumbSpacing));
    // With zero columns, as when the grid still has zero width, sizing is skipped and the listener
    // stays registered, so the next layout pass tries again.
    if (numColumns > 0) {
      int columnWidth =
          (this.fragment.mGridView.getWidth() / numColumns) - this.fragment.mImageThumbSpacing;
      this.fragment.mAdapter.setItemHeight(columnWidth);
      if (LFApplication.isDebug()) {
        Log.d("VideoAlbumFragment", "onCreateView - numColumns set to " + numColumns);
      }

      // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean); older releases need the
      // deprecated removeGlobalOnLayoutListener.
      if (Utils.hasJellyBean()) {
        this.fragment.mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      } else {
        this.fragment.mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    }
  }
}
