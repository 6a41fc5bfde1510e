/*
 * Applies a three-part room layout pick to the cash-info form. It builds the display text from
 * three option arrays and their labels, and stores the three picked positions as the bedroom,
 * living room and bathroom counts.
 */
package unnamed;

import android.widget.Toast;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.CashInfoFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class RoomTypeSelectListener implements SelectListener {
    final CashInfoFragment cashInfoFragment;

    public RoomTypeSelectListener(CashInfoFragment cashInfoFragment) {
        this.cashInfoFragment = cashInfoFragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The cast throws for a non-DialogselectModel result; a null result passes the cast and is
        // ignored by the next check.
        DialogselectModel selectModel = (DialogselectModel) obj;
        if (selectModel != null) {
            if (selectModel.getType() == 2) {
                int thirdFirstPosition = selectModel.getThirdFirstPosition();
                int thirdSecondPosition = selectModel.getThirdSecondPosition();
                int thirdThirdPosition = selectModel.getThirdThirdPosition();
                // A bedroom position of 0 is rejected with a toast and nothing is stored; living
                // room and bathroom positions may be 0.
                if (thirdFirstPosition != 0) {
                    // The text runs option, label, option, label, option, label; e.g. positions
                    // (3, 1, 1) join passengerHouseType1[3], mThirdlabel[0],
                    // passengerHouseType2[1], mThirdlabel[1], passengerHouseType3[1] and
                    // mThirdlabel[2].
                    cashInfoFragment.mHouseInfoRoomTypeTvi.setContentTextView(
                            PassengerUtils.passengerHouseType1[thirdFirstPosition] +
                                    PassengerUtils.mThirdlabel[0] +
                                    PassengerUtils.passengerHouseType2[thirdSecondPosition] +
                                    PassengerUtils.mThirdlabel[1] +
                                    PassengerUtils.passengerHouseType3[thirdThirdPosition] +
                                    PassengerUtils.mThirdlabel[2]);
                    // The positions themselves are saved as the counts, so (3, 1, 1) stores
                    // bedroomSum 3, livingRoomSum 1 and wcSum 1.
                    cashInfoFragment.mCashInfoData.bedroomSum = thirdFirstPosition;
                    cashInfoFragment.mCashInfoData.livingRoomSum = thirdSecondPosition;
                    cashInfoFragment.mCashInfoData.wcSum = thirdThirdPosition;
                } else {
                    Toast.makeText(cashInfoFragment.getActivity(), "卧室数字不能为0", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
