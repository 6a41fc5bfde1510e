/*
 * Gates an action on the logged-in user's verifiedStatus: it returns true only for status 4, and
 * for statuses 1, 2 and 3 it shows a dialog on the given activity instead. The dialog for statuses
 * 1 and 3 can open CertificationFragment on top of the activity through addFragment.
 */
package com.meltelix.agent.common.utils;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.VerifiedStatusSelectListener;

public class VerifiedStatusUtil {

    /**
     * true:已经实名认证
     * false:其他状态（未实名认证、正在认证、实名认证失败等）
     *
     * @param mActivity
     * @return
     */
    public boolean checkVerified(FragmentActivity mActivity) {
        boolean isValdate = false;
        // A null or finishing activity yields false with no dialog.
        if (mActivity == null || mActivity.isFinishing()) {
            return isValdate;
        }
        int status = UserManager.getLoginData().verifiedStatus;
        switch (status) {
            case 1:
            case 3:
                // The method returns false right away; pressing the dialog's button does not
                // change that result, so a later call is needed to see a new status.
                new LFDialog(mActivity).showAlertDialog()
                        .setCanceledOnTouchOutside(false)
                        .setAlertMessage("实名认证后才可报备客户").setAlertPositiveButton("去实名", v -> {
                    // The fragment gets isFromRegister=false and a VerifiedStatusSelectListener
                    // bound to this instance.
                    CertificationFragment fragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromRegister", false);
                    fragment.setArguments(bundle);
                    fragment.setSelectListener(new VerifiedStatusSelectListener(this));
                    addFragment(mActivity, fragment);
                }).setAlertCancelButton("取消", null).show();
                return isValdate;
            case 2:
                new LFDialog(mActivity).showAlertDialog()
                        .setCanceledOnTouchOutside(false)
                        .setAlertMessage("实名认证通过后才可报备客户")
                        .setAlertPositiveButton("知道了", null).show();
                return isValdate;
            case 4:
                return isValdate = true;
            // Any other status, including 0, returns false without a dialog.
            default:
                return isValdate;
        }
    }

    private void addFragment(FragmentActivity activity, LFFragment fragment) {
        // When called from checkVerified the activity is already known to be non-null, so the
        // first branch is the one taken.
        if (null != activity) {
            LFFragmentManager.addFragment(activity.getSupportFragmentManager(), fragment);
        } else {
            LFFragmentManager.addFragment(fragment.getFragmentManager(),
                    fragment, fragment.getId());
        }
    }
}
