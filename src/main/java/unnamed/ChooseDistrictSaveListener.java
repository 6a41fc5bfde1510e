/*
 * Handles a successful district-save response. After showing a toast, it either reports the saved
 * list back through the fragment's notifySelect or, in the registration flow, records the city id
 * in the stored login data. In that flow it then opens a CertificationFragment, whose selections
 * come back through ChooseDistrictRegisterSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class ChooseDistrictSaveListener extends DefaultNetworkListener<LFBaseResponse> {
    final ArrayList list;
    final ChooseDistrictFragment fragment;

    public ChooseDistrictSaveListener(ChooseDistrictFragment chooseDistrictFragment, FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity);
        this.fragment = chooseDistrictFragment;
        this.list = arrayList;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleSaveResponse(response);
    }

    public void handleSaveResponse(LFBaseResponse response) {
        this.fragment.showToast("恭喜,你选择的板块已成功");
        if (!this.fragment.isFromRegister) {
            // Outside registration, the list given at construction is the result handed back to
            // whoever opened this fragment.
            this.fragment.notifySelect(this.list);
        } else {
            // Only the registration flow writes cityId into the login data; the city name was
            // already saved when the city was picked.
            LoginData localDate = UserManager.getLoginData();
            localDate.cityId = this.fragment.cityId;
            UserManager.recordUserInfo(this.fragment.getActivity(), localDate);
            CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
            Bundle bundle = new Bundle();
            // The flag, which is true in this branch, is passed on under the key isFromRegister.
            bundle.putBoolean("isFromRegister", this.fragment.isFromRegister);
            certificationFragment.setArguments(bundle);
            // Whatever the certification screen selects is forwarded through this district
            // fragment's notifySelect.
            certificationFragment.setSelectListener(new ChooseDistrictRegisterSelectListener(this));
            this.fragment.addFragment(certificationFragment);
        }
    }
}
