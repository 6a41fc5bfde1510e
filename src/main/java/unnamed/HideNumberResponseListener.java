/*
 * Applies the server's hidden-number flag for the chosen estate to the backup form. The flag,
 * together with whether the fragment already holds a customer mobile, picks one of three layouts,
 * and mIsHiddenNub records whether hidden-number entry is active. Only success is handled here;
 * status errors fall to DefaultNetworkListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.housedetail.PjHideNumberResponse;

public class HideNumberResponseListener extends DefaultNetworkListener {
    final AddNewHouseBackupFragment fragment;

    public HideNumberResponseListener(AddNewHouseBackupFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object respData) {
        applyHideNumberState((PjHideNumberResponse) respData);
    }

    public void applyHideNumberState(PjHideNumberResponse data) {
        // Flag 1 with no known mobile: show the hidden-number inputs and switch, check the switch,
        // hide and clear the full-mobile field, and show the supported notice.
        if (data.data == 1 && StringUtil.isEmptyOrNull(fragment.customerMobile)) {
            fragment.mHiddenNumberLl.setVisibility(View.VISIBLE);
            fragment.mMobileHideBtn.setVisibility(View.VISIBLE);
            fragment.mMobileEdit.setVisibility(View.GONE);
            fragment.mMobileHideBtn.setChecked(true);
            fragment.mMobileEdit.setText("");
            fragment.mIsHiddenNub = true;
            fragment.mHiddenNoticeTv.setVisibility(View.VISIBLE);
            fragment.mHideNumNoticeTv.setText("该楼盘支持隐号报备");
        } else if (data.data == 1 && !StringUtil.isEmptyOrNull(fragment.customerMobile)) {
            fragment.mHiddenNumberLl.setVisibility(View.GONE);
            fragment.mMobileHideBtn.setVisibility(View.GONE);
            fragment.mMobileEdit.setVisibility(View.VISIBLE);
            fragment.mIsHiddenNub = false;
            fragment.mHiddenNoticeTv.setVisibility(View.GONE);
            fragment.mHideNumNoticeTv.setVisibility(View.GONE);
        } else {
            fragment.mHiddenNumberLl.setVisibility(View.GONE);
            fragment.mMobileHideBtn.setVisibility(View.GONE);
            fragment.mMobileEdit.setVisibility(View.VISIBLE);
            fragment.mHideNumNoticeTv.setText(StringUtil.isEmptyOrNull(fragment.customerMobile) ? "该楼盘不支持隐号报备" : "");
            fragment.mIsHiddenNub = false;
            fragment.mHiddenNoticeTv.setVisibility(StringUtil.isEmptyOrNull(fragment.customerMobile)?  View.VISIBLE: View.GONE);
        }
    }
}
