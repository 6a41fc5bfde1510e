/*
 * Binds a list of customer-source records to swipe-to-delete rows: onCreateViewHolder inflates one
 * row layout, and onBindViewHolder fills it from one PassengerSourceEntity taken from the base
 * adapter's data list. The fields filled are gender icon, name with level letter, birthday mark,
 * buy/rent tags, the requirement figures for buying and renting, how many agents are on the
 * customer, and days since the last follow-up. Taps go out through ItemCallBackListener.Onclick
 * with an action code, and delete taps go through deleteItemListener. The adapter also listens to
 * every row's SlidingButtonView and keeps at most one slid-open row in mMenu, closing it when a
 * touch starts on a different row.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.SlidingButtonView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.business.im.groupinfo.ItemCallBackListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.passenger.PassengerSourceBuyOrRentEntity;
import com.meltelix.agent.model.passenger.PassengerSourceEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.ArrayList;

/**
 * Acts as both the list adapter and the shared sliding-button listener for all rows, which lets it
 * track the single open row.
 */
public class PassengerSourceListAdapter extends BottomRefreshRecyclerAdapter<PassengerSourceEntity,PassengerSourceListAdapter.ViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    private final Context mContext;
    private final LayoutInflater inflater;
    private final ItemCallBackListener listener;

    /**
     * Receives delete taps from onBindViewHolder's delete button; it is only set through the
     * setter below, not the constructor, so it must be set before any delete can be tapped.
     */
    private deleteItemListener deleteItemListenerListener;

    public void setDeleteItemListenerListener(deleteItemListener deleteItemListenerListener) {
        this.deleteItemListenerListener = deleteItemListenerListener;
    }

    /**
     * Gets the holder's adapter position at tap time and the entity id, so the receiver can both
     * remove the row and identify the record.
     */
    public interface deleteItemListener{
        void onDeleteClick(int adapterPosition, int passengerId);
    }

    public PassengerSourceListAdapter(Context context, ItemCallBackListener listener) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * The row whose slide menu is currently open, or null when none is; it is set by onMenuIsOpen
     * and cleared by closeMenu.
     */
    private SlidingButtonView mMenu = null;
    private ArrayList<PassengerSourceBuyOrRentEntity> cusReqList=new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's root params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger_layout, null);
        PassengerSourceListAdapter.ViewHolder viewHolder = new PassengerSourceListAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Called by a row's SlidingButtonView when it has opened; the view is remembered so it can be
     * closed later.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    /**
     * When a touch starts or moves on some row while another row is open, the open one is closed;
     * touching the open row itself keeps it open. For example, if row 2 is open and the user
     * presses row 5, row 2 closes and mMenu becomes null.
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Requires an open menu, because mMenu is dereferenced; the caller above checks menuIsOpen
     * first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when mMenu holds a row.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


    /**
     * Caches every child view of one row so binding does no lookups; several fields stay non-final
     * but are only written in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        //头像
        final ImageView sexHeadIm;
        //生日
        final ImageView isBirthday;
        //姓名
        final TextView agentNameType;
        //租房数量和价格
        final TextView rent_roomTv, rent_priceTv, rent_areaTv;
        //求购数量和价格
        final TextView buy_roomTv, buy_priceTv;
        TextView buy_areaTv;
        //购房意愿
        final TextView buyHouse_Tv;
        //租房意愿
        final TextView rentHouseTv;
        //正在为该客户找房的经纪人数量
        final TextView assertNumberTv;
        //未跟进天数
        final TextView updateNub;
        //电话布局
        final LinearLayout isPhoneLayout;
        TextView delete_Tv;
        SlidingButtonView deleteSbv;
        //购房室
        final View buy_roomView;
        //购房面积
        final View buy_areaView;
        //租房室
        final View rent_roomView;
        //租房面积
        final View rent_areaView;
        // 租，求购主View
        final LinearLayout rentHouseLayout;
        final LinearLayout buyHouseLayout;
        final RelativeLayout passengerInfoLayout;
        /**
         * Layout listener attached at most once per holder, kept here so later binds can see it
         * already exists.
         */
        View.OnLayoutChangeListener infoLayoutListener;

        /**
         * Besides the lookups, this casts the root view to SlidingButtonView and registers the
         * adapter on it, so the row layout's root must be a SlidingButtonView or creation fails
         * with ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            sexHeadIm = (ImageView) itemView.findViewById(R.id.sexHeadIm);
            isBirthday = (ImageView) itemView.findViewById(R.id.isBirthday);
            agentNameType = (TextView) itemView.findViewById(R.id.agentNameType);
            rent_roomTv = (TextView) itemView.findViewById(R.id.rent_roomTv);
            rent_priceTv = (TextView) itemView.findViewById(R.id.rent_priceTv);
            rent_areaTv = (TextView) itemView.findViewById(R.id.rent_areaTv);
            buy_roomTv = (TextView) itemView.findViewById(R.id.buy_roomTv);
            buy_areaTv = (TextView) itemView.findViewById(R.id.buy_areaTv);
            buy_priceTv = (TextView) itemView.findViewById(R.id.buy_priceTv);
            buy_areaTv=(TextView)itemView.findViewById(R.id.buy_areaTv);
            buyHouse_Tv = (TextView) itemView.findViewById(R.id.buyHouse_Tv);
            rentHouseTv = (TextView) itemView.findViewById(R.id.rentHouseTv);
            assertNumberTv = (TextView) itemView.findViewById(R.id.assertNumberTv);
            isPhoneLayout = (LinearLayout) itemView.findViewById(R.id.isPhoneLayout);
            updateNub = (TextView) itemView.findViewById(R.id.updateNub);
            delete_Tv = (TextView) itemView.findViewById(R.id.tv_delete);
            deleteSbv = (SlidingButtonView) itemView.findViewById(R.id.item_passenger_source_rl);
            buy_roomView=itemView.findViewById(R.id.buy_roomView);
            buy_areaView=itemView.findViewById(R.id.buy_areaView);
            rent_roomView=itemView.findViewById(R.id.rent_roomView);
            rent_areaView=itemView.findViewById(R.id.rent_areaView);
            passengerInfoLayout=(RelativeLayout)itemView.findViewById(R.id.passenger_info_layout);
            rentHouseLayout=(LinearLayout)itemView.findViewById(R.id.rentHouseLayout);
            buyHouseLayout=(LinearLayout)itemView.findViewById(R.id.buyHouseLayout);
            ((SlidingButtonView) itemView).setSlidingButtonListener(PassengerSourceListAdapter.this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Forces the info block to the full screen width on every bind, so the info part alone
        // spans the screen inside the sliding row.
        holder.passengerInfoLayout.getLayoutParams().width= GroupUtils.getScreenWidth(mContext);
        // Starts the delete button at match-parent height; the layout listener added below later
        // sets it to the info block's measured height.
        holder.delete_Tv.getLayoutParams().height=ViewGroup.LayoutParams.MATCH_PARENT;
        holder.delete_Tv.requestLayout();
        // Captured by the click lambdas below, so each click reports the id of the record bound at
        // that time.
        final PassengerSourceEntity entity = getDatas().get(position);
        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows above are removed. After notifying the listener, the row's slide menu is closed.
        holder.delete_Tv.setOnClickListener(view -> {
            //传送删除Item需要的回调方法
            deleteItemListenerListener.onDeleteClick(holder.getAdapterPosition(),entity.getId());
            holder.deleteSbv.closeMenu();
        });
        //性别
        if (entity.getGender()!=null) {
            // Gender 1 shows the man icon and 2 the woman icon; null hides the icon; any other
            // non-null value leaves the icon as the recycled view had it.
            if (entity.getGender()==1) {
                holder.sexHeadIm.setBackgroundResource(R.drawable.man);
                holder.sexHeadIm.setVisibility(View.VISIBLE);
            }else if(entity.getGender()==2){
                holder.sexHeadIm.setBackgroundResource(R.drawable.woman);
                holder.sexHeadIm.setVisibility(View.VISIBLE);
            }
        } else {
            holder.sexHeadIm.setVisibility(View.GONE);
        }
        //姓名
        if (!TextUtils.isEmpty(entity.getName())) {
            // Level 1, 2 or 3 appends " A", " B" or " C" to the name, separated by a space; for
            // example, level 2 gives the name followed by " B". A null or other level shows the
            // name alone.
            if (entity.getCusLevel()!=null) {
                switch (entity.getCusLevel()) {
                    case 1:
                        holder.agentNameType.setText(entity.getName() + " A");

                        break;
                    case 2:
                        holder.agentNameType.setText(entity.getName() + " B");

                        break;
                    case 3:
                        holder.agentNameType.setText(entity.getName() + " C");

                        break;
                    default:
                        holder.agentNameType.setText("" + entity.getName());

                        break;
                }
            }else{
                holder.agentNameType.setText("" + entity.getName());
            }
        } else {
                // An empty or null name uses the placeholder "无" with the same level suffix rule,
                // for example "无 C" for level 3.
                if (entity.getCusLevel()!=null) {
                    switch (entity.getCusLevel()) {
                        case 1:
                            holder.agentNameType.setText("无 A");

                            break;
                        case 2:
                            holder.agentNameType.setText("无 B");

                            break;
                        case 3:
                            holder.agentNameType.setText("无 C");

                            break;
                        default:
                            holder.agentNameType.setText("无");

                            break;
                    }
                }else{
                    holder.agentNameType.setText("无");
                }

        }

        //生日
        if (entity.getIsBirthday()!=null) {
            // The birthday icon is visible only when the flag is exactly 1; both null and any
            // other value hide it.
            if (entity.getIsBirthday()==1) {
                holder.isBirthday.setVisibility(View.VISIBLE);
            } else {
                holder.isBirthday.setVisibility(View.GONE);
            }
        }else{
            holder.isBirthday.setVisibility(View.GONE);
        }
        // All six requirement texts are blanked before filling, so a recycled row never keeps
        // figures from a previous customer when this one lacks that requirement type.
        holder.rent_priceTv.setText("");
        holder.rent_areaTv.setText("");
        holder.rent_roomTv.setText("");
        holder.buy_areaTv.setText("");
        holder.buy_priceTv.setText("");
        holder.buy_roomTv.setText("");
        // Customer type 1 shows only the buy tag, 2 only the rent tag, and 3 both; null or any
        // other value hides both.
        if (entity.getCusType()!=null) {
            switch (entity.getCusType()) {
                case 1:
                    holder.buyHouse_Tv.setVisibility(View.VISIBLE);
                    holder.rentHouseTv.setVisibility(View.GONE);

                    break;
                case 2:
                    holder.rentHouseTv.setVisibility(View.VISIBLE);
                    holder.buyHouse_Tv.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.buyHouse_Tv.setVisibility(View.VISIBLE);
                    holder.rentHouseTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.buyHouse_Tv.setVisibility(View.GONE);
                    holder.rentHouseTv.setVisibility(View.GONE);
                    break;
            }
        }else{
            holder.buyHouse_Tv.setVisibility(View.GONE);
            holder.rentHouseTv.setVisibility(View.GONE);
        }


        // A null or empty requirement list hides both requirement blocks (the else branch at the
        // end). Otherwise each entry is walked, and the list size picks one of two display modes.
        if (entity.getCusReqList() != null && entity.getCusReqList().size() > 0) {
            for (int i = 0; i < entity.getCusReqList().size(); i++) {
                    // With exactly one requirement, its type decides which single block shows and
                    // the other is hidden. For example, one entry of type 2 with bedroom count 3
                    // shows the rent block with "3室" and hides the buy block. A null entry or null
                    // type changes neither block's visibility.
                    if (entity.getCusReqList().size()==1){
                        if (entity.getCusReqList().get(i) != null) {
                            if (entity.getCusReqList().get(i).getCusReqType()!=null) {
                                if (entity.getCusReqList().get(i).getCusReqType()==1) {
                                    holder.rentHouseLayout.setVisibility(View.GONE);
                                    holder.buyHouseLayout.setVisibility(View.VISIBLE);
                                    if (entity.getCusReqList().get(i).getBedRoomSum() != null && entity.getCusReqList().get(i).getBedRoomSum() != 0) {
                                        holder.buy_roomTv.setText(entity.getCusReqList().get(i).getBedRoomSum() + "室");
                                        holder.buy_roomView.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.buy_roomTv.setText("-- 室");
                                        holder.buy_roomView.setVisibility(View.VISIBLE);
                                    }
                                    String areaString = entity.getCusReqList().get(i).getFloorageString();
                                    if (!TextUtils.isEmpty(areaString)) {
                                        holder.buy_areaTv.setText(TextViewUtil.replaceStr(areaString));
                                        holder.buy_areaView.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.buy_areaTv.setText("-- m²");
                                        holder.buy_areaView.setVisibility(View.VISIBLE);
                                    }
                                    String buy_price = entity.getCusReqList().get(i).getPriceString();
                                    if (!TextUtils.isEmpty(buy_price)) {
                                        holder.buy_priceTv.setText(TextViewUtil.replaceStr(buy_price));
                                    } else {
                                        holder.buy_priceTv.setText("-- 万");
                                    }
                                    //租房
                                } else if (entity.getCusReqList().get(i).getCusReqType()==2) {
                                    // The rent branch mirrors the buy branch. A bedroom count of
                                    // null or 0 shows "-- 室", an empty area string shows "-- m²",
                                    // and an empty price shows "-- 万". Non-empty area and price
                                    // strings are passed through TextViewUtil.replaceStr before
                                    // display.
                                    holder.buyHouseLayout.setVisibility(View.GONE);
                                    holder.rentHouseLayout.setVisibility(View.VISIBLE);
                                    if (entity.getCusReqList().get(i).getBedRoomSum() != null && entity.getCusReqList().get(i).getBedRoomSum() != 0) {
                                        holder.rent_roomTv.setText(entity.getCusReqList().get(i).getBedRoomSum() + "室");
                                        holder.rent_roomView.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.rent_roomTv.setText("-- 室");
                                        holder.rent_roomView.setVisibility(View.VISIBLE);
                                    }

                                    String area = entity.getCusReqList().get(i).getFloorageString();
                                    if (!TextUtils.isEmpty(area)) {
                                        holder.rent_areaTv.setText(TextViewUtil.replaceStr(area));
                                        holder.rent_areaView.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.rent_areaTv.setText("-- m²");
                                        holder.rent_areaView.setVisibility(View.VISIBLE);
                                    }
                                    String rent_price = entity.getCusReqList().get(i).getPriceString();
                                    if (!TextUtils.isEmpty(rent_price)) {
                                        holder.rent_priceTv.setText(TextViewUtil.replaceStr(rent_price));
                                    } else {
                                        holder.rent_priceTv.setText("-- 万");
                                    }
                                }
                            }
                        }
                    }else{
                // With two or more requirements, types 1 and 2 only ever make their block visible,
                // so a list of one buy and one rent entry shows both blocks. If two entries share
                // a type, the later one's figures overwrite the earlier one's.
                if (entity.getCusReqList().get(i) != null) {
                    if (entity.getCusReqList().get(i).getCusReqType()!=null) {
                        switch (entity.getCusReqList().get(i).getCusReqType()) {
                            case 1:
                                holder.buyHouseLayout.setVisibility(View.VISIBLE);
                                if (entity.getCusReqList().get(i).getBedRoomSum() != null && entity.getCusReqList().get(i).getBedRoomSum() != 0) {
                                    holder.buy_roomTv.setText(entity.getCusReqList().get(i).getBedRoomSum() + "室");
                                    holder.buy_roomView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.buy_roomTv.setText("-- 室");
                                    holder.buy_roomView.setVisibility(View.VISIBLE);
                                }
                                String areaString = entity.getCusReqList().get(i).getFloorageString();
                                if (!TextUtils.isEmpty(areaString)) {
                                    holder.buy_areaTv.setText(TextViewUtil.replaceStr(areaString));
                                    holder.buy_areaView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.buy_areaTv.setText("-- m²");
                                    holder.buy_areaView.setVisibility(View.VISIBLE);
                                }
                                String buy_price = entity.getCusReqList().get(i).getPriceString();
                                if (!TextUtils.isEmpty(buy_price)) {
                                    holder.buy_priceTv.setText(TextViewUtil.replaceStr(buy_price));
                                } else {
                                    holder.buy_priceTv.setText("-- 万");
                                }
                                break;
                            //租房
                            case 2:
                                holder.rentHouseLayout.setVisibility(View.VISIBLE);
                                if (entity.getCusReqList().get(i).getBedRoomSum() != null && entity.getCusReqList().get(i).getBedRoomSum() != 0) {
                                    holder.rent_roomTv.setText(entity.getCusReqList().get(i).getBedRoomSum() + "室");
                                    holder.rent_roomView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.rent_roomTv.setText("-- 室");
                                    holder.rent_roomView.setVisibility(View.VISIBLE);
                                }
                                String area = entity.getCusReqList().get(i).getFloorageString();
                                if (!TextUtils.isEmpty(area)) {
                                    holder.rent_areaTv.setText(TextViewUtil.replaceStr(area));
                                    holder.rent_areaView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.rent_areaTv.setText("-- m²");
                                    holder.rent_areaView.setVisibility(View.VISIBLE);
                                }
                                String rent_price = entity.getCusReqList().get(i).getPriceString();
                                if (!TextUtils.isEmpty(rent_price)) {
                                    holder.rent_priceTv.setText(TextViewUtil.replaceStr(rent_price));
                                } else {
                                    holder.rent_priceTv.setText("-- 万");
                                }
                                break;
                            // An unknown type in the multi-entry mode hides both blocks, including
                            // any block an earlier entry in the same list had just shown.
                            default:
                                holder.rentHouseLayout.setVisibility(View.GONE);
                                holder.buyHouseLayout.setVisibility(View.GONE);
                                break;
                        }
                    }
                }

            }
        }
            }else{
                // Reached only for a null or empty requirement list.
                holder.rentHouseLayout.setVisibility(View.GONE);
                holder.buyHouseLayout.setVisibility(View.GONE);
        }

        // A positive count shows that number in the color_fc4c5a resource; zero or negative shows
        // a fixed count of 0 in grey #7c7c7c. A null count leaves text and colour as they were.
        if (entity.getOwnNumber()!=null) {
            if (entity.getOwnNumber() > 0) {
                holder.assertNumberTv.setText("有" + entity.getOwnNumber() + "位经纪人正在为他找房子");
                holder.assertNumberTv.setTextColor(mContext.getResources().getColor(R.color.color_fc4c5a));

            } else {
                holder.assertNumberTv.setText("有0位经纪人正在为他找房子");
                holder.assertNumberTv.setTextColor(Color.parseColor("#7c7c7c"));
            }
        }
        //未跟进天数

        if (entity.getFollowDay()!=null) {
            // More than 7 days, for example 10, shows "10天未跟进" and passes the color_fc4c5a colour
            // and the "10天" substring to TextViewUtil.setSelectTextSpan.
            if (entity.getFollowDay() > 7) {

                holder.updateNub.setVisibility(View.VISIBLE);
                holder.updateNub.setText(entity.getFollowDay().toString() + "天未跟进");
                TextViewUtil.setSelectTextSpan(holder.updateNub, mContext.getResources().getColor(R.color.color_fc4c5a), entity.getFollowDay() + "天");

            } else {
                // Exactly 0 hides the label. Any other value of 7 or below, negatives included,
                // shows it in plain grey text, for example "3天未跟进". A null value leaves the label
                // untouched.
                if (entity.getFollowDay()==0) {
                    holder.updateNub.setVisibility(View.GONE);
                } else {
                    holder.updateNub.setVisibility(View.VISIBLE);
                    holder.updateNub.setText(entity.getFollowDay() + "天未跟进");
                    holder.updateNub.setTextColor(Color.parseColor("#7c7c7c"));
                }

            }
        }


        //公盘客源点击跳转
        holder.assertNumberTv.setOnClickListener(view -> {
            // The agent-count tap is forwarded with action code 2 only when the stored login
            // response's agentType is above 1; otherwise the tap does nothing.
            if(LoginPreference.readLoginResponse(mContext).agentType > 1) {
                listener.Onclick(holder.getAdapterPosition(), 2);

            }
        });
        //进入客源详情
        holder.passengerInfoLayout.setOnClickListener(view -> listener.Onclick(holder.getAdapterPosition(), 1));
        // The null check means rebinding a recycled holder does not stack another listener. Each
        // layout pass sets the delete button's height to the info block's height, bottom minus
        // top, and requests a relayout so the button matches the row.
        if (holder.infoLayoutListener == null) {
            holder.infoLayoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->{
                holder.delete_Tv.getLayoutParams().height=bottom-top;
                holder.delete_Tv.requestLayout();
            };
            holder.passengerInfoLayout.addOnLayoutChangeListener(holder.infoLayoutListener);
        }
        // Action codes sent to the item listener are 1 for the info block (customer details), 2
        // for the agent count, and 3 for the phone area.
        holder.isPhoneLayout.setOnClickListener(view -> listener.Onclick(holder.getAdapterPosition(), 3));
        //侧拉Item 删除
        holder.deleteSbv.setSlidingButtonListener(this);





    }

    /**
     * Positions outside the current list are ignored. A valid one is removed from the base
     * adapter's list and reported with notifyItemRemoved, so only that row animates out instead of
     * the whole list rebinding.
     */
    public void removeData(int position) {
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * The id is just the position, so an item's id changes whenever rows before it are removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
