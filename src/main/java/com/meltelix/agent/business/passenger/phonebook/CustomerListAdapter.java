/*
 * Feeds a list of passenger contact models to a ListView, one row per element, showing each
 * contact's name and mobile number. The adapter keeps the list reference it is given rather than
 * copying it, so the owner can change that list in place and call notifyDataSetChanged to redraw.
 * Rows are recycled: a new row is inflated only when no convertView is offered, and its TextViews
 * are cached in a ViewHolder kept in the row's tag.
 */
package com.meltelix.agent.business.passenger.phonebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class CustomerListAdapter extends BaseAdapter {

    /**
     * Same list object the caller passed in, so count, items and the caller's own lookups by
     * position always agree.
     */
    final List<PassengerContactModel> mList;

    private final Context mContext;
    private final LayoutInflater inflater;

    public CustomerListAdapter(Context context, List<PassengerContactModel> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.mList = data;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_passenger_customer_list, null);
            holder.nameText = view.findViewById(R.id.customer_name);
            holder.addTimeText = view.findViewById(R.id.customer_add_time);
            holder.mobileText = view.findViewById(R.id.customer_mobile);
            // Storing the holder in the tag lets a recycled row skip the three findViewById
            // lookups on later calls.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PassengerContactModel passengerContactModel = mList.get(position);
        // A null element leaves the row's TextViews as they are.
        if (passengerContactModel != null) {
            holder.nameText.setText(passengerContactModel.getCusName());
            holder.mobileText.setText(passengerContactModel.getCusMobile());
        }
        return view;
    }

    /**
     * Caches the three TextViews of one row for reuse.
     */
    static class ViewHolder {
        public TextView nameText;
        public TextView addTimeText;
        public TextView mobileText;
    }
}
