/*
 * Row for the platform's grab list showing estate, area and price details, a coin cost and up to
 * three tag chips. Tapping the row opens details through a DetailEvent. If the house is not yet
 * taken and browsing costs coins, the user must confirm the browse cost first. Tapping the grab
 * text always asks the user to confirm the coin cost, then posts a GrapActionEvent. The holder
 * itself only posts EventBus events and updates the model's taken flag, leaving requests and
 * navigation to subscribers.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;

import unnamed.AnalyticsParams;

public class GrapHouseHolder extends BaseHouseViewHodler {
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    TextView mTextView4;
    TextView grapTxt;
    TextView priceTxt;
    LinearLayout mAutoWrapLineLayout;
    public GrapHouseHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void initView(View view) {
        mTextView1 = (TextView) view.findViewById(R.id.tv_1);
        mTextView2 = (TextView) view.findViewById(R.id.tv_2);
        mTextView3 = (TextView) view.findViewById(R.id.tv_3);
        mTextView4 = (TextView) view.findViewById(R.id.tv_4);
        grapTxt= (TextView) view.findViewById(R.id.tv_grap);
        priceTxt= (TextView) view.findViewById(R.id.tv_price);
        mAutoWrapLineLayout = (LinearLayout) view.findViewById(R.id.auto_wrap_line_layout);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        // getString and getActivity below need an attached fragment; a detached one leaves the row
        // showing its previous content.
        if (!fragment.isAdded()) {
            return;
        }
        mTextView1.setText(model.getSubEstateName());
        // Area, house type and unit price fill the three placeholders of house_list_grap_tv2 in
        // that order.
        mTextView2.setText(fragment.getString(R.string.house_list_grap_tv2, String.valueOf(model.getSpaceArea()), model.getHouseTypeStr(), model.getUnitPrice()));
        mTextView3.setVisibility(View.GONE);

        // A sell price of "120.50" shows as "120.5万".
        mTextView4.setText(subZeroAndDot(model.getSellPrice()) + "万");
        priceTxt.setText(model.getMonkeyCoin()+"悟空币");
        // Chips are rebuilt on each bind so a recycled row does not keep the previous house's
        // tags.
        mAutoWrapLineLayout.removeAllViews();
        if (!TextUtils.isEmpty(model.getHouseTag())) {
            String[] tagStrs = model.getHouseTag().split(",");
            // Reads at most three entries; empty ones are skipped but still count toward the
            // three.
            for (int i = 0, n = (tagStrs.length > 3 ? 3 : tagStrs.length); i < n; i++) {
                String str = tagStrs[i];
                if (!TextUtils.isEmpty(str)) {
                    TextView textView = new TextView(fragment.getActivity());
                    textView.setText(str);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
                    textView.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = PixelUtil.dp2px(2);
                    params.setMargins(margin, margin, margin, 0);
                    mAutoWrapLineLayout.addView(textView, params);
                }
            }
        }
        itemView.setOnClickListener(v -> {
            AnalyticsOps.addClickEvent(R.string.抢房源_抢房源_查看详情,
                    new AnalyticsParams().put("house_id", model.getHouseId()));

            // The dialog appears only while the house is untaken and browsing has a positive cost;
            // otherwise details open at once.
            if (model.getTakenMonekyCoin()==0&&model.getBrowerMonkeyCoin()>0){
                String leavePlace="浏览平台房源将消耗 ";
                String rightPlace=" 悟空币！";
                SpannableString sp = new SpannableString(leavePlace+model.getBrowerMonkeyCoin()+rightPlace);
                // Colours just the number: with a cost of 5 the prefix is 10 characters, so the
                // span covers [10, 11).
                sp.setSpan(new ForegroundColorSpan(Color.RED), leavePlace.length(), (leavePlace+model.getBrowerMonkeyCoin()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                new LFDialog(fragment.getActivity()).showAlertDialog()
                        .setAlertMessage(sp)
                        .setAlertPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                AnalyticsOps.addClickEvent(R.string.抢房源_查看详情_浮层确认查看);
                                // Marking the model taken means later taps on this row skip the
                                // dialog for as long as the model lives.
                                model.setTakenMonekyCoin(1);
                                // Passes the grab cost monkeyCoin, not the browse cost shown in
                                // the dialog.
                                showDetailFragment(model.getHouseId(),model.getMonkeyCoin());

                            }
                        })
                        .setAlertCancelButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                AnalyticsOps.addClickEvent(R.string.抢房源_查看详情_浮层取消查看);

                            }
                        })
                        .show();
            }else{
                showDetailFragment(model.getHouseId(),model.getMonkeyCoin());
            }
        });

        // Unlike the row tap, the grab button always confirms first, whatever the taken flag.
        grapTxt.setOnClickListener(v ->{
            AnalyticsOps.addClickEvent(R.string.抢房源_抢房源_抢);
            String leavePlace="将消耗 ";
            String rightPlace=" 悟空币！\n\r抢到后可在\"我的房源\"中查看";
            SpannableString sp = new SpannableString(leavePlace+model.getMonkeyCoin()+rightPlace);
            // The prefix "将消耗 " is 4 characters, so a cost of 20 is coloured over [4, 6).
            sp.setSpan(new ForegroundColorSpan(Color.RED), leavePlace.length(), (leavePlace+model.getMonkeyCoin()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            new LFDialog(fragment.getActivity()).showAlertDialog()
                    .setAlertMessage(sp)
                    .setAlertPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            AnalyticsOps.addClickEvent(R.string.抢房源_抢_浮层确认抢房源);
                            // The position is read when the user confirms, so it reflects any
                            // moves since the dialog opened and is RecyclerView.NO_POSITION (-1)
                            // if the row is gone.
                            sendGrapRequest(model.getHouseId(),getAdapterPosition());
                        }
                    })
                    .setAlertCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            AnalyticsOps.addClickEvent(R.string.抢房源_抢_浮层取消抢房源);
                        }
                    })
                    .show();

        });
    }
    private void sendGrapRequest(int houseId,int position){
        GrabHouseListEvent.GrapActionEvent grapActionEvent=new GrabHouseListEvent.GrapActionEvent(houseId,position);
        EventBus.getDefault().post(grapActionEvent);
    }
    private void showDetailFragment(int houseId,int monkeyCoin){
        GrabHouseListEvent.DetailEvent detailEvent =new GrabHouseListEvent.DetailEvent(houseId,monkeyCoin);
        EventBus.getDefault().post(detailEvent);
    }
}
