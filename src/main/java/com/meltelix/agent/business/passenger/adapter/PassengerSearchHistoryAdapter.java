/*
 * Lists saved passenger searches, one row per entry showing name and mobile, and hands the tapped
 * entry to a GoPassengerDetailListener. It also holds a helper that builds styled text marking a
 * keyword inside a result string. The search list is used by reference, so the caller's changes
 * show after a refresh.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;

import java.util.List;

public class PassengerSearchHistoryAdapter extends BaseAdapter {
    final GoPassengerDetailListener mListener;
    private final List<PassengerSearchData> mSearchList;
    private final Context mContext;

    public PassengerSearchHistoryAdapter(Context context, List<PassengerSearchData> searchList, GoPassengerDetailListener listener) {
        mContext = context;
        mSearchList = searchList;
        mListener = listener;
    }

    /**
     * Only the first occurrence of the keyword is marked. For content "13800" and keyword "80",
     * start is 2, end is 4 and length is 5, so characters 0 to 2 get the normal style, 2 to 4 the
     * highlight and 4 to 5 the normal style again. With no keyword or no match, the builder holds
     * plain text. A match that ends at the last character skips the trailing span.
     */
    private SpannableStringBuilder processHighLight(String platformResultContent, String user_search_keyword, int normalStyle, int highLightStyle) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(platformResultContent);
        if (TextUtils.isEmpty(platformResultContent) || TextUtils.isEmpty(user_search_keyword)) {
            return ssb;
        }
        if (platformResultContent.contains(user_search_keyword) == false) {
            return ssb;
        }

        int startIndex = platformResultContent.indexOf(user_search_keyword);
        int endIndex = startIndex + user_search_keyword.length();
        int platformCount = platformResultContent.length();

        // 设置搜索关键字样式
        ssb.setSpan(new TextAppearanceSpan(mContext, normalStyle), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TextAppearanceSpan(mContext, highLightStyle), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (platformCount > endIndex) {
            ssb.setSpan(new TextAppearanceSpan(mContext, normalStyle), endIndex, platformCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    @Override
    public int getCount() {
        return mSearchList.size();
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

        SearchHistoryViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_searchpassenger_layout, null);
            holder = new SearchHistoryViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.item_tv_searchpassenger);
            holder.mobileView = (TextView) convertView.findViewById(R.id.item_tv_passenger_mobile);
            holder.searchLayout = (RelativeLayout) convertView.findViewById(R.id.searchLayout);
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder) convertView.getTag();
        }

        final PassengerSearchData mSearchData = mSearchList.get(position);
        if (mSearchData != null) {
            holder.nameView.setText(mSearchData.getName());
            holder.mobileView.setText(mSearchData.getMobile());
            // The lambda captures this row's entry, so the listener receives the entry itself
            // rather than a position.
            holder.searchLayout.setOnClickListener(view -> mListener.onClickHistory(mSearchData));
        }

        return convertView;
    }

    /**
     * Receives the tapped search entry as an untyped object.
     */
    public interface GoPassengerDetailListener {
        void onClickHistory(Object object);
    }

    /**
     * Caches the row's name, mobile and clickable layout, so a recycled view needs no further
     * lookups.
     */
    class SearchHistoryViewHolder {
        TextView nameView;
        TextView mobileView;
        RelativeLayout searchLayout;
    }
}
