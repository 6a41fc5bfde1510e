/*
 * Lists past rent-house search keys in a RecyclerView and broadcasts the key the user taps. The
 * adapter does not run the search itself. Each tap posts a RentItemHistoryClickEvent with the key
 * and the current time on the default EventBus, and whoever subscribes there reacts to it. The
 * history list is public and held by reference, so its owner can change it in place and then
 * notify the adapter.
 */
package com.meltelix.agent.business.im.adapter;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.SearchMineRentHouseData;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.List;


public class SearchRentHouseHistoryAdapter extends RecyclerView.Adapter<SearchRentHouseHistoryAdapter.ViewHolder> {

    /**
     * Shared with the caller; any change must be followed by a notify call, because getItemCount
     * and the click handler read it directly.
     */
    public final List<SearchMineRentHouseData> mHistorySearchRecord;
    final Context mContext;
    private final LayoutInflater mLayoutInflater;

    public SearchRentHouseHistoryAdapter(Context context, List<SearchMineRentHouseData> historySearchRecord) {
        this.mHistorySearchRecord = historySearchRecord;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_mine_house_history_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTextView.setText(mHistorySearchRecord.get(position).getSearchKey());
        // The position is read from the holder when the tap happens, not from the bind-time
        // parameter, so a later insert or removal above the row still resolves to the right entry.
        holder.itemView.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            HouseSelectListEvent.RentItemHistoryClickEvent event =
                    new HouseSelectListEvent.RentItemHistoryClickEvent();
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a valid adapter position, for
            // example mid-removal, and reading the list with -1 would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            event.searchKey = mHistorySearchRecord.get(adapterPosition).getSearchKey();
            // The click time is sent with the key, so a subscriber can tell two taps on the same
            // key apart.
            event.searchTime = System.currentTimeMillis();
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public int getItemCount() {
        return mHistorySearchRecord.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.item_tv_search);
        }
    }
}
