/*
 * Backs a ListView of cities sorted by sort letters and shows a letter header above the first city
 * of each letter group. getView asks getSectionForPosition for the row's section, which is a char
 * code taken from the city's sort letters. It then asks getPositionForSection for the first row
 * with that code, and the header shows only when both positions match. The list is held by
 * reference, so a caller that refills it in place and then calls notifyDataSetChanged changes what
 * is shown.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.City;
import com.meltelix.agent.model.multiplex.LetterDataModel;

import java.util.List;

@SuppressLint("DefaultLocale")
public class CityListAdapter extends BaseAdapter implements SectionIndexer {
    private List<City> data;
    private final Context ct;

    public CityListAdapter(Context ct, List<City> data) {
        this.ct = ct;
        this.data = data;
    }

    /**
     * The list is stored as given, not copied, and getCount, getItem and both section lookups read
     * it directly.
     */
    public void updateListView(List<City> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void remove(LetterDataModel letterDataModel) {
        data.remove(letterDataModel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so the lookups by id run only
        // once for each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(ct).inflate(R.layout.item_select_city_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_friend_name);
            viewHolder.itemLayout = convertView.findViewById(R.id.item_layout);
            viewHolder.lineView = convertView.findViewById(R.id.view_line_a);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        City item = data.get(position);
        int section = getSectionForPosition(position);
        // Example: with sort letters BAOTOUSHI at row 0 and BEIJINGSHI at row 1, both rows give
        // section 66 ('B'). getPositionForSection(66) returns 0, so row 0 shows the header B and
        // row 1 hides it.
        if (position == getPositionForSection(section)) {
            viewHolder.alphaView.setVisibility(View.VISIBLE);
            viewHolder.alphaView.setText(item.getSortLetters().substring(0, 1));
            viewHolder.lineView.setVisibility(View.VISIBLE);
            // The header gets full width and no compound drawables each time it is shown, whatever
            // the reused row held before.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.alphaView.setLayoutParams(params);
            viewHolder.alphaView.setCompoundDrawables(null, null, null, null);
            viewHolder.nameView.setText(item.name);
        } else {
            // Both the header and the line are hidden here because a recycled row may have shown
            // them for an earlier position.
            viewHolder.alphaView.setVisibility(View.GONE);
            viewHolder.nameView.setText(item.name);
            viewHolder.lineView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView alphaView;
        TextView nameView;
        View itemLayout;
        View lineView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans from the top and returns the first index whose upper-cased first sort letter equals
     * sectionIndex as a char code. It returns -1 when nothing matches or the list is empty, and
     * getView calls it once for each row.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = data.get(i).getSortLetters().toUpperCase();
                char firstChar = sortStr.charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter without upper-casing it. The fragment
        // stores sort letters already upper-cased or as '#', so the two lookups agree.
        return data.get(position).getSortLetters().charAt(0);
    }
}
