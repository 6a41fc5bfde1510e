/*
 * Fills the type-select popup's list from the popup window's mActionItems, with one title row per
 * item. Count, item and row text all read that list live, so changes to it show on the next
 * getView or notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.search.estate.TypeSelectPopupWindow;

public class TypeSelectAdapter extends BaseAdapter {
    final TypeSelectPopupWindow popupWindow;
    final LayoutInflater inflater;

    public TypeSelectAdapter(TypeSelectPopupWindow window, LayoutInflater inflater) {
        this.popupWindow = window;
        this.inflater = inflater;
    }

    /**
     * Recycles rows with a ViewHolder kept in the row's tag. Only a new row is inflated and looked
     * up; a reused row just gets the title for its position.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TypeSelectAdapter.ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new TypeSelectAdapter.ViewHolder();
            // Inflating with a null parent drops the root's layout params from XML, so the row's
            // size comes from the list.
            view = inflater.inflate(R.layout.item_type_select, null);
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TypeSelectAdapter.ViewHolder) view.getTag();
        }
        viewHolder.title.setText(popupWindow.mActionItems.get(position));
        return view;
    }


    @Override
    public Object getItem(int position) {
        return popupWindow.mActionItems.get(position);
    }

    @Override
    public int getCount() {
        return popupWindow.mActionItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are reordered.
        return position;
    }

    class ViewHolder {
        public TextView title;
    }
}
