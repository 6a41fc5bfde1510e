package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.business.house.operating.view.RentWayInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;

import java.util.List;

/**
 * Shows the checked room facilities as one comma-separated text, the form getRentInfoData reads
 * back; cancelling keeps the previous text.
 */
public class FacilitySelectCallback implements SelectInfoFragment.SelectBackCall {
    final RentWayInfoFragment fragment;

    public FacilitySelectCallback(RentWayInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void selectCancle() {

    }

    @Override
    public void selectMoreInfo(List<String> selects) {
        // Joined with "," and no space, so ["A", "B"] gives "A,B". An empty list clears the text.
        fragment.mRentInfoRoomFacilityTvi.setContentTextView(TextUtils.join(",", selects));
    }
}
