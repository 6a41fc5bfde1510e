/*
 * A full-screen popup that slides a grid of house actions up from the bottom and reports taps to a
 * caller-supplied listener. The constructor inflates the layout, configures the window and trims
 * the grid from the house model and detail type, either hiding items or removing them from the
 * grid. showPopupWindow fades the backdrop in, or dismisses at once if the popup is already
 * showing. A tap on any wired item or on the backdrop runs the slide-out and fade-out animations.
 */
package com.meltelix.agent.business.house.housedetail.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.utils.HouseDetailConstants;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.MorePopUpWindowAnimationListener;

@Deprecated
public class MorePopUpWindow extends PopupWindow implements View.OnClickListener {


    private final Activity context;
    // 房源详情类型
    final int mHouseDetailType;

    final int analyticsHouseType;
    //事件
    final OnClickEventListener mOnClickListener;
    final HouseDetailResponse.Data mModel;

    private final RelativeLayout sharePopupWindow;

    final GridLayout 控制面板gl;

    public MorePopUpWindow(final Activity context, int houseType, int analyticsHouseType, HouseDetailResponse.Data model, OnClickEventListener onClickListener) {
        super();
        this.context = context;
        this.mHouseDetailType = houseType;
        this.analyticsHouseType = analyticsHouseType;
        this.mOnClickListener = onClickListener;
        this.mModel = model;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_house_detail_controller, null);
        sharePopupWindow = (RelativeLayout) view.findViewById(R.id.popup_window);
        // Match-parent size with clipping disabled makes the content span the whole screen, so
        // taps on its empty area reach the backdrop listener below.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setClippingEnabled(false);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // A backdrop tap uses the same animated exit as an item tap instead of an abrupt dismiss.
        this.getContentView().setOnClickListener(view1 -> {
            MorePopUpWindow.this.dismissPopupWindow(100);
        });


        控制面板gl = (GridLayout) view.findViewById(R.id.控制面板gl);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_100);
        控制面板gl.startAnimation(animation);

        HouseDetailControlItemView 上传委托证明hdci = (HouseDetailControlItemView) view.findViewById(R.id.上传委托证明hdci);
        HouseDetailControlItemView 添加跟进hdci = (HouseDetailControlItemView) view.findViewById(R.id.添加跟进hdci);
        HouseDetailControlItemView 新增带看hdci = (HouseDetailControlItemView) view.findViewById(R.id.新增带看hdci);
        HouseDetailControlItemView 签约预约hdci = (HouseDetailControlItemView) view.findViewById(R.id.签约预约hdci);
        HouseDetailControlItemView 设为无效hdci = (HouseDetailControlItemView) view.findViewById(R.id.设为无效hdci);
        HouseDetailControlItemView 加入到店铺hdci = (HouseDetailControlItemView) view.findViewById(R.id.加入到店铺hdci);

        // With sourceType 2, only the invalidate item and the shop item are wired, and the other
        // four are hidden. In the else branch, all six items get this listener.
        if (model.sourceType == 2) {
            上传委托证明hdci.setVisibility(View.GONE);
            添加跟进hdci.setVisibility(View.GONE);
            新增带看hdci.setVisibility(View.GONE);
            签约预约hdci.setVisibility(View.GONE);

            // The shop item is removed only when houseOwner and showC are both 1 and isInShop is
            // not 2. For example, 1, 1, 1 removes it, while 1, 1, 2 keeps it.
            if (mModel.houseOwner == 1
                    && mModel.showC == 1) {
                if (mModel.isInShop != 2)
                    控制面板gl.removeView(加入到店铺hdci);
            }
            设为无效hdci.setOnClickListener(this);
            加入到店铺hdci.setOnClickListener(this);

        } else {
            上传委托证明hdci.setOnClickListener(this);
            添加跟进hdci.setOnClickListener(this);
            新增带看hdci.setOnClickListener(this);
            签约预约hdci.setOnClickListener(this);


            //用户是否为房源录入人 1-是 2-不是
            if (houseType == HouseDetailConstants.IntTag.PUBLIC_SERVICE_TYPE_GRAB_RENT) {
                //租客抢客的情况隐藏上传委托证明
                上传委托证明hdci.setVisibility(View.GONE);
            } else if (mModel.isWhetherMe == 1) {
                // The upload item is shown for isWhetherMe 1 and hidden for 2. Any other value
                // leaves the layout's own visibility, and the grab-rent type hides it regardless.
                上传委托证明hdci.setVisibility(View.VISIBLE);
            } else if (mModel.isWhetherMe == 2) {
                上传委托证明hdci.setVisibility(View.GONE);
            }

            //出租的情况屏蔽签约预约
            if (houseType == HouseDetailConstants.IntTag.PUBLIC_SERVICE_TYPE_RENT) {
                控制面板gl.removeView(签约预约hdci);
            }
            设为无效hdci.setOnClickListener(this);
            加入到店铺hdci.setOnClickListener(this);
            // The test differs from the sourceType 2 branch: here only isInShop 1 removes the
            // item, and any other value shows it.
            if (mModel.isInShop != 1) {
                加入到店铺hdci.setVisibility(View.VISIBLE);
            } else
                控制面板gl.removeView(加入到店铺hdci);
        }
    }

    /**
     * The two animations run side by side: the grid slides out while the backdrop container fades
     * from opaque to clear over 400 ms. This method never calls dismiss itself, and the listener
     * on the slide-out receives this window.
     */
    private void dismissPopupWindow(int duration) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        animation.setAnimationListener(new MorePopUpWindowAnimationListener(this));
        控制面板gl.startAnimation(animation);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(sharePopupWindow, "alpha", 1f, 0f);
        alpha.setDuration(400);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(alpha);
        animSet.start();
    }

    public void showPopupWindow() {
        if (!isShowing()) {
            Rect rect = new Rect();
            // The visible frame excludes bars overlapping the bottom. For example, a decor height
            // of 1920 and a frame bottom of 1776 give a y offset of 144, which lifts the
            // bottom-anchored window clear of the bar.
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int baseBottom = context.getWindow().getDecorView().getHeight();
            this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, baseBottom - rect.bottom);

            ObjectAnimator alpha = ObjectAnimator.ofFloat(sharePopupWindow, "alpha", 0f, 1f);
            alpha.setDuration(400);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(400);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.playTogether(alpha);
            animSet.start();
        } else {
            // A call made while the popup is showing closes it at once, without the exit
            // animations.
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before the listener runs, so one gesture cannot fire two
        // actions.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (mOnClickListener != null) {
            // The listener gets the tapped item view and must tell the actions apart by its id.
            // The window closes afterwards whether or not a listener was given.
            mOnClickListener.onClick(v);
        }
        dismissPopupWindow(100);
    }

    /**
     * 点击事件接口
     */
    public interface OnClickEventListener {
        void onClick(View v);
    }


}
