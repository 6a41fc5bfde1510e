package unnamed;

import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.agent.widget.sort.SortView;

/**
 * Remembers the option picked in the sort panel as the button's selection and reports it.
 */
public class ListSortActionButtonItemClickListener implements SortView.SortItemClickListener {
    final ListSortActionButton button;

    public ListSortActionButtonItemClickListener(ListSortActionButton button) {
        this.button = button;
    }

    @Override
    public void itemClick(int position) {
        // Stored before the callback, so a listener that reads the button sees the new pick. It is
        // stored even when no listener is set.
        button.mSelectPositon = position;
        if (button.sortCallBackListener != null) {
            button.sortCallBackListener.callBack(position);
        }
    }
}
