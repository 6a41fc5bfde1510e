/*
 * Handles taps on the action items of a house detail screen and opens the matching follow-up
 * screen. Every branch reads shared state from the owning HouseDetailFragment: mModel, mHouseId,
 * mHouseDetailType, houseIdValue, dialog and its select listeners. A handled tap either shows a
 * toast and stops, or builds a child fragment, fills its Bundle, attaches a select listener,
 * pushes it with addFragment and dismisses the fragment's dialog when one is set.
 * HouseDetailFragment creates this listener in setView and hands it to MorePopUpWindow, so it
 * exists only after a model has been rendered.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.view.View;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.WuxiaoSelectListener;

public class HouseDetailFragment$ControllViewOnClickListener implements View.OnClickListener {
    /**
     * Every branch reads the owner's fields at tap time, so a reloaded mModel is always seen
     * without rebuilding this listener.
     */
    public final HouseDetailFragment detailFragment;

    public HouseDetailFragment$ControllViewOnClickListener(HouseDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.走访委托rl://走访委托
                // The click event is logged before the editDelegateImage check, so it is recorded
                // even when the delegation is refused.
                AnalyticsOps.addClickEvent(R.string.page_click_escorting_the_visit);
                //【走访委托】
                if (detailFragment.mModel.editDelegateImage == 2) {
                    // When editDelegateImage is 2 the toast replaces navigation, and the return
                    // also skips the dialog dismissal below, so the dialog stays open.
                    detailFragment.showToast("当前已经委托过了，不可以再次委托");
                    return;
                }
                HouseWeituoFragment mWeituoFragment = new HouseWeituoFragment();
                // Child screens opened from this menu share the fragment's
                // mResendViewRequestSelectListener.
                mWeituoFragment.setSelectListener(detailFragment.mResendViewRequestSelectListener);
                Bundle bundle = new Bundle();
                // This target reads the key "mHouseId"; other branches use "houseId", so each key
                // must match what its own target fragment reads.
                bundle.putInt("mHouseId", detailFragment.mHouseId);
                mWeituoFragment.setArguments(bundle);
                detailFragment.addFragment(mWeituoFragment);
                // The dialog is checked for null because a screen can be opened without it ever
                // having been set.
                if (detailFragment.dialog != null) {
                    detailFragment.dialog.dismiss();
                }
                break;
            case R.id.房源历程:
                // showC 1 is the state setView labels as listed; any other value only shows a
                // toast and leaves the dialog open.
                if (detailFragment.mModel.showC == 1) {//房屋在已上架的状态下可点击

                    // clickAddtoShop chooses the rent request for detail type 1 and the
                    // second-hand request for every other type.
                    detailFragment.clickAddtoShop();
                    if (detailFragment.dialog != null) {
                        detailFragment.dialog.dismiss();
                    }
                } else {
                    TT.showToast(R.string.friendly_prompt_house);
                }
                break;
            case R.id.带看:
                // Type 1 picks the rent-house event id; types 2 and 3 share the other one.
                if (detailFragment.mHouseDetailType == 1) {
                    AnalyticsOps.addClickEvent(R.string.page_click_brooking_rent_house, detailFragment.houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_click_view_house, detailFragment.houseIdValue);
                }
                //【带看】
                AddPassengerLeadSeeFragment passengerLeadSeeFragment = GeneratedClassUtil.getInstance(AddPassengerLeadSeeFragment.class);
                passengerLeadSeeFragment.setSelectListener(detailFragment.mResendViewRequestSelectListener);
                Bundle bundle1 = new Bundle();
                // The whole loaded model is passed as a Parcelable, together with the detail type
                // and a fixed source of 3.
                bundle1.putParcelable("model", detailFragment.mModel);
                bundle1.putInt("houseType", detailFragment.mHouseDetailType);
                bundle1.putInt("source", 3);
                passengerLeadSeeFragment.setArguments(bundle1);
                detailFragment.addFragment(passengerLeadSeeFragment);
                if (detailFragment.dialog != null) {
                    detailFragment.dialog.dismiss();
                }
                break;
            case R.id.薄记rl:
                if (detailFragment.mHouseDetailType == 1) {
                    AnalyticsOps.addClickEvent(R.string.page_click_bookkeeping_rent_house, detailFragment.houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_click_bookkeeping_house, detailFragment.houseIdValue);
                }

                HouseGenjinFragment houseGenjinFragment = new HouseGenjinFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putInt("houseId", detailFragment.mHouseId);
                bundle5.putInt("serviceType", detailFragment.mHouseDetailType);
                houseGenjinFragment.setSelectListener(detailFragment.mResendViewRequestSelectListener);
                houseGenjinFragment.setArguments(bundle5);
                detailFragment.addFragment(houseGenjinFragment);
                if (detailFragment.dialog != null) {
                    detailFragment.dialog.dismiss();
                }
                //房源跟进
                break;
            // No type split here: the same signature event is logged for every detail type.
            case R.id.签约rl:
                AnalyticsOps.addClickEvent(R.string.page_click_signature, detailFragment.houseIdValue);
                SignatureFragment signatureFragment = GeneratedClassUtil.getInstance(SignatureFragment.class);
                signatureFragment.setSelectListener(detailFragment.mResendViewRequestSelectListener);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("houseId", detailFragment.mHouseId);
                // comeFrom is fixed at 3 for entry from this menu.
                bundle2.putInt("comeFrom", 3);
                signatureFragment.setArguments(bundle2);
                detailFragment.addFragment(signatureFragment);
                if (detailFragment.dialog != null) {
                    detailFragment.dialog.dismiss();
                }
                break;
            case R.id.移除cler:
                // This branch stops with a toast when no model is loaded, because it reads
                // mModel.sourceType further down.
                if (detailFragment.mModel == null) {
                    TT.showToast("未知的房源来源");
                    return;
                }
                if (detailFragment.mHouseDetailType == 1) {
                    //移除我的房源,租房
                    AnalyticsOps.addClickEvent(R.string.page_click_remove_rent_house_map, detailFragment.houseIdValue);
                } else {
                    AnalyticsOps.addClickEvent(R.string.page_click_remove_house, detailFragment.houseIdValue);
                }

                HouseWuxiaoFragment removeSelfFragment = new HouseWuxiaoFragment();
                WuxiaoSelectListener wuxiaoSelectListener = new WuxiaoSelectListener(this);
                // Type 1 gets a fresh WuxiaoSelectListener built on this listener; the other types
                // use the fragment's shared mRemoveSelfSelectListener.
                if (detailFragment.mHouseDetailType == 1) {
                    removeSelfFragment.setSelectListener(wuxiaoSelectListener);
                } else {
                    removeSelfFragment.setSelectListener(detailFragment.mRemoveSelfSelectListener);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("houseId", detailFragment.mHouseId);
                bundle3.putInt("serviceType", detailFragment.mHouseDetailType);
                bundle3.putInt("sourceType", detailFragment.mModel.sourceType);
                removeSelfFragment.setArguments(bundle3);
                detailFragment.addFragment(removeSelfFragment);
                if (detailFragment.dialog != null) {
                    detailFragment.dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
