/*
 * Binds customer entries to rows of a bottom-refresh RecyclerView list. Each entity becomes a
 * summary line, an address, room, area and price labels, a coin badge, a buy or rent tag and one
 * action button. The entity's type number decides most of the layout: type 2 uses the area range
 * and unit price and hides the room, and types 3 and 4 show the chat action in place of the call
 * action. Taps go out through the listener given to the constructor, with either the row position
 * or the entity itself. Every branch sets visibility both ways because holders are recycled
 * between rows.
 */
package com.meltelix.agent.business.passenger.adapter;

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

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class SunPassengerAdapter extends BottomRefreshRecyclerAdapter<SunCustomerrEntity, SunPassengerAdapter.SunPassengerViewHolder> {

    /**
     * Used to inflate rows and to read the colour resource applied to opTime.
     */
    private final Context mContext;

    /**
     * Receives row taps; it is invoked only from the click listeners set in onBindViewHolder.
     */
    private final callSunPassengerListener mClickListener;


    public SunPassengerAdapter(Context context, callSunPassengerListener clickListener) {
        this.mContext = context;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public SunPassengerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sun_passenger_list, parent, false);
        return new SunPassengerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SunPassengerViewHolder holder, int position) {
        // The entity comes from the base adapter's data list at the bound position.
        final SunCustomerrEntity model = getDatas().get(position);

        // Label placed between the name and the minutes; it stays empty for a null type or any
        // type outside 1 to 6, and the values for types 1, 3 and 4 end with a space.
        String tabText = "";
        if (model.getType() != null) {
            switch (model.getType()) {
                case 2:
                case 5:
                case 6:
                    tabText = "约看";
                    break;
                case 1:
                    tabText = "致电 ";
                    break;
                case 3:
                case 4:
                    tabText = "咨询 ";
                    break;
            }
        }

        // The summary line joins name, label and opTime; for example, name 王 with type 1 and
        // opTime 5 gives 王致电 5分钟前.
        String info = "";
        String phoneNumber = "";
        if (!TextUtils.isEmpty(model.getCustomerName())) {
            info = info + model.getCustomerName();
        }
        // Without opTime the label is dropped as well, so a name alone shows just the name.
        if (!TextUtils.isEmpty(model.getOpTime()) && model.getOpTime() != null) {
            info = info + tabText + model.getOpTime() + "分钟前";
        }
        if (!TextUtils.isEmpty(model.getCustomerPhone()) && model.getCustomerPhone() != null) {
            // Keeps the first three and last four digits of an 11-digit number, e.g. 13812345678
            // becomes 138****5678; a number shorter than 7 characters keeps at most its first
            // three, e.g. 95105 becomes 951****.
            phoneNumber = model.getCustomerPhone().substring(0, Math.min(3, model.getCustomerPhone().length())) + "****" + model.getCustomerPhone().substring(Math.min(7, model.getCustomerPhone().length()), model.getCustomerPhone().length());
        }
        // The masked phone is shown only when neither name nor opTime is present; otherwise it is
        // computed but not displayed.
        if (!TextUtils.isEmpty(info)) {
            holder.passengerInfoTv.setText(info);
            if (!TextUtils.isEmpty(model.getOpTime())&&model.getOpTime() != null) {
                // Passes the opTime text and the fc4c5a colour to TextViewUtil.setSelectTextSpan,
                // after the full text is already set on the view.
                TextViewUtil.setSelectTextSpan(holder.passengerInfoTv,  mContext.getResources().getColor(R.color.color_fc4c5a),  model.getOpTime());
            }

        } else {
            holder.passengerInfoTv.setText(phoneNumber);
        }

        //区域 小区
        if (!TextUtils.isEmpty(model.getTown())) {
            holder.addressInfoTv.setText(model.getTown());

            // The estate name is appended after a space only when a town exists; an estate without
            // a town leaves the address hidden.
            if (!TextUtils.isEmpty(model.getEstateName())) {
                holder.addressInfoTv.setText(model.getTown() + " " + model.getEstateName());
            }
            holder.addressInfoTv.setVisibility(View.VISIBLE);
        } else {
            holder.addressInfoTv.setVisibility(View.GONE);
        }

        //房型
        if (model.getType() == null || model.getType() != 2) {
            // Every type except 2, including a null type, shows the house type here.
            if (!TextUtils.isEmpty(model.getHouseType())) {
                holder.roomTv.setText(model.getHouseType());
                holder.roomTv.setVisibility(View.VISIBLE);
                holder.roomView.setVisibility(View.VISIBLE);
            } else {
                holder.roomTv.setVisibility(View.GONE);
                holder.roomView.setVisibility(View.GONE);
            }
        } else {
            // Type 2 shows no room, so a recycled row does not keep the previous item's.
            holder.roomTv.setVisibility(View.GONE);
            holder.roomView.setVisibility(View.GONE);
        }

        //面积
        if (model.getType() != null && model.getType() == 2) {
            // Type 2 reads the area range and every other type reads the plain area; both pass
            // through TextViewUtil.replaceStr before display.
            String areaNum = model.getAreaRange();
            if (!TextUtils.isEmpty(areaNum)) {
                holder.areaTv.setText(TextViewUtil.replaceStr(areaNum));
                holder.areaTv.setVisibility(View.VISIBLE);
                holder.areaView.setVisibility(View.VISIBLE);
            } else {
                holder.areaTv.setVisibility(View.GONE);
                holder.areaView.setVisibility(View.GONE);
            }
        } else {
            String areaNum = model.getArea();
            if (!TextUtils.isEmpty(areaNum)) {
                holder.areaTv.setText(TextViewUtil.replaceStr(areaNum));
                holder.areaTv.setVisibility(View.VISIBLE);
                holder.areaView.setVisibility(View.VISIBLE);
            } else {
                holder.areaTv.setVisibility(View.GONE);
                holder.areaView.setVisibility(View.GONE);
            }
        }

        //单价/总价
        if (model.getType() != null && model.getType() == 2) {
            // Type 2 shows the unit price and every other type the total price, each hidden when
            // empty.
            String price = model.getUnitPrice();
            if (!TextUtils.isEmpty(price)) {
                holder.priceTv.setText(TextViewUtil.replaceStr(price));
                holder.priceTv.setVisibility(View.VISIBLE);
            } else {
                holder.priceTv.setVisibility(View.GONE);
            }

        } else {
            String price = model.getTotalPrice();
            if (!TextUtils.isEmpty(price)) {
                holder.priceTv.setText(TextViewUtil.replaceStr(price));
                holder.priceTv.setVisibility(View.VISIBLE);
            } else {
                holder.priceTv.setVisibility(View.GONE);
            }

        }

        //设置事件
        if (model.getType() != null && (model.getType() == 3 || model.getType() == 4)) {
            // Types 3 and 4 show the chat icon and text and hide the call pair; the click layout
            // then passes the entity itself to wechatClick.
            holder.sunChatIm.setVisibility(View.VISIBLE);
            holder.sunChatTv.setVisibility(View.VISIBLE);
            holder.sunCallIm.setVisibility(View.GONE);
            holder.sunCallTv.setVisibility(View.GONE);

            holder.clickEventLayout.setOnClickListener(v -> mClickListener.wechatClick(model));
        } else {
            holder.sunCallIm.setVisibility(View.VISIBLE);
            holder.sunCallTv.setVisibility(View.VISIBLE);
            holder.sunChatIm.setVisibility(View.GONE);
            holder.sunChatTv.setVisibility(View.GONE);

            // Other types, including null, use the call pair; getAdapterPosition is read at tap
            // time, so it reflects moves after binding and can be RecyclerView.NO_POSITION while
            // the row is being removed.
            holder.clickEventLayout.setOnClickListener(v ->
                    mClickListener.callClick(holder.getAdapterPosition())
            );
        }

        //悟空币
        if (model.getWkCoin() > 0) {
            // The coin badge appears only for a positive count; for example, 3 becomes 3悟空币.
            holder.wukongBiNubTv.setVisibility(View.VISIBLE);
            holder.wukongBiNubTv.setText(model.getWkCoin()+"悟空币");
        } else {
            holder.wukongBiNubTv.setVisibility(View.GONE);
        }

        //买房/租房
        switch (model.getSunCustomerType()) {
            // Customer type 1 shows only the buy tag and 2 only the rent tag; 0 and any other
            // value hide both.
            case 1://买房
                holder.buyHouseTv.setVisibility(View.VISIBLE);
                holder.rentHouseTv.setVisibility(View.GONE);
                break;
            case 2://租房
                holder.rentHouseTv.setVisibility(View.VISIBLE);
                holder.buyHouseTv.setVisibility(View.GONE);
                break;
            case 0:
            default:
                holder.rentHouseTv.setVisibility(View.GONE);
                holder.buyHouseTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks up each row view once when the holder is created, so binding does not search the
     * layout again.
     */
    public class SunPassengerViewHolder extends RecyclerView.ViewHolder {
        public final TextView passengerInfoTv;
        public final TextView roomTv;
        public final TextView priceTv;
        public final View roomView;
        public final View areaView;
        public final TextView addressInfoTv;
        public final TextView wukongBiNubTv;
        public final ImageView sunChatIm;
        public final TextView sunChatTv;
        public final ImageView sunCallIm;
        public final TextView sunCallTv;
        public final TextView areaTv;
        public final LinearLayout clickEventLayout;
        public final TextView buyHouseTv;
        public final TextView rentHouseTv;
        private final View rootView;

        public SunPassengerViewHolder(View view) {
            super(view);
            rootView = view;
            passengerInfoTv = view.findViewById(R.id.passenger_infoTv);
            addressInfoTv = view.findViewById(R.id.address_infoTv);
            priceTv = view.findViewById(R.id.priceTv);
            roomTv = view.findViewById(R.id.roomTv);
            wukongBiNubTv = view.findViewById(R.id.wukongBiNubTv);
            areaTv = view.findViewById(R.id.areaTv);
            sunChatIm = view.findViewById(R.id.sunChatIm);
            sunChatTv = view.findViewById(R.id.sunChatTv);
            sunCallIm = view.findViewById(R.id.sunCallIm);
            roomView =  view.findViewById(R.id.roomView);
            areaView =  view.findViewById(R.id.areaView);
            sunCallTv = view.findViewById(R.id.sunCallTv);
            clickEventLayout = view.findViewById(R.id.clickEventLayout);
            buyHouseTv = view.findViewById(R.id.buyHouse_Tv);
            rentHouseTv = view.findViewById(R.id.rentHouseTv);
        }
    }

    /**
     * Row tap callbacks: calls receive the adapter position, chats receive the bound entity.
     */
    public interface callSunPassengerListener {
        void callClick(int position);

        void wechatClick(SunCustomerrEntity item);
    }
}
