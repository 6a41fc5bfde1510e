/*
 * Takes the towns chosen in a selection dialog and writes the town to the purchase demand's townId
 * and to the mBuyHouseBlock field.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.model.multiplex.TownBean;

import java.util.ArrayList;

public class BuyTownListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public BuyTownListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        ArrayList<TownBean> list = (ArrayList<TownBean>) obj;
        updateBuyTown(list);
    }

    /**
     * Null or empty lists change nothing. Each element overwrites the previous one, so after the
     * loop townId and the label hold the last town in the list: [A, B] leaves B.
     */
    public void updateBuyTown(ArrayList<TownBean> selectedTownList) {
        if (selectedTownList != null && selectedTownList.size() > 0) {
            for (int i = 0; i < selectedTownList.size(); i++) {
                fragment.buyHouseEntity.townId = selectedTownList.get(i).id;
                fragment.mBuyHouseBlock.setContentTextView(selectedTownList.get(i).name);
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
