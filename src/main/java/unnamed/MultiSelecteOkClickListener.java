package unnamed;

import android.view.View;

import com.caldetro.widget2.selectview.MultiSelecteView;

/**
 * OK button of the multi-select popup: reports the chosen rows to the callback and closes.
 */
public class MultiSelecteOkClickListener implements View.OnClickListener {
    final MultiSelecteView view;

    public MultiSelecteOkClickListener(MultiSelecteView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the popup still closes. The rows are read before dismiss.
        if (view.mCallback != null) {
            view.mCallback.itemClick(view.mAdapter.getSelecteds());
        }
        view.dismiss();
    }
}
