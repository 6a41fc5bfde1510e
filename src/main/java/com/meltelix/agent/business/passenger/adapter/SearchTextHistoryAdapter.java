/*
 * Supplies a BaseAdapter over a list of past passenger searches, showing only each record's name
 * with the mobile field hidden. New rows are inflated with a holder stored in the view tag and
 * reused rows read it back. The final entry in the list is centered and drawn in the title colour.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;

import java.util.ArrayList;

public class SearchTextHistoryAdapter extends BaseAdapter {
    final Context mContext;
    /**
     * The caller's list is kept by reference, so getCount follows any change made to it; the list
     * widget still needs notifyDataSetChanged to redraw.
     */
    public final ArrayList<PassengerSearchData> mHistorySearchRecord;

    public SearchTextHistoryAdapter(Context context, ArrayList<PassengerSearchData> historySearchRecord) {
        this.mHistorySearchRecord = historySearchRecord;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mHistorySearchRecord.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its two views are looked up once before the holder goes into
        // the tag; a reused row takes the holder back from its tag.
        SearchTextHolder searchTextHolder=null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_searchpassenger_layout,
                    null);
            searchTextHolder = new SearchTextHolder();
            searchTextHolder.nameText = (TextView) convertView.findViewById(R.id.item_tv_searchpassenger);
            searchTextHolder.mobileText = (TextView) convertView.findViewById(R.id.item_tv_passenger_mobile);
            convertView.setTag(searchTextHolder);
        }else{
            searchTextHolder = (SearchTextHolder) convertView.getTag();
        }
        searchTextHolder.nameText.setText(mHistorySearchRecord.get(position).getName());
        // Only the last position gets centered text and the title colour, e.g. with three records
        // only position 2 is styled.
        if (position == mHistorySearchRecord.size() - 1) {
            searchTextHolder.nameText.setGravity(Gravity.CENTER);
            searchTextHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.title));
        }

        // The mobile view is hidden on every row, so this list shows names only.
        searchTextHolder.mobileText.setVisibility(View.GONE);

        return convertView;
    }

    class SearchTextHolder{

        TextView nameText;
        TextView mobileText;

        private SearchTextHolder() {}

    }

}
