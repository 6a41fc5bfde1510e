package unnamed;

import android.view.View;

import com.caldetro.widget2.selectview.MultiSelecteView;

/**
 * Cancel button of the multi-select popup: closes it without reporting.
 */
public class MultiSelecteCancelClickListener implements View.OnClickListener {
    final MultiSelecteView view;

    public MultiSelecteCancelClickListener(MultiSelecteView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The callback is not called, so the caller keeps its earlier selection.
        view.dismiss();
    }
}
