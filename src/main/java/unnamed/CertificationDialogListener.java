/*
 * Dialog callbacks for the home page's certification prompt. Confirming opens
 * CertificationFragment. Cancelling goes on to toPublishHouse, and so does a selection made inside
 * that fragment.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class CertificationDialogListener extends DialogInterfaceListener {
    final HouseHomePageFragment fragment;

    public CertificationDialogListener(HouseHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
        Bundle bundle = new Bundle();
        // isFromRegister is the inverse of mIsVip. NavigationListener sets mIsVip to true before
        // calling toCertification on codes 100004 and 100005, so on that path the flag is false.
        bundle.putBoolean("isFromRegister", !fragment.mIsVip);
        certificationFragment.setArguments(bundle);
        // The select listener reaches back through this listener's fragment field to continue to
        // publishing.
        certificationFragment.setSelectListener(new CertificationSelectListener(this));
        fragment.addFragment(certificationFragment);
    }

    @Override
    public void cancelListener() {
        super.cancelListener();
        fragment.toPublishHouse();
    }
}
