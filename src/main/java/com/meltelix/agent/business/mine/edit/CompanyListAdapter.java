/*
 * RecyclerView adapter that lists companies. Each row shows the company name and its abbreviation,
 * and a tap reports the row's adapter position to the ItemClickListener given at construction. The
 * rows come from the mDatas list of BottomRefreshRecyclerAdapter.
 */
package com.meltelix.agent.business.mine.edit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.edit.CompanyData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class CompanyListAdapter extends BottomRefreshRecyclerAdapter<CompanyData, CompanyListAdapter.CompanyViewHolder> {

    private final Context mContext;
    private final ItemClickListener mListener;

    public CompanyListAdapter(Context context, ItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public CompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.company_list_item_layout, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyViewHolder holder, int position) {
        getView(holder, position);
    }

    public void getView(CompanyViewHolder holder, int position) {
        // position indexes mDatas directly, so it must lie within the list the adapter was last
        // notified of.
        CompanyData item = mDatas.get(position);
        holder.nameTv.setText(item.name);

        String abbreviation = item.abbreviation;
        holder.subtitleTv.setText("简称:" + abbreviation);
    }


    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView subtitleTv;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_tv_name);
            subtitleTv = (TextView) itemView.findViewById(R.id.subtitle_tv);

            // The listener is set once per holder and reads the position at click time, so it
            // stays correct after rows move. -1 is RecyclerView.NO_POSITION, meaning the holder is
            // no longer bound to a row, so the tap is ignored.
            itemView.setOnClickListener(v -> {
                if (mListener != null && getAdapterPosition() != -1) {
                    mListener.onClick(getAdapterPosition());
                }
            });

        }
    }
}
