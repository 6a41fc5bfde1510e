/*
 * Sets up the grid of extra actions in the pop-up panel and relays taps on them to one listener.
 * initView runs from the constructor and again from updateView; it hides or removes items based on
 * HouseDetailResponse.Data and the type code mType, and attaches this object as click listener to
 * those it keeps. onClick drops rapid repeat taps through DoubleClickChecker, then forwards the
 * tapped view, so the caller tells actions apart by view id.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;

import com.meltelix.agent.business.house.housedetail.widget.HouseDetailControlItemView;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * 房源详情页 更多按钮 holder
 */
public class RentSecondHouseBottomMoreHolder implements View.OnClickListener {


    @Nullable
    @BindView(R.id.添加跟进hdci)
    HouseDetailControlItemView 添加跟进hdci;
    @Nullable
    @BindView(R.id.上传委托证明hdci)
    HouseDetailControlItemView 上传委托证明hdci;
    @Nullable
    @BindView(R.id.新增带看hdci)
    HouseDetailControlItemView 新增带看hdci;
    @Nullable
    @BindView(R.id.签约预约hdci)
    HouseDetailControlItemView 签约预约hdci;
    @Nullable
    @BindView(R.id.加入到店铺hdci)
    HouseDetailControlItemView 加入到店铺hdci;
    @Nullable
    @BindView(R.id.设为无效hdci)
    HouseDetailControlItemView 设为无效hdci;
    @BindView(R.id.控制面板gl)
    GridLayout 控制面板gl;
    OnClickEventListener clickEventListener;
    private final Unbinder bind;

    public RentSecondHouseBottomMoreHolder(View root, int mType, HouseDetailResponse.Data mHouseDetailData) {
        bind = ButterKnife.bind(this, root);
        initView(mType, mHouseDetailData);

    }

    private void initView(int mType, HouseDetailResponse.Data mHouseDetailData) {
        // Houses with sourceType == 2 or a non-empty extSourceDesc hide four items and return
        // early, keeping 设为无效hdci and, unless houseOwner == 1, showC == 1 and isInShop != 2 all
        // hold, 加入到店铺hdci.
        if (mHouseDetailData.sourceType == 2 || (mHouseDetailData.erpSharAndDescModel != null && !TextUtils.isEmpty(mHouseDetailData.erpSharAndDescModel.extSourceDesc))) {

            上传委托证明hdci.setVisibility(View.GONE);
            添加跟进hdci.setVisibility(View.GONE);
            新增带看hdci.setVisibility(View.GONE);
            签约预约hdci.setVisibility(View.GONE);
            if (mHouseDetailData.houseOwner == 1 && mHouseDetailData.showC == 1 && mHouseDetailData.isInShop != 2) {
                // removeView detaches the item from the grid, and no later initView call adds it
                // back.
                控制面板gl.removeView(加入到店铺hdci);
            } else {
                加入到店铺hdci.setOnClickListener(this);
            }
            设为无效hdci.setOnClickListener(this);
            return;
        }
        // On the normal path 加入到店铺hdci shows unless isInShop == 1, in which case it is removed.
        if (mHouseDetailData.isInShop != 1) {
            加入到店铺hdci.setVisibility(View.VISIBLE);
            加入到店铺hdci.setOnClickListener(this);
        } else {
            控制面板gl.removeView(加入到店铺hdci);
        }
        添加跟进hdci.setOnClickListener(this);
        新增带看hdci.setOnClickListener(this);

        // mType == 3 hides the upload item; otherwise isWhetherMe 1 shows it, 2 hides it, and any
        // other value keeps its current visibility.
        if (mType == 3) {
            上传委托证明hdci.setVisibility(View.GONE);
        } else {
            if (mHouseDetailData.isWhetherMe == 1) {
                上传委托证明hdci.setVisibility(View.VISIBLE);
            } else if (mHouseDetailData.isWhetherMe == 2) {
                上传委托证明hdci.setVisibility(View.GONE);
            }
        }
        上传委托证明hdci.setOnClickListener(this);
        // mType == 1 removes 签约预约hdci from the grid; other types keep it clickable.
        if (mType == 1) {
            控制面板gl.removeView(签约预约hdci);
        } else {
            签约预约hdci.setOnClickListener(this);
        }
        设为无效hdci.setOnClickListener(this);
    }

    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
    }

    public void setOnClickEventListener(OnClickEventListener clickEventListener) {
        this.clickEventListener = clickEventListener;
    }

    @Override
    public void onClick(View v) {
        // A fast second tap returns before reaching the listener.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (clickEventListener != null) {
            clickEventListener.onClick(v);
        }
    }

    public interface OnClickEventListener {
        void onClick(View v);
    }

    /**
     * Reruns initView with new data; visibility set earlier persists wherever a branch leaves it
     * untouched.
     */
    public void updateView(int mType, HouseDetailResponse.Data mHouseDetailData) {
        initView(mType, mHouseDetailData);
    }
}
