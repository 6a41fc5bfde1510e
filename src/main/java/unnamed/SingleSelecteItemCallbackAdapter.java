package unnamed;

import com.caldetro.widget2.selectview.SingleSelectAdapter;
import com.caldetro.widget2.selectview.SingleSelecteView;

import java.util.List;

/**
 * Passes a chosen row of the single-select popup (position and text) to the popup's callback and
 * closes it; the last row is cancel and only closes.
 */
public class SingleSelecteItemCallbackAdapter implements SingleSelectAdapter.ItemCallback {
    final SingleSelecteView view;

    public SingleSelecteItemCallbackAdapter(SingleSelecteView view) {
        this.view = view;
    }

    @Override
    public void itemClick(int position) {
        List<String> data = view.mAdapter.getData();
        // A position of -1 or one past the data skips the callback but still closes the popup, and
        // so does a missing callback.
        if (position >= 0 && position < data.size() && view.mCallback != null) {
            view.mCallback.itemClick(position, data.get(position));
        }
        view.dismiss();
    }
}
