/*
 * Binds customer backup records from the base adapter's list into RecyclerView rows. The row's
 * buttons go either to system dialling and messaging or to a MineBackupListItemClickInterface
 * given at construction. Each bind shows or hides views according to whether the model's values
 * are set. It also installs fresh click lambdas that capture that position's model, so a recycled
 * holder always acts on the record it currently shows.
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

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

/**
 * 备客adapter
 */
public class NewHouseBackupAdapter extends BottomRefreshRecyclerAdapter<NewHouseBackupModel, NewHouseBackupAdapter.NewHouseBackupViewHolder> {

    private final Context mContext;
    /**
     * Receives the row taps that the adapter does not handle by itself.
     */
    private final MineBackupListItemClickInterface mBackupListItemClick;

    public NewHouseBackupAdapter(Context mContext, MineBackupListItemClickInterface mBackupListItemClick) {
        this.mContext = mContext;
        this.mBackupListItemClick = mBackupListItemClick;
    }

    @NonNull
    @Override
    public NewHouseBackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_backup_dealdone_layout, null);
        NewHouseBackupViewHolder viewHolder = new NewHouseBackupViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewHouseBackupViewHolder holder, int position) {
        NewHouseBackupModel model = getDatas().get(position);
        //姓名
        if (!TextUtils.isEmpty(model.getCusName())) {
            holder.nameView.setText(model.getCusName());
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }
        //打电话
        holder.telephoneLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(model.getCusPhone())) {
                TT.showToast(mContext, "客户号码为空");
                return;
            }
            if (!PhoneUtil.isMatchPhone(model.getCusPhone())) {
                mBackupListItemClick.clickCall(model);
            } else {//跳转拨号盘
                PhoneUtil.phoneCall(mContext, model.getCusPhone());
            }
        });
        //发短信
        holder.messageLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(model.getCusPhone())) {
                TT.showToast(mContext, "客户号码为空");
                return;
            }
            if (!PhoneUtil.isMatchPhone(model.getCusPhone())) {
                mBackupListItemClick.clickMessage(model);
            } else {//跳转短信
                PhoneUtil.sendMessage(mContext, model.getCusPhone());
            }
        });
        //楼盘
        if (!TextUtils.isEmpty(model.getEstateName())) {
            holder.titleView.setText(model.getEstateName());
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        //剩余天数
        if (!TextUtils.isEmpty(model.getSurplusNum())) {
            holder.noteView.setText(model.getSurplusNum());
            holder.noteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.noteLayout.setVisibility(View.GONE);
        }
        //认购
        if (!TextUtils.isEmpty(model.getShowApproveState())) {
            if ("认购".contains(model.getShowApproveState())) {
                holder.iconView.setBackgroundResource(R.drawable.corners_bg_f5f5f5_border_fff);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.corners_3_bg_ffeaea_border_fff);
            }
            holder.iconView.setText(model.getShowApproveState());
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        //状态时间
        String proTectTime = "";
        if (!TextUtils.isEmpty(model.getShowApproveState())) {
            if ("已".contains(model.getShowApproveState())) {
                proTectTime = model.getShowApproveState().replace("已", "");
            } else {
                proTectTime = model.getShowApproveState();
            }

            if (!TextUtils.isEmpty(model.getDealTime())) {
                holder.dateView.setText(proTectTime + "时间:" + model.getDealTime());
            } else {
                holder.dateView.setText(proTectTime + "时间:");
            }
        } else {
            holder.dateView.setText("");
        }
        //二维码
        if (model.getIsScan() != null && model.getIsScan() == 2) {
            holder.qrCodeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.qrCodeLayout.setVisibility(View.GONE);
        }
        //开始延客
        if (model.getIsScan() != null && model.getIsScan() == 1) {
            holder.startLeadSeeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.startLeadSeeLayout.setVisibility(View.GONE);
        }
        //查看二维码
        holder.qrCodeLayout.setOnClickListener(v -> {
            if (mBackupListItemClick != null) {
                mBackupListItemClick.clickViewErWeiMa(model);
            }
        });
        //开始延客
        holder.startLeadSeeLayout.setOnClickListener(v -> {
            if (mBackupListItemClick != null) {
                mBackupListItemClick.clickStartLeadSee(model);
            }
        });
    }

    /**
     * Four row actions, and each one receives the model of the row that was tapped.
     */
    public interface MineBackupListItemClickInterface {
        void clickCall(NewHouseBackupModel model);

        void clickMessage(NewHouseBackupModel model);

        void clickViewErWeiMa(NewHouseBackupModel model);

        void clickStartLeadSee(NewHouseBackupModel model);
    }

    /**
     * Finds every child of the row once, when the row is inflated.
     */
    class NewHouseBackupViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView noteView;
        public final TextView dateView;
        public final TextView iconView;
        public final LinearLayout qrCodeLayout;
        public final ImageView genderImage;
        public final TextView nameView;
        public final LinearLayout telephoneLayout;
        public final LinearLayout messageLayout;
        public final LinearLayout startLeadSeeLayout;
        public final LinearLayout noteLayout;

        public NewHouseBackupViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.backup_title);
            noteView = (TextView) view.findViewById(R.id.back_up_note);
            dateView = (TextView) view.findViewById(R.id.back_up_date);
            iconView = (TextView) view.findViewById(R.id.back_up_icon);
            qrCodeLayout = (LinearLayout) view.findViewById(R.id.er_wei_ma_layout);
            genderImage = (ImageView) view.findViewById(R.id.customer_gender);
            nameView = (TextView) view.findViewById(R.id.customer_name);
            telephoneLayout = (LinearLayout) view.findViewById(R.id.telephone_layout);
            messageLayout = (LinearLayout) view.findViewById(R.id.message_layout);
            startLeadSeeLayout = (LinearLayout) view.findViewById(R.id.start_lead_see_layout);
            noteLayout = (LinearLayout) view.findViewById(R.id.back_up_note_layout);
        }
    }
}
