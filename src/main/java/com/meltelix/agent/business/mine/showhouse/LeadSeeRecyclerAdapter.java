/*
 * Renders lead-showing records in a RecyclerView. Each row is one customer from getDatas(), with a
 * gender icon, a name, SMS and call buttons, and a vertical stack of visit cards, one per
 * PassengerLeadSeeModel in that customer's records. onCreateViewHolder inflates the row, and
 * LeadSeeViewHolder caches its child views. On every bind, onBindViewHolder rebuilds the stack by
 * calling getSubCordListView, which inflates and fills a fresh card each time. The only state the
 * adapter keeps is the Context, which it uses for inflation, toasts and the phone helpers.
 */
package com.meltelix.agent.business.mine.showhouse;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.mine.leadsee.MineLeadSeeModel;
import com.meltelix.agent.model.passenger.PassengerLeadSeeModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.TimeUtil;

public class LeadSeeRecyclerAdapter extends BottomRefreshRecyclerAdapter<MineLeadSeeModel,LeadSeeRecyclerAdapter.LeadSeeViewHolder> {


    /**
     * Used for inflating both rows and cards, and passed to the toast and PhoneUtil calls inside
     * the click listeners.
     */
    private final Context mContext;

    public LeadSeeRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public @NonNull LeadSeeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_leadsee_house_layout,null);
        return new LeadSeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadSeeViewHolder leadSeeViewHolder, int i) {

        final MineLeadSeeModel model = getDatas().get(i);
        if(model.getRecords() != null && model.getRecords().size() > 0) {
            // The divider line and the card stack are shown in turn, never together; the line
            // appears only when the customer has no records.
            leadSeeViewHolder.lineView.setVisibility(View.GONE);
            // A recycled holder may still hold cards from a previous customer, so the stack is
            // emptied before the new cards are added; otherwise cards would pile up across binds.
            leadSeeViewHolder.subListLayout.removeAllViews();
            for (PassengerLeadSeeModel ms : model.getRecords()){
                View subCordListView = getSubCordListView(ms);
                // getSubCordListView returns null only for a null record, so null entries in the
                // list are skipped rather than added.
                if(subCordListView != null) {
                    leadSeeViewHolder.subListLayout.addView(subCordListView);
                }
            }
            leadSeeViewHolder.subListLayout.setVisibility(View.VISIBLE);
        } else {
            leadSeeViewHolder.subListLayout.setVisibility(View.GONE);
            leadSeeViewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // Gender 1 selects the man icon and 2 the woman icon; a null gender hides the icon.
        if(model.getGender() != null) {
            if(model.getGender() == 1){
                leadSeeViewHolder.sexImageView.setBackgroundResource(R.drawable.man);
                leadSeeViewHolder.sexImageView.setVisibility(View.VISIBLE);
            }else if(model.getGender() == 2){
                leadSeeViewHolder.sexImageView.setBackgroundResource(R.drawable.woman);
                leadSeeViewHolder.sexImageView.setVisibility(View.VISIBLE);
            }
        } else {
            leadSeeViewHolder.sexImageView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.getName())) {
            leadSeeViewHolder.customerNameView.setText(model.getName());
            leadSeeViewHolder.customerNameView.setVisibility(View.VISIBLE);
        } else {
            leadSeeViewHolder.customerNameView.setVisibility(View.GONE);
        }

        // Both listeners capture this position's model, so rebinding a recycled holder replaces
        // them with listeners for the new customer. An empty or null mobile shows a toast saying
        // the customer's phone number is empty instead of starting the action.
        leadSeeViewHolder.messageLayout.setOnClickListener(view -> {
            if (existTelNumber(model.getMobile())) {
                PhoneUtil.sendMessage(mContext,model.getMobile());
            } else {
                TT.showToast(mContext,"客户手机号码为空");
            }

        });

        leadSeeViewHolder.telephoneLayout.setOnClickListener(view -> {
            if (existTelNumber(model.getMobile())) {
                PhoneUtil.phoneCall(mContext,model.getMobile());
            } else {
                TT.showToast(mContext,"客户手机号码为空");
            }
        });
    }

    /**
     * True for any non-null string of length above zero; no format check is made.
     */
    private boolean existTelNumber(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            return true;
        }
        return false;
    }

    /**
     * Builds one standalone card for a visit record, inflated with no parent so the caller can add
     * it to the row's card stack. Returns null for a null model.
     */
    public View getSubCordListView(PassengerLeadSeeModel model) {

        if(model == null) {
            return null;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_leadsee_cord_layout,null);
        TextView cordTitleView = (TextView) view.findViewById(R.id.cord_title);
        TextView cordRoomsView = (TextView) view.findViewById(R.id.cord_rooms);
        TextView houseAreaView = (TextView) view.findViewById(R.id.house_area);
        TextView housePriceView = (TextView) view.findViewById(R.id.house_price);
        TextView leeSeeNoteView = (TextView) view.findViewById(R.id.lee_see_note);
        TextView leeSeeTimeView = (TextView) view.findViewById(R.id.lee_see_time);
        TextView leedSeeNoteLableView = (TextView) view.findViewById(R.id.leed_see_note_lable);
        TextView leadSeeTimeLabelView = (TextView) view.findViewById(R.id.lead_see_time_label);
        LinearLayout confirmSeeLayout = (LinearLayout) view.findViewById(R.id.confirm_see_layout);
        LinearLayout confirmSeeTimeLayout = (LinearLayout) view.findViewById(R.id.confirm_see_time_layout);

        // The title joins estate name, building number and room number with two spaces, skipping
        // an empty building or room. For example, estate "A", building "3" and room "101" give "A
        // 3  101".
        String cordTitle = "" + StringUtil.getString(model.getEstateName());

        if(!TextUtils.isEmpty(model.getBuildNo())) {
            cordTitle += "  "+ model.getBuildNo();
        }

        if(!TextUtils.isEmpty(model.getRoomNo())) {
            cordTitle += "  "+ model.getRoomNo();
        }

        if(!TextUtils.isEmpty(cordTitle)) {
            cordTitleView.setText(cordTitle);
            cordTitleView.setVisibility(View.VISIBLE);
        } else {
            cordTitleView.setVisibility(View.GONE);
        }

        // The bedroom and area rows are hidden when empty; the area gets an m² suffix, so "89"
        // shows as "89m²".
        if(!TextUtils.isEmpty(model.getBedroomSum())) {
            cordRoomsView.setText(model.getBedroomSum());
            cordRoomsView.setVisibility(View.VISIBLE);
        } else {
            cordRoomsView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.getArea()))  {
            houseAreaView.setText(model.getArea() + "m²");
            houseAreaView.setVisibility(View.VISIBLE);
        } else {
            houseAreaView.setVisibility(View.GONE);
        }

        // Price is shown only when both the text and the type are present. Types 1 and 2 append 万
        // and type 3 appends 元 unless the text already contains that unit, so "350" with type 1
        // becomes "350万" and "350万" stays as is. Any other type leaves the price field empty but
        // visible.
        if(!TextUtils.isEmpty(model.getPrice()) &&  model.getType() != null) {
            switch (model.getType()) {
                case 1:
                case 2:
                    housePriceView.setText(model.getPrice().contains("万") ? model.getPrice() : (model.getPrice() + "万"));
                    break;

                case 3:
                    housePriceView.setText(model.getPrice().contains("元") ? model.getPrice() : (model.getPrice() + "元"));
                    break;

                default:
                    housePriceView.setText("");
                    break;
            }

            housePriceView.setVisibility(View.VISIBLE);
        } else {
            housePriceView.setVisibility(View.GONE);
        }
        // The status text prefixes both labels. Status 1, a null status or an unlisted value adds
        // no prefix, so the labels read 说明: and 时间:; status 2 gives 已带看说明: and 已带看时间:.
        String houseSeeStatusText = "";
        if(model.getHouseSeeStatus() != null){
            switch (model.getHouseSeeStatus()){
                case 1:
                    houseSeeStatusText = "";
                    break;
                case 2:
                    houseSeeStatusText = "已带看";
                    break;
                case 3:
                    houseSeeStatusText = "取消带看";
                    break;
                case 4:
                    houseSeeStatusText = "系统取消带看";
                    break;
            }

        }
        leedSeeNoteLableView.setText(houseSeeStatusText+"说明:");
        leadSeeTimeLabelView.setText(houseSeeStatusText+"时间:");
        // The note row is hidden when the mark is empty, though its label text was already set
        // above.
        if(!TextUtils.isEmpty(model.getMark())) {

            leeSeeNoteView.setText(model.getMark());
            confirmSeeLayout.setVisibility(View.VISIBLE);
        } else {
            confirmSeeLayout.setVisibility(View.GONE);
        }

        // The time row needs a seeTime and is hidden for status 1 even when a time exists; a null
        // status still shows it.
        if(model.getSeeTime() != null && (model.getHouseSeeStatus() == null || model.getHouseSeeStatus().byteValue() != 1)) {
            leeSeeTimeView.setText(TimeUtil.getFormatDate(model.getSeeTime(),"yyyy-MM-dd HH:mm:ss"));
            confirmSeeTimeLayout.setVisibility(View.VISIBLE);
        } else {
            confirmSeeTimeLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Looks up the row's views once per holder so binds avoid repeated findViewById calls; every
     * id must exist in the row layout with the cast type.
     */
    class LeadSeeViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout subListLayout;
        public final TextView customerNameView;
        public final LinearLayout messageLayout;
        public final LinearLayout telephoneLayout;
        public final View lineView;
        public final ImageView sexImageView;

        public LeadSeeViewHolder(View itemView) {
            super(itemView);
            subListLayout = (LinearLayout) itemView.findViewById(R.id.sub_List);
            customerNameView = (TextView) itemView.findViewById(R.id.customer_name);
            messageLayout = (LinearLayout) itemView.findViewById(R.id.message_layout);
            telephoneLayout = (LinearLayout) itemView.findViewById(R.id.telphone_layout);
            lineView = itemView.findViewById(R.id.view_line_a);
            sexImageView = (ImageView) itemView.findViewById(R.id.sex_img);
        }
    }
}
