package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;

/**
 * Grid layout manager of a photo slot with vertical scrolling turned off: the grid sits inside the
 * upload page's scroll view.
 */
public class PhotoGridLayoutManager extends GridLayoutManager {
    /**
     * The fragment is kept but not read here.
     */
    final PhotoUpLoadFragment fragment;

    public PhotoGridLayoutManager(PhotoUpLoadFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false hands every vertical drag to the surrounding scroll view instead of the
        // grid.
        return false;
    }
}
