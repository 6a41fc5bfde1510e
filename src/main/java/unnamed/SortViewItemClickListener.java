package unnamed;

import com.meltelix.agent.widget.sort.SortDefaultAdapter;
import com.meltelix.agent.widget.sort.SortView;

/**
 * Passes the tapped sort option to the panel's listener, then closes the panel.
 */
public class SortViewItemClickListener implements SortDefaultAdapter.ItemClickListener {
    final SortView fragment;

    public SortViewItemClickListener(SortView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (fragment.sortItemClickListener != null) {
            fragment.sortItemClickListener.itemClick(position);
        }
        // The panel closes even when no listener is set, so every tap dismisses it.
        fragment.remove();
    }
}
