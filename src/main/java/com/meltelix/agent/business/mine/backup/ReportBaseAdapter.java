/*
 * Fills ListView rows from a list of ReportListEntity records and reuses row views through a
 * holder kept as the view tag. Each row shows time, name, estate, status and phone, and highlights
 * markStr inside the name, estate and phones. The time label and the contact area are chosen from
 * showEffective, type and isScan. Taps on a row's contact or lead see area pass the row's record
 * to a settable ClickItemListener, and nothing happens while that listener is unset.
 */
package com.meltelix.agent.business.mine.backup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.mine.backup.ReportListEntity;

import java.util.ArrayList;

public class ReportBaseAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater inflater;

    /**
     * Holds the caller's list itself, not a copy, so getCount and getView read whatever that list
     * holds at the time.
     */
    final ArrayList<ReportListEntity> mList;
    /**
     * Receives row taps. It is checked for null at tap time, so it can be set after rows are
     * drawn.
     */
    private ClickItemListener mClickItemListener;

    private InsertLocalSearchListener mInsertLocalSearchListener;

    /**
     * Search text to highlight; a null or empty value skips highlighting.
     */
    private String markStr;

    private ReportBaseFragment.RefreshListener mRefreshListener;

    public ReportBaseAdapter(Context context, ArrayList<ReportListEntity> dates) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.mList = dates;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    /**
     * The position serves as the id, so ids follow row order rather than records.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ReportItemHolder holder = null;
        // A fresh row looks up all fourteen views once and stores them in the holder. A recycled
        // row takes them from its tag instead.
        if (view == null) {
            holder = new ReportItemHolder();
            view = inflater.inflate(R.layout.item_report_base, null);
            holder.timeContent = (TextView) view.findViewById(R.id.report_time_content);
            holder.time = (TextView) view.findViewById(R.id.report_time);
            holder.name = (TextView) view.findViewById(R.id.report_name);
            holder.status = (TextView) view.findViewById(R.id.report_status);
            holder.estate = (TextView) view.findViewById(R.id.report_estate);
            holder.protectTime = (TextView) view.findViewById(R.id.report_protect_time);
            holder.mobile1 = (TextView) view.findViewById(R.id.cus_mobile1);
            holder.mobile2 = (TextView) view.findViewById(R.id.cus_mobile2);
            holder.contact1Layout = (LinearLayout) view.findViewById(R.id.contect_1_layout);
            holder.contactAnotherLayout = (LinearLayout) view.findViewById(R.id.context_another_layout);
            holder.leadSeeLayout = (LinearLayout) view.findViewById(R.id.lead_see_layout);
            holder.contact2Layout = (LinearLayout) view.findViewById(R.id.contect_2_layout);
            holder.leadSeeView = (ImageView) view.findViewById(R.id.lead_see_view);
            holder.leadSeeText = (TextView) view.findViewById(R.id.lead_see_text);
            view.setTag(holder);
        } else {
            holder = (ReportItemHolder) view.getTag();
        }

        final ReportListEntity entity = mList.get(i);
        if (entity != null) {
            // Empty fields are cleared, so a recycled row does not keep text from an earlier
            // item.
            if (!TextUtils.isEmpty(entity.dealTime)) {
                holder.time.setText(entity.dealTime.trim());
            } else {
                holder.time.setText("");
            }

            if (!TextUtils.isEmpty(entity.cusName)) {
                holder.name.setText(entity.cusName);
                // The highlight is applied after setText so that it styles the text just set.
                if (!TextUtils.isEmpty(markStr)) {
                    TextViewUtil.setSelectTextSpan(holder.name, mContext.getResources().getColor(R.color.title), markStr);
                }
            } else {
                holder.name.setText("");
            }

            if (!TextUtils.isEmpty(entity.estateName)) {
                holder.estate.setText(entity.estateName);
                if (!TextUtils.isEmpty(markStr)) {
                    TextViewUtil.setSelectTextSpan(holder.estate, mContext.getResources().getColor(R.color.title), markStr);
                }
            } else {
                holder.estate.setText("");
            }


            if (!TextUtils.isEmpty(entity.showApproveState)) {
                holder.status.setText(entity.showApproveState);
            } else {
                holder.status.setText("");
            }

            // Valid records get a label by type, and type 1 is split further by isScan. For
            // example, type 1 with isScan 0 reads 报备时间, isScan 1 or 2 reads 报备通过时间, and type 3
            // falls to 时间. Any record whose showEffective is not 1 reads 失效时间.
            if (entity.showEffective == 1) {
                switch (entity.type) {
                    case 1:
                        switch (entity.isScan) {
                            case 0:
                                holder.timeContent.setText("报备时间");
                                break;
                            case 1:
                                holder.timeContent.setText("报备通过时间");
                                break;
                            case 2:
                                holder.timeContent.setText("报备通过时间");
                                break;
                        }
                        break;
                    case 2:
                        holder.timeContent.setText("带看时间");
                        break;
                    case 4:
                        holder.timeContent.setText("认筹时间");
                        break;
                    case 5:
                        holder.timeContent.setText("认购时间");
                        break;
                    case 6:
                        holder.timeContent.setText("签约时间");
                        break;
                    default:
                        holder.timeContent.setText("时间");
                        break;
                }
            } else {
                holder.timeContent.setText("失效时间");
            }

            // Only valid type 1 records with isScan 1 or 2 swap the first contact area for the
            // lead see area. For example, isScan 2 shows the qrcode image and 带看二维码, while isScan
            // 0 keeps the plain contact area.
            if (entity.showEffective == 1 && entity.type == 1 && (entity.isScan == 1 ||  entity.isScan == 2)) {
                holder.contactAnotherLayout.setVisibility(View.VISIBLE);
                holder.contact1Layout.setVisibility(View.GONE);
                if (entity.isScan == 1) {
                    holder.leadSeeView.setBackgroundResource(R.drawable.report_lead_see);
                    holder.leadSeeText.setText("发起带看");
                } else if (entity.isScan == 2) {
                    holder.leadSeeView.setBackgroundResource(R.drawable.qrcode);
                    holder.leadSeeText.setText("带看二维码");
                }
            } else {
                holder.contactAnotherLayout.setVisibility(View.GONE);
                holder.contact1Layout.setVisibility(View.VISIBLE);
            }

            // The remaining protection text shows when it is non-empty and the record is either
            // valid with type 2 or has showEffective 0. For example, a valid type 1 record hides
            // it even when the text is present.
            if (!TextUtils.isEmpty(entity.surplusNum) && ((entity.showEffective == 1 && entity.type == 2) || entity.showEffective == 0)) {
                holder.protectTime.setVisibility(View.VISIBLE);
                holder.protectTime.setText(entity.surplusNum);
            } else {
                holder.protectTime.setVisibility(View.GONE);
            }

            // Both phone views get the same number, since either contact area may be the visible
            // one.
            holder.mobile1.setText(entity.cusPhone);
            holder.mobile2.setText(entity.cusPhone);
            if (!TextUtils.isEmpty(markStr)) {
                TextViewUtil.setSelectTextSpan(holder.mobile1, mContext.getResources().getColor(R.color.title), markStr);
            }
            if (!TextUtils.isEmpty(markStr)) {
                TextViewUtil.setSelectTextSpan(holder.mobile2, mContext.getResources().getColor(R.color.title), markStr);
            }

            // Listeners are set again on every bind and capture this position's record, so a
            // recycled row reports the record it now shows. isScan 1 calls onLeadSee, 2 calls
            // onQRCode, and any other value does nothing.
            holder.leadSeeLayout.setOnClickListener(v -> {
                if (mClickItemListener != null) {
                    if(entity.isScan == 1){
                        mClickItemListener.onLeadSee(mContext, entity);
                    }else if(entity.isScan == 2){
                        mClickItemListener.onQRCode(mContext, entity);
                    }
                }
            });

            // Both contact areas call onContectCus with the same record.
            holder.contact1Layout.setOnClickListener(v -> {
                if (null != mClickItemListener) {
                    mClickItemListener.onContectCus(mContext, entity);
                }
            });

            holder.contact2Layout.setOnClickListener(v -> {
                if (null != mClickItemListener) {
                    mClickItemListener.onContectCus(mContext, entity);
                }
            });
        }
        return view;
    }

    /**
     * Per-row cache of looked-up views, stored as the row's tag.
     */
    static class ReportItemHolder {
        public TextView time;
        public TextView timeContent;
        public TextView name;
        public TextView status;
        public TextView estate;
        public TextView protectTime;
        public TextView mobile1;
        public TextView mobile2;
        public LinearLayout contact1Layout;
        public LinearLayout contactAnotherLayout;
        public LinearLayout leadSeeLayout;
        public LinearLayout contact2Layout;
        public ImageView leadSeeView;
        public TextView leadSeeText;
    }

    public ClickItemListener getmClickItemListener() {
        return mClickItemListener;
    }

    public void setmClickItemListener(ClickItemListener mClickItemListener) {
        this.mClickItemListener = mClickItemListener;
    }

    /**
     * Callbacks for row taps; each one gets the adapter's context and the tapped record.
     */
    public interface ClickItemListener {

        void onLeadSee(Context mContext, ReportListEntity entity);

        void onQRCode(Context mContext, ReportListEntity entity);

        void onContectCus(Context mContext, ReportListEntity entity);

    }

    public InsertLocalSearchListener getmInsertLocalSearchListener() {
        return mInsertLocalSearchListener;
    }

    public void setmInsertLocalSearchListener(InsertLocalSearchListener mInsertLocalSearchListener) {
        this.mInsertLocalSearchListener = mInsertLocalSearchListener;
    }

    public interface InsertLocalSearchListener {

        void onInsert();

    }

    public String getMarkStr() {
        return markStr;
    }

    /**
     * Takes effect on rows bound after this call; rows already shown keep their old highlighting.
     */
    public void setMarkStr(String markStr) {
        this.markStr = markStr;
    }

    public ReportBaseFragment.RefreshListener getmRefreshListener() {
        return mRefreshListener;
    }

    public void setmRefreshListener(ReportBaseFragment.RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }
}
