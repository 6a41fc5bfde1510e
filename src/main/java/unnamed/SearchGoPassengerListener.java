/*
 * Handles a tap on a customer in the search results. It stores the customer in the search history
 * when no entry with the same mobile exists yet, then opens that customer's source page; the
 * seeAgentAddTime callback does nothing.
 */
package unnamed;

import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;
import com.meltelix.agent.business.passenger.PassengerSearchDBUtil;
import com.meltelix.agent.business.passenger.SearchPassengerFragment;
import com.meltelix.agent.business.passenger.adapter.GoPassengerListener;

import java.util.List;

public class SearchGoPassengerListener implements GoPassengerListener {

  final SearchPassengerFragment fragment;

  public SearchGoPassengerListener(SearchPassengerFragment target) {
    this.fragment = target;
  }

  @Override
  public void goPassListener(Object arg) {
    // A null argument skips both the history write and the navigation.
    PassengerSearchData passData = (PassengerSearchData) arg;
    if (passData != null) {
      List<PassengerSearchData> data = PassengerSearchDBUtil.getInstance().queryHistory(
              passData.getMobile());
      // Null and an empty list both count as "not stored", so a second tap on the same mobile adds
      // no duplicate.
      if (data == null || data.size() == 0) {
        PassengerSearchDBUtil.getInstance().insertHistory(passData);
      }
    }
    if (passData != null) {
      fragment.goPassengerSourceTotalFragment(passData);
    }
  }

  @Override
  public void seeAgentAddTime(Object arg) {

  }

}
