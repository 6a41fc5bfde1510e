package unnamed;

import com.meltelix.agent.widget.sort.BottomShowView;
import com.meltelix.agent.widget.sort.SortView;

/**
 * Remembers the option picked in the sort panel as the view's selection and reports it.
 */
public class BottomShowItemClickListener implements SortView.SortItemClickListener {
    final BottomShowView view;

    public BottomShowItemClickListener(BottomShowView view) {
        this.view = view;
    }

    @Override
    public void itemClick(int position) {
        // Stored before the callback, so the callback already sees the new position; without a
        // callback the selection is still kept.
        view.mSelectPositon = position;
        if (view.mCallBackListener != null) {
            view.mCallBackListener.callBack(position);
        }
    }
}
