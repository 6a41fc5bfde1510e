package unnamed;

import android.view.View;

import com.caldetro.widget2.selectview.SingleSelectAdapter;

/**
 * Row click of the single-select list: reports the row's current position to the item callback.
 */
public class SingleSelectItemClickListener implements View.OnClickListener {
    final SingleSelectAdapter adapter;
    final SingleSelectAdapter.ViewHolder holder;

    public SingleSelectItemClickListener(SingleSelectAdapter adapter, SingleSelectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mItemCallback != null) {
            // The position is read at click time, so inserts or removals since binding are
            // reflected. It is -1 while the row has no position.
            adapter.mItemCallback.itemClick(holder.getAdapterPosition());
        }
    }
}
