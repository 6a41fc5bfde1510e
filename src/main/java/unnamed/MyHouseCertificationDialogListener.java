/*
 * Decides how a publish continues after the certification prompt. Confirming opens a
 * CertificationFragment marked as not coming from registration, and publishing resumes through
 * CertificationSelectListener3 once that screen reports a selection. Cancelling runs the base
 * cancel handling and resumes publishing at once.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class MyHouseCertificationDialogListener extends DialogInterfaceListener {
    final MyHouseListFragment fragment;
    /**
     * Publish id carried through to publishHouseCallBack on either path.
     */
    final int publishId;

    public MyHouseCertificationDialogListener(final MyHouseListFragment fragment, int publishId) {
        this.fragment = fragment;
        this.publishId = publishId;
    }

    @Override
    public void confirmListener() {
        CertificationFragment fragment1 = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundel = new Bundle();
        bundel.putBoolean("isFromRegister", false);
        fragment1.setArguments(bundel);
        fragment1.setSelectListener(new CertificationSelectListener3(this));
        fragment.addFragment(fragment1);
    }

    @Override
    public void cancelListener() {
        super.cancelListener();
        fragment.publishHouseCallBack(publishId);
    }
}
