/*
 * Toggles the report form between a full mobile number field and a split hidden-number layout, and
 * records the chosen mode in the fragment's mIsHiddenNub flag.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.suke.widget.SwitchButton;

public class HiddenNumberSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final AddNewHouseBackupFragment fragment;

    public HiddenNumberSwitchListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean flag) {
        if (flag) {
            fragment.mHiddenNumberLl.setVisibility(View.VISIBLE);
            fragment.mMobileEdit.setVisibility(View.GONE);
            // Both partial-number fields are cleared on entering hidden mode, so digits from an
            // earlier toggle are not kept.
            fragment.mHiddenFirstNumEt.setText("");
            fragment.mHiddenEndNumEt.setText("");
            fragment.mIsHiddenNub = true;
        } else {
            fragment.mHiddenNumberLl.setVisibility(View.GONE);
            fragment.mMobileEdit.setVisibility(View.VISIBLE);
            // Turning hidden mode off clears the full mobile field, so the user enters the number
            // again.
            fragment.mMobileEdit.setText("");
            fragment.mIsHiddenNub = false;
        }
    }
}
