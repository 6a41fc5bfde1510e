/*
 * Renders estate search results as RecyclerView rows: each row shows an estate's house count, a
 * description and an address, with the first match of the item's markname highlighted in a second
 * text style. Rows come from the base adapter's mDatas list, and taps report only the row position
 * to an OnItemClickListener set through setOnItemClickListener.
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
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;
import com.meltelix.agent.business.house.search.OnItemClickListener;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class EstateSearchAdapter extends BottomRefreshRecyclerAdapter<EstateSearchData, EstateSearchAdapter.EstateViewHolder> {
    /**
     * Each row's click lambda reads this field when the tap happens, so a listener set after rows
     * were created still receives their clicks.
     */
    private OnItemClickListener listener;

    @Override
    @NonNull
    public EstateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_estate_search, parent, false);
        EstateViewHolder holder = new EstateViewHolder(inflateView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EstateViewHolder holder, int position) {
        EstateSearchData item = mDatas.get(position);
        // Appends the " 套" unit to the house total, so a total of 12 shows as "12 套".
        holder.houseCountText.setText(item.getHouseTotal() + " 套");
        // Every literal "null" substring is removed before display. A null markname leaves
        // the text without a highlight.
        String keyword = item.markname == null ? null : item.markname.replace("null", "");
        // A null description or address leaves that TextView unchanged, so a recycled row keeps
        // the text from its previous item.
        if (item.estateDesc != null)
            holder.nameText.setText(processHighLight(item.estateDesc.replace("null", ""), keyword, R.style.text_16_000000, R.style.text_16_fc4c5a));
        if (item.address != null)
            holder.addressText.setText(processHighLight(item.address.replace("null", ""), keyword, R.style.text_14_7c7c7c, R.style.text_14_FC4C5A));
    }

    /**
     * Builds styled text in which only the first occurrence of keyword gets highlightStyleId and
     * the text around it gets defaultStyleId; e.g. content "阳光花园" and keyword "花园" give start 2
     * and end 4, so 0..2 is default, 2..4 is highlighted and no tail span is added.
     */
    private SpannableStringBuilder processHighLight(String content, String keyword, int defaultStyleId, int highLightStyleId) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Empty content, an empty or null keyword, or no match returns the plain text with no
        // spans.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword) && content.contains(keyword)) {
            int keywordStart = content.indexOf(keyword);
            int length = keyword.length();
            int keywordEnd = keywordStart + length;
            int allLength = content.length();
            builder.setSpan(new TextAppearanceSpan(LFApplication.getAppContext(),
                    defaultStyleId), 0, keywordStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextAppearanceSpan(LFApplication.getAppContext(),
                    highLightStyleId), keywordStart, keywordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The trailing default span is added only when the keyword does not run to the end of
            // the content.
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
        // Ids are row positions, so they do not follow an item when the list is reordered.
        return position;
    }

    public class EstateViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView addressText;
        final TextView houseCountText;

        public EstateViewHolder(View inflateView) {
            super(inflateView);
            nameText = (TextView) inflateView.findViewById(R.id.estate_name);
            addressText = (TextView) inflateView.findViewById(R.id.estate_address);
            houseCountText = (TextView) inflateView.findViewById(R.id.estate_house_count);
            inflateView.setOnClickListener(view -> {
                if (listener != null) {
                    // The layout position is passed, which can differ from the adapter position
                    // while an update has not yet been laid out.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
