/*
 * Turns messages into requests on the search fragment. Message what 6 sets fragment.start to 0
 * before calling request, what 7 calls request with the current start, and any other code is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.passenger.SearchPassengerFragment;

public class SearchPassengerHandler extends Handler {

  final SearchPassengerFragment fragment;

  public SearchPassengerHandler(SearchPassengerFragment target) {
    this.fragment = target;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 6:
        fragment.start = 0;
        fragment.request();
        break;
      case 7:
        fragment.request();
        break;
    }
  }

}
