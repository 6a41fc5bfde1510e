package unnamed;

import android.view.View;

import com.caldetro.widget2.selectview.MultiSelectAdapter;

/**
 * Toggles one row of the multi-select list; choosing a row drops the rows that conflict with it.
 */
public class MultiSelectItemClickListener implements View.OnClickListener {
    final MultiSelectAdapter adapter;
    final MultiSelectAdapter.ViewHolder holder;
    final String data;

    public MultiSelectItemClickListener(MultiSelectAdapter adapter, MultiSelectAdapter.ViewHolder holder, String data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Removing a row never calls checkConflict. Only adding one can clear other rows.
        if (adapter.mSelecteds.contains(data)) {
            adapter.mSelecteds.remove(data);
        } else {
            adapter.mSelecteds.add(data);
            adapter.checkConflict(data);
        }
        // The position is read at click time, so the row refreshed is the holder's current one,
        // not the one it was bound at.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
