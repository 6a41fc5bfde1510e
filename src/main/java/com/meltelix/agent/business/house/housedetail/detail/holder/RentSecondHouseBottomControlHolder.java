/*
 * Drives the bottom action bar of a house detail screen: updateView decides from
 * HouseDetailResponse.Data which parts show and what they say, and onClick turns taps into
 * BottomControlClickEventListener calls. The bar holds the 致电业主rl row with the 加号btn toggle, the
 * 经纪人信息Ll strip with its call, chat and 加入到店铺Tv actions, and the mllHouseAlreadyDelete notice. It
 * also holds the rlBottomWindow panel, filled by a lazily created RentSecondHouseBottomMoreHolder.
 * The fragment supplies image loading, resources and login data, so updateView and
 * setAddShopFailure need it set, and unbind clears it.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseHostModel;

import java.util.ArrayList;

public class RentSecondHouseBottomControlHolder implements View.OnClickListener {

    @BindView(R.id.rl_bottom_window)
    RelativeLayout rlBottomWindow;
    private final Unbinder bind;
    @BindView(R.id.bottomShadowView)
    View mBottomShadowView;
    @BindView(R.id.致电业主_rl)
    RelativeLayout 致电业主rl;
    @BindView(R.id.致电业主_btn)
    TextView 致电业主btn;
    @BindView(R.id.经纪人信息_ll)
    LinearLayout 经纪人信息Ll;
    @BindView(R.id.经纪人姓名手机号_rl)
    RelativeLayout 经纪人姓名手机号Rl;
    @BindView(R.id.经纪人头像_iv)
    CircleImageView 经纪人头像Iv;
    @BindView(R.id.经纪人姓名_tv)
    TextView 经纪人姓名Tv;
    @BindView(R.id.加入到店铺_tv)
    TextView 加入到店铺Tv;
    @BindView(R.id.电话咨询_tv)
    TextView 电话咨询Tv;
    @BindView(R.id.微聊_tv)
    TextView 微聊Tv;
    @BindView(R.id.加号_btn)
    ImageButton 加号btn;
    @BindView(R.id.ll_house_already_delete)
    LinearLayout mllHouseAlreadyDelete;
    View view;
    private BottomControlClickEventListener eventListener;
    /**
     * Created on the first updateView that leaves both 致电业主rl and 加号btn visible; later updates
     * refresh it instead.
     */
    private RentSecondHouseBottomMoreHolder bottomMoreHolder;
    private LFFragment lfFragment;

    /**
     * Every tappable view except 加入到店铺Tv is wired here once; 加入到店铺Tv is rewired on each
     * updateView.
     */
    public RentSecondHouseBottomControlHolder(LFFragment fragment, View root) {
        view = root;
        lfFragment = fragment;
        bind = ButterKnife.bind(this, root);
        加号btn.setOnClickListener(this);
        致电业主btn.setOnClickListener(this);
        经纪人姓名手机号Rl.setOnClickListener(this);
        电话咨询Tv.setOnClickListener(this);
        微聊Tv.setOnClickListener(this);
    }

    /**
     * The nested holder is unbound too, since its views sit under rlBottomWindow in the same root.
     */
    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
        if (bottomMoreHolder != null) {
            bottomMoreHolder.unbind();
        }
        if (lfFragment != null) {
            lfFragment = null;
        }
    }

    public void updateView(HouseDetailResponse.Data mHouseDetailData, int mType) {
        ArrayList<HouseHostModel> houseContactResponses = mHouseDetailData.houseContactResponses;
        // The button names the first contact's hostName; a null or empty list, or an empty first
        // name, gives the fallback text.
        if (houseContactResponses != null && mHouseDetailData.houseContactResponses.size() != 0 && !TextUtils.isEmpty(mHouseDetailData.houseContactResponses.get(0).hostName)) {
            致电业主btn.setText("致电业主-" + mHouseDetailData.houseContactResponses.get(0).hostName);
        } else {
            致电业主btn.setText("暂无业主信息");
        }

        // An empty image URL leaves the avatar as it was.
        if (!TextUtils.isEmpty(mHouseDetailData.agentIdImageUrl)) {
            PicLoader.getInstance().load(lfFragment, mHouseDetailData.agentIdImageUrl, 经纪人头像Iv);
        }
        经纪人姓名Tv.setText(mHouseDetailData.agentName);
        if (mHouseDetailData.isInShop == 1) {
            setAddShopFailure();
        }

        // Base rule: 致电业主rl and 加号btn both follow isWhetherMe == 1; the branches below may
        // override it.
        if (mHouseDetailData.isWhetherMe == 1) {
            致电业主rl.setVisibility(View.VISIBLE);
            加号btn.setVisibility(View.VISIBLE);
        } else {
            致电业主rl.setVisibility(View.GONE);
            加号btn.setVisibility(View.GONE);
        }

        // With fromGroup == 1 and isWhetherMe not 1, showC == 3 shows only the notice; groupType
        // == 1 shows 致电业主rl without 加号btn; any other groupType shows the agent strip only when
        // hxId is non-empty.
        if (mHouseDetailData.fromGroup == 1 && mHouseDetailData.isWhetherMe != 1) {//战队房源
            if (mHouseDetailData.showC == 3) {
                mllHouseAlreadyDelete.setVisibility(View.VISIBLE);
                经纪人信息Ll.setVisibility(View.GONE);
                致电业主rl.setVisibility(View.GONE);
            } else {
                mllHouseAlreadyDelete.setVisibility(View.GONE);
                if (mHouseDetailData.groupType == 1) {
                    经纪人信息Ll.setVisibility(View.GONE);
                    致电业主rl.setVisibility(View.VISIBLE);
                    加号btn.setVisibility(View.GONE);
                } else {
                    致电业主rl.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mHouseDetailData.hxId)) {
                        经纪人信息Ll.setVisibility(View.GONE);
                    } else {
                        经纪人信息Ll.setVisibility(View.VISIBLE);
                    }

                }

            }

        } else {
            // Otherwise the agent strip needs houseOwner == 2 and a logged-in agentType other than
            // 1, read through LoginPreference with the fragment's activity.
            if (mHouseDetailData.houseOwner == 2 && LoginPreference.readLoginResponse(lfFragment.getActivity()).agentType != 1) {
                经纪人信息Ll.setVisibility(View.VISIBLE);
            } else {
                经纪人信息Ll.setVisibility(View.GONE);
            }
            if (mHouseDetailData.showC == 3) {
                mllHouseAlreadyDelete.setVisibility(View.VISIBLE);
            } else {
                mllHouseAlreadyDelete.setVisibility(View.GONE);
            }
        }


        // Set on each update, so a house with isInShop == 1 stops reacting to taps on 加入到店铺Tv.
        加入到店铺Tv.setOnClickListener(mHouseDetailData.isInShop == 1 ? null : this);
        // By the branches above, both views end up visible only when isWhetherMe == 1, so only
        // then is the more panel built or refreshed.
        if (致电业主rl.getVisibility() == View.VISIBLE && 加号btn.getVisibility() == View.VISIBLE) {//个人房源
            if (bottomMoreHolder == null) {
                createRentSecondHouseBottomMoreHolder(rlBottomWindow, mType, mHouseDetailData);
            } else {
                bottomMoreHolder.updateView(mType, mHouseDetailData);
            }
        }
        // Example: with the strip and the notice GONE but 致电业主rl visible, the shadow still shows.
        mBottomShadowView.setVisibility(经纪人信息Ll.getVisibility() == View.VISIBLE || 致电业主rl.getVisibility() == View.VISIBLE || mllHouseAlreadyDelete.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads colour and drawable through lfFragment's activity, so it needs the fragment still set.
     */
    protected void setAddShopFailure() {
        加入到店铺Tv.setText(R.string.already_add_shop);
        加入到店铺Tv.setTextColor(lfFragment.getActivity().getResources().getColor(R.color.second_text));
        加入到店铺Tv.setBackground(lfFragment.getActivity().getResources().getDrawable(R.drawable.shape_round_angle_grey_bg));
    }

    @Override
    public void onClick(View v) {
        // Every tap, including the 加号btn toggle, does nothing while no listener is set.
        if (eventListener != null) {
            switch (v.getId()) {
                case R.id.加入到店铺_tv:
                    eventListener.onAdd2ShopClick();
                    break;
                case R.id.加号_btn://加号按钮
                    // 加号btn toggles rlBottomWindow; a 45 degree rotation marks the open panel and
                    // 0 the closed one.
                    if (rlBottomWindow.getVisibility() == View.GONE) {
                        rlBottomWindow.setVisibility(View.VISIBLE);
                        加号btn.setRotation(45);
                    } else {
                        rlBottomWindow.setVisibility(View.GONE);
                        加号btn.setRotation(0);
                    }
                    break;
                case R.id.微聊_tv://微聊
                    eventListener.onImRealtorClick();
                    break;
                case R.id.电话咨询_tv://电话咨询
                    eventListener.onCallRealtorClick();
                    break;
                case R.id.经纪人姓名手机号_rl:
                    eventListener.onRealtorInfoClick();
                    break;
                case R.id.致电业主_btn:
                    eventListener.onCallHomeownersClick();
                    break;
            }
        }
    }

    public void setBottomControlClickEventListener(BottomControlClickEventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void createRentSecondHouseBottomMoreHolder(View v, int mType, HouseDetailResponse.Data mHouseDetailData) {
        bottomMoreHolder = new RentSecondHouseBottomMoreHolder(v, mType, mHouseDetailData);
        // A grid tap is forwarded, then the panel closes and 加号btn's rotation resets, keeping both
        // in step.
        bottomMoreHolder.setOnClickEventListener(new RentSecondHouseBottomMoreHolder.OnClickEventListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onBottomGridClick(view);
                    rlBottomWindow.setVisibility(View.GONE);
                    加号btn.setRotation(0);
                }
            }
        });
    }

    public interface BottomControlClickEventListener {

        void onAdd2ShopClick();

        void onBottomGridClick(View view);

        void onImRealtorClick();

        void onCallRealtorClick();

        void onRealtorInfoClick();

        void onCallHomeownersClick();
    }

}
