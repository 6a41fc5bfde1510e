/*
 * Maps a two-level property type choice to display text and request keys for either the rent or
 * the purchase demand, chosen by the type given at construction. The first dialog column selects a
 * parent category and the second a child within it. Names come from the fragment's arrays, and
 * keys from PassengerUtils tables indexed by the same positions.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class PropertyTypeListener implements SelectListener {
    final AddPassengerSourceFragment fragment;
    /**
     * 2 targets rentHouseEntity and mRentHouseWuyeType, and 1 targets buyHouseEntity and
     * mBuyWuyeTypeEdit. Any other value reads the names but writes nothing.
     */
    final int type;

    public PropertyTypeListener(AddPassengerSourceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog.getType() == 1) {
            int firstposition = dialog.getFirstPosition();
            int secondposition = dialog.getSecondPosition();
            // Both positions index the name arrays directly, so they must lie inside
            // passengerhType and the chosen child array.
            String parentName = fragment.passengerhType[firstposition];
            String[] childNameArr = fragment.passengerChildhType.get(firstposition);
            String childName = childNameArr[secondposition];
            if (type == 2) {
                fragment.mRentHouseWuyeType.setContentTextView(parentName + "-" + childName);
                fragment.rentHouseEntity.houseType = PassengerUtils.passengerhTypeKey[firstposition];
                // For rent, parents 0 and 1 have their own child key tables, and every later
                // parent shares houseChildType3Key.
                switch (firstposition) {
                    case 0:
                        fragment.rentHouseEntity.houseChildType = PassengerUtils.houseChildType1Key[secondposition];
                        break;
                    case 1:
                        fragment.rentHouseEntity.houseChildType = PassengerUtils.houseChildType2Key[secondposition];
                        break;
                    default:
                        fragment.rentHouseEntity.houseChildType = PassengerUtils.houseChildType3Key[secondposition];
                        break;
                }
            } else if (type == 1) {
                fragment.mBuyWuyeTypeEdit.setContentTextView(parentName + "-" + childName);
                // With login city id 43 the parent key comes from passengerhTypeKeyInShanghai, and
                // only parents 0 and 1 set a child key. Other parents leave houseChildType at
                // whatever value it already had.
                if (UserManager.getLoginData().cityId == 43) {
                    fragment.buyHouseEntity.houseType = PassengerUtils.passengerhTypeKeyInShanghai[firstposition];
                    if (firstposition == 0) {
                        fragment.buyHouseEntity.houseChildType = PassengerUtils.houseChildType1Key[secondposition];
                    } else if (firstposition == 1) {
                        fragment.buyHouseEntity.houseChildType = PassengerUtils.houseChildType2Key[secondposition];
                    }
                } else {
                    fragment.buyHouseEntity.houseType = PassengerUtils.passengerhTypeKey[firstposition];
                    // Here parents beyond 1 take their child key from houseChildTypeKeyInBuy,
                    // unlike the rent branch.
                    switch (firstposition) {
                        case 0:
                            fragment.buyHouseEntity.houseChildType = PassengerUtils.houseChildType1Key[secondposition];
                            break;
                        case 1:
                            fragment.buyHouseEntity.houseChildType = PassengerUtils.houseChildType2Key[secondposition];
                            break;
                        default:
                            fragment.buyHouseEntity.houseChildType = PassengerUtils.houseChildTypeKeyInBuy[secondposition];
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
