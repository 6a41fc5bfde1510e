package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.meltelix.agent.business.mine.edit.StoryFragment;

/**
 * Grid of the deal story photos; the grid sits inside the scrolling page, so it does not scroll on
 * its own.
 */
public class StoryLayoutManager extends GridLayoutManager {
    final StoryFragment fragment;

    public StoryLayoutManager(StoryFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        // Refusing vertical scrolling leaves vertical drags to the enclosing page.
        return false;
    }
}
