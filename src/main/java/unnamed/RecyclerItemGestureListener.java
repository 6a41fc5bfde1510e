/*
 * A GestureDetector calls these hooks when a gesture is recognised. Each hook asks the item-click
 * listener which row's ViewHolder is under the event, then sends it a click or a long click.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.caldetro.widget2.recyclerview.OnRecyclerViewItemClickListener;

/**
 * Turns taps and long presses on a RecyclerView into item clicks of the row under the finger.
 */
public class RecyclerItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    final OnRecyclerViewItemClickListener listener;
    final RecyclerView recyclerView;

    public RecyclerItemGestureListener(OnRecyclerViewItemClickListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returns null when the touch lands outside every row, for example in blank space below
        // the last item. In that case no click is sent.
        RecyclerView.ViewHolder holder = listener.getViewHolder(recyclerView, e);
        if (holder != null) {
            listener.onItemClick(holder);
        }
        // Returns true even when no row was hit, so the tap counts as handled.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Found the same way as a tap; a long press on empty space does nothing.
        RecyclerView.ViewHolder holder = listener.getViewHolder(recyclerView, e);
        if (holder != null) {
            listener.onItemLongClick(holder);
        }
    }
}
