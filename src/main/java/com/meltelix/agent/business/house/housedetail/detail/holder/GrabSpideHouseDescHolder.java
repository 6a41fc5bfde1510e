/*
 * Shows how many times a grabbed house has been tagged in each category, and wires taps on the tag
 * description and the add icon. Both public updateView overloads copy the same five counts into
 * the private updateView, so data from the house detail and from a saved tagging look the same. A
 * tap on the description opens an EasyGuide tip next to it. A tap on the add icon goes to the
 * listener. The guide needs the fragment's activity, so it must be shown before unbind nulls the
 * fragment.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.ScreenUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.SaveGrabHouseTaggingResponse;
import com.meltelix.agent.widget.TextViewTagDescribe;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class GrabSpideHouseDescHolder {

    private final Unbinder bind;
    @BindView(R.id.tv_tag_desc)
    TextView tvTagDesc;
    @BindView(R.id.tv_agency_tag)
    TextViewTagDescribe tvAgencyTag;
    @BindView(R.id.tv_sham_tag)
    TextViewTagDescribe tvShamTag;
    @BindView(R.id.tv_soldout_tag)
    TextViewTagDescribe tvSoldoutTag;
    @BindView(R.id.tv_unsell_tag)
    TextViewTagDescribe tvUnsellTag;

    /**
     * Both click actions, including the guide, need this to be set; while it is null, taps do
     * nothing.
     */
    private HolderClickEventListener eventListener;
    /**
     * The guide currently or last shown; it is kept so a new show or dimissPopDialog can dismiss
     * it.
     */
    private EasyGuide easyGuide;
    private EasyGuide.Builder mBuilder;
    private LFFragment fragment;

    public GrabSpideHouseDescHolder(LFFragment fragment, View view) {
        this.fragment = fragment;
        bind = ButterKnife.bind(this, view);

    }


    @OnClick({R.id.tv_tag_desc, R.id.iv_add_desc})
    public void onViewClicked(View v) {
        if (eventListener != null) {
            switch (v.getId()) {
                case R.id.tv_tag_desc://标记描述

                    showGuideDialog(v, R.layout.grap_spide_house_detail_tip, 0xFFFFFF);

                    break;
                case R.id.iv_add_desc://添加描述
                    eventListener.onAddDescClick();
                    break;
            }
        }

    }

    public void setHolderClickEventListener(HolderClickEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
        if (fragment != null) {
            fragment = null;
        }
    }

    /**
     * Takes the counts from a tagging save response, so the block can be refreshed without
     * reloading the house detail.
     */
    public void updateView(SaveGrabHouseTaggingResponse.Data data) {
        updateView(data.totalTagNumber,
                data.agencyTagNumber,
                data.shamTagNumber,
                data.soldoutTagNumber,
                data.unsellTagNumber);
    }


    public void updateView(HouseDetailResponse.Data data) {
        updateView(data.totalTagNumber,
                data.agencyTagNumber,
                data.shamTagNumber,
                data.soldoutTagNumber,
                data.unsellTagNumber);
    }

    private void updateView(int totalTagNumber,
                            int agencyTagNumber,
                            int shamTagNumber,
                            int soldoutTagNumber,
                            int unsellTagNumber) {
        // The total is formatted into a string resource, and the result is parsed as HTML so
        // markup in the resource is rendered.
        String tagStr = tvTagDesc.getContext().getString(R.string.grap_house_item_mark_invalid, totalTagNumber);
        tvTagDesc.setText(Html.fromHtml(tagStr));
        tvAgencyTag.setTagNumber(agencyTagNumber);
        tvShamTag.setTagNumber(shamTagNumber);
        tvSoldoutTag.setTagNumber(soldoutTagNumber);
        tvUnsellTag.setTagNumber(unsellTagNumber);
    }

    /**
     * Does nothing when no guide was built or it is already hidden.
     */
    public void dimissPopDialog() {
        if(easyGuide!= null && easyGuide.isShowing()){
            easyGuide.dismiss();
        }
    }

    public interface HolderClickEventListener {
        void onAddDescClick();
    }

    /**
     * Shows the inflated layout as a popup placed to the lower left of targetView over a
     * highlighted area, and does nothing when targetView is null.
     */
    public void showGuideDialog(View targetView, int view, int color) {

        if(targetView == null)return;

        //弹窗显示在目标view的左下方
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);

        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        View popup1 = inflater.inflate(view, null);

        // Any guide still showing is dismissed first, so only one is on screen.
        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup's left edge is the target's x minus the popup width minus 30dp, and its top is
        // 4dp below the target's bottom. Example: x 600 px, popup 300 px and 30dp equal to 90 px
        // give 210 px. The guide closes on any tap, and the tap is not passed on to the target.
        mBuilder = new EasyGuide.Builder(fragment.getActivity())
                .addHightArea(targetView, 1)
                .setBgColor(color)
                .dismissAnyWhere(true)
                .addView(popup1, location[0] - ScreenUtil.getViewWidth(popup1) - PixelUtil.dp2px(30), location[1] + targetView.getHeight() + PixelUtil.dp2px(4), layoutParams)
                .performViewClick(false);

        easyGuide = mBuilder.build();

        easyGuide.show();
    }
}
