/*
 * Binds viewing records for second-hand houses into RecyclerView rows, reading each record from
 * the base adapter's getDatas() list by position. Each bind assembles a title from estate,
 * building and room, then shows bedrooms, area in square metres and a price in 万. The viewing
 * status decides the label prefixes and whether the viewing time, the confirm button and the
 * system-cancel time appear. Apart from its layout and price unit, the row logic matches
 * RentHouseShowAdapter.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.passenger.PassengerLeadSeeModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.TimeUtil;

public class SecondHouseShowAdapter extends BottomRefreshRecyclerAdapter<PassengerLeadSeeModel, SecondHouseShowAdapter.SecondHouseViewHolder> {

    /**
     * Serves both for inflating rows and as the Context passed to
     * PassengerUtils.showConfirmFragment from the confirm click.
     */
    private final Context mContext;

    public SecondHouseShowAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public SecondHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_lead_see_layout, null);
        SecondHouseViewHolder secondHouseViewHolder = new SecondHouseViewHolder(rowView);
        return secondHouseViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull SecondHouseViewHolder holder, int position) {
        // Rows are reused, so every optional view is explicitly shown or hidden on each bind; a
        // missing else would leave an earlier record's state visible here.
        final PassengerLeadSeeModel passengerLeadSeeModel = getDatas().get(position);
        //房源标题信息
        String title = "";
        // Non-empty parts are joined with two spaces, e.g. estate "Garden", build "", room "1201"
        // gives "Garden  1201".
        title += StringUtil.getString(passengerLeadSeeModel.getEstateName());
        if (!TextUtils.isEmpty(passengerLeadSeeModel.getBuildNo()))
            title += "  " + passengerLeadSeeModel.getBuildNo();
        if (!TextUtils.isEmpty(passengerLeadSeeModel.getRoomNo()))
            title += "  " + passengerLeadSeeModel.getRoomNo();
        // With no title text at all the view is removed from layout instead of leaving an empty
        // line.
        if (!TextUtils.isEmpty(title)) {
            holder.titleText.setText(title);
            holder.titleText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(passengerLeadSeeModel.getBedroomSum())) {
            holder.roomsText.setText(passengerLeadSeeModel.getBedroomSum());
            holder.roomsText.setVisibility(View.VISIBLE);
        } else holder.roomsText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(passengerLeadSeeModel.getArea())) {
            // The area gets a square-metre suffix, so "120" displays as "120m²".
            holder.areaText.setText(passengerLeadSeeModel.getArea() + "m\u00B2");
            holder.areaText.setVisibility(View.VISIBLE);
        } else holder.areaText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(passengerLeadSeeModel.getPrice())) {
            // 万 is added only when missing, so "450" becomes "450万" and "450万" stays as it is.
            holder.priceText.setText(passengerLeadSeeModel.getPrice().contains("万") ? passengerLeadSeeModel.getPrice() : passengerLeadSeeModel.getPrice() + "万");
            holder.priceText.setVisibility(View.VISIBLE);
        } else holder.priceText.setVisibility(View.GONE);

        //说明信息
        String perfix = "";
        if (passengerLeadSeeModel.getHouseSeeStatus() != null) {
            // Only statuses 2 and 3 set a prefix; 1, 4, any other code or a null status keep the
            // labels unprefixed.
            switch (passengerLeadSeeModel.getHouseSeeStatus()) {
                case 1: //待确认（未带看）
                    perfix = "";
                    break;
                case 2: //已带看
                    perfix = "已带看";
                    break;
                case 3: //取消带看
                    perfix = "取消带看";
                    break;
            }
        }
        // These labels are set on every bind regardless of whether the note and time rows end up
        // visible.
        holder.noteLabel.setText(perfix+"说明:");
        holder.timeLabel.setText(perfix+"时间:");
        if (!TextUtils.isEmpty(passengerLeadSeeModel.getMark())) {
            holder.noteText.setText(passengerLeadSeeModel.getMark());
            holder.noteLayout.setVisibility(View.VISIBLE);
        } else holder.noteLayout.setVisibility(View.GONE);
        //时间
        if (passengerLeadSeeModel.getSeeTime() != null && passengerLeadSeeModel.getHouseSeeStatus() != null && passengerLeadSeeModel.getHouseSeeStatus() != 1) {
            // Shown only for a non-null time with a known status other than 1, so a viewing still
            // pending confirmation never displays a time.
            holder.timeText.setText(TimeUtil.getFormatDate(passengerLeadSeeModel.getSeeTime(), "yyyy-MM-dd HH:mm:ss"));
            holder.timeLayout.setVisibility(View.VISIBLE);
        } else holder.timeLayout.setVisibility(View.GONE);
        //确认带看按钮
        if (passengerLeadSeeModel.getHouseSeeStatus() != null) {
            // The confirm area is visible for status 1 alone.
            if (passengerLeadSeeModel.getHouseSeeStatus() == 1)
                holder.seeLayout.setVisibility(View.VISIBLE);
            else holder.seeLayout.setVisibility(View.GONE);
        } else holder.seeLayout.setVisibility(View.GONE);
        // Registered on every bind, even when the area is hidden; the seeId of the record bound
        // here is read when the click happens and converted with intValue().
        holder.seeLayout.setOnClickListener(v -> PassengerUtils.showConfirmFragment(mContext, passengerLeadSeeModel.getSeeId().intValue()));
        //系统取消
        if (passengerLeadSeeModel.getHouseSeeStatus() != null && passengerLeadSeeModel.getHouseSeeStatus() == 4 && passengerLeadSeeModel.getSysCancelHouseSeeTime() != null) {
            // Requires both status 4 and a system-cancel time; either one missing keeps the cancel
            // row hidden.
            holder.cancelLayout.setVisibility(View.VISIBLE);
            holder.cancelText.setText(TimeUtil.getFormatDate(passengerLeadSeeModel.getSysCancelHouseSeeTime(), "yyyy-MM-dd HH:mm:ss"));
        } else holder.cancelLayout.setVisibility(View.GONE);

    }

    /**
     * Caches every child view once per inflated row so that binding avoids repeated lookups; a
     * lookup that finds no view leaves its field null.
     */
    class SecondHouseViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView roomsText;
        public final TextView areaText;
        public final TextView priceText;
        public final LinearLayout noteLayout;
        public final TextView noteText;
        public final LinearLayout timeLayout;
        public final TextView timeText;
        public final TextView noteLabel;
        public final TextView timeLabel;
        public final LinearLayout cancelLayout;
        public final TextView cancelText;
        public final LinearLayout seeLayout;

        public SecondHouseViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.see_title);
            roomsText = (TextView) itemView.findViewById(R.id.house_rooms);
            areaText = (TextView) itemView.findViewById(R.id.house_area);
            priceText = (TextView) itemView.findViewById(R.id.house_price);
            noteLayout = (LinearLayout) itemView.findViewById(R.id.confirm_see_house_layout);
            noteText = (TextView) itemView.findViewById(R.id.see_house_note);
            timeLayout = (LinearLayout) itemView.findViewById(R.id.confirm_see_house_time_layout);
            timeText = (TextView) itemView.findViewById(R.id.see_house_time);
            noteLabel = (TextView) itemView.findViewById(R.id.see_house_note_label);
            timeLabel = (TextView) itemView.findViewById(R.id.see_house_time_label);
            cancelLayout = (LinearLayout) itemView.findViewById(R.id.system_cancel_layout);
            cancelText = (TextView) itemView.findViewById(R.id.system_cancel_titem);
            seeLayout = (LinearLayout) itemView.findViewById(R.id.confirm_see_layout);

        }
    }

}
