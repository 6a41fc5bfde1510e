/*
 * Lists contact entities for a ListView, one row per entry of the given list, with the display
 * name above the phone number. Rows are reused: the first inflation stores a ViewHolder in the
 * view's tag, and later calls take it back instead of searching for the views again.
 */
package com.meltelix.agent.business.multiplex.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

/**
 * Rows of the contact picker: name above number.
 */
public class ContactAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<ContactEntity> mList;

    public ContactAdapter(Context context, List<ContactEntity> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ContactEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, which is set only on this branch.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_contact, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.contact_name_tv);
            holder.phone = (TextView) convertView.findViewById(R.id.contact_phone_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContactEntity item = mList.get(position);
        holder.name.setText(item.getDisplayName());
        holder.phone.setText(item.getPhoneNum());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView phone;
    }
}
