/*
 * Renders house results in the estate row layout, with the name line built from sub-estate,
 * building and room and the address line hidden. Data comes from the base adapter's mDatas list,
 * and a tap reports the row's adapter position to the OnItemClickListener held by this adapter.
 */
package com.meltelix.agent.business.house.search.estate.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.business.house.search.OnItemClickListener;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

/**
 * 这个类已废弃
 */
@Deprecated
public class HouseSearchAdapter extends BottomRefreshRecyclerAdapter<HouseDataModel, HouseSearchAdapter.HouseViewHolder> {
    private OnItemClickListener listener;

    @Override
    @NonNull
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_estate_search, parent, false);
        HouseViewHolder holder = new HouseViewHolder(inflateView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
        HouseDataModel item = mDatas.get(position);
        // Joins the parts with no separator after the sub-estate name; e.g. "A", "3栋" and "502"
        // give "A3栋  502室", and a null subEstateName is appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.subEstateName);
        // An empty building or room is skipped along with its suffix.
        if (!TextUtils.isEmpty(item.buildingName)) {
            stringBuilder.append(item.buildingName).append("  ");
        }
        if (!TextUtils.isEmpty(item.room)) {
            stringBuilder.append(item.room).append("室");
        }
        // The size is set on every bind because the estate layout's own name style is not kept
        // here.
        holder.nameText.setTextSize(14);
        holder.nameText.setText(stringBuilder);
        // The address view is hidden on every bind, since this row only uses the name line.
        holder.addressText.setVisibility(View.GONE);
    }

    /**
     * Highlights the first occurrence of keyword with highlightStyleId and styles the text before
     * and after it with defaultStyleId; empty content, an empty keyword or no match gives unstyled
     * text.
     */
    private SpannableStringBuilder processHighLight(String content, String keyword, int defaultStyleId, int highLightStyleId) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword) && content.contains(keyword)) {
            int keywordStart = content.indexOf(keyword);
            int length = keyword.length();
            int keywordEnd = keywordStart + length;
            int allLength = content.length();
            builder.setSpan(new TextAppearanceSpan(LFApplication.getAppContext(),
                    defaultStyleId), 0, keywordStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextAppearanceSpan(LFApplication.getAppContext(),
                    highLightStyleId), keywordStart, keywordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tail span is skipped when the keyword ends the content.
            if (allLength > keywordEnd) {
                builder.setSpan(new TextAppearanceSpan(LFApplication.getAppContext(),
                        defaultStyleId), keywordEnd, allLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Row positions serve as ids.
        return position;
    }

    public class HouseViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView addressText;
        final TextView houseCountText;

        public HouseViewHolder(View inflateView) {
            super(inflateView);
            nameText = (TextView) inflateView.findViewById(R.id.estate_name);
            addressText = (TextView) inflateView.findViewById(R.id.estate_address);
            houseCountText = (TextView) inflateView.findViewById(R.id.estate_house_count);
            inflateView.setOnClickListener(view -> {
                if (listener != null) {
                    // Uses the adapter position, which reflects pending data changes, and reads
                    // the adapter's listener field at tap time.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
