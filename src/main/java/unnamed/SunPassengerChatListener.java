/*
 * Handles the chat request result for one customer entity. Success opens chat with that entity. A
 * status error opens the buy-coin dialog when data.isWkCoinFlag is 1, opens chat anyway for any
 * other flag, and shows the response message when data is null. A null response does nothing in
 * either path.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassengeChatResponse;

public class SunPassengerChatListener extends DefaultNetworkListener {
    final SunPassengerFragment fragment;
    final SunCustomerrEntity entity;

    public SunPassengerChatListener(SunPassengerFragment context,
                                    FragmentActivity activity, SunCustomerrEntity entity) {
        super(activity);
        this.fragment = context;
        this.entity = entity;
    }

    @Override
  public void onStatusError(Object data) {
    handleChatError((SunPassengeChatResponse) data);
  }

  @Override public void onSuccess(Object obj) {
    handleChatResponse(((SunPassengeChatResponse) obj));
  }

  public void handleChatResponse(SunPassengeChatResponse response) {
    // A response that is present but not succeeded() is dropped here: no chat opens and no message
    // is shown.
    if (null != response && response.succeeded()) {
      fragment.go2Chat(entity);
    }
  }

  public void handleChatError(SunPassengeChatResponse response) {
    if (null != response && null != response.data) {
      if (response.data.isWkCoinFlag == 1) {
        fragment.showDialog("您的悟空币不足，请先充值！", "去充值", "我知道了", new BuyCoinDialogListener(this));
      } else {
        fragment.go2Chat(entity);
      }
    } else if (null != response) {
      // Reached when the response is present but its data is null.
      fragment.showDialog(response.getMessage());
    }
  }
}
