/*
 * Lists estates ordered by sort letter, showing a letter header and divider only on the first row
 * of each letter group. It implements SectionIndexer: a row's section is the char code of the
 * first character of its sort letters, and getPositionForSection scans for the first row whose
 * uppercased first character has that code. getView compares the two for each row to decide
 * whether it starts a group. The list is held by reference and is swapped or shrunk through the
 * update methods, and each of them refreshes the view.
 */
package com.meltelix.agent.business.passenger.adapter;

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
import com.meltelix.agent.model.multiplex.LetterDataModel;

import java.util.List;

/**
 * 选择楼盘列表
 */
@SuppressLint("DefaultLocale")
public class SelectEstateListAdapter extends BaseAdapter implements SectionIndexer {

    private List<LetterDataModel> data;
    private final Context ct;

    public SelectEstateListAdapter(Context ct, List<LetterDataModel> data) {
        this.ct = ct;
        this.data = data;
    }

    /**
     * Stores the new list reference without copying it, then redraws.
     */
    public void updateListView(List<LetterDataModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Removes from the list currently held, which is the caller's own list object, so that list
     * shrinks too; a match is found with equals.
     */
    public void remove(LetterDataModel data) {
        this.data.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {

        return this.data.get(position);
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        EstateViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(ct).inflate(R.layout.fragment_select_estate_list_adapter, null);
            viewHolder = new EstateViewHolder();
            viewHolder.letterText = (TextView) view.findViewById(R.id.alpha);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_friend_name);
            viewHolder.itemLayout = view.findViewById(R.id.item_layout);
            viewHolder.lineView = view.findViewById(R.id.view_line_a);

            view.setTag(viewHolder);
        } else {
            viewHolder = (EstateViewHolder) view.getTag();
        }

        LetterDataModel friend = data.get(position);

        // A row starts a group when the first index with its letter equals its own position, e.g.
        // sort letters A, A, B give headers at positions 0 and 2 only.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.letterText.setVisibility(View.VISIBLE);
            viewHolder.letterText.setText(friend.getSortLetters());
            viewHolder.lineView.setVisibility(View.VISIBLE);
            // Header rows reset the letter view to full width and wrap-content height and clear
            // its compound drawables each time they are bound.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.letterText.setLayoutParams(params);
            viewHolder.letterText.setCompoundDrawables(null, null, null, null);
            viewHolder.nameText.setText(friend.getSubEstateName());
        } else {
            // Non-header rows hide both the letter and the divider; the estate name is set in both
            // branches.
            viewHolder.letterText.setVisibility(View.GONE);
            viewHolder.nameText.setText(friend.getSubEstateName());
            viewHolder.lineView.setVisibility(View.GONE);
        }


        return view;
    }

    static class EstateViewHolder {
        TextView letterText;
        TextView nameText;
        View itemLayout;
        View lineView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the first sort character, e.g. "B" gives 66; an empty
        // sort string throws here.
        return data.get(position).getSortLetters().charAt(0);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public int getPositionForSection(int section) {
        // Each call scans from the start and returns the first matching index. It returns -1 when
        // the list is empty or no row matches, and since getView calls this for every row, binding
        // cost grows with the list length.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = data.get(i).getSortLetters().toUpperCase();
                char firstChar = sortStr.charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
