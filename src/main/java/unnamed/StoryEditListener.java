/*
 * Handles the story-edit submit response. Success shows the server message and notifies the
 * fragment. A status error either highlights returned text or falls back to the default handling.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.edit.EditStoryResponse;

public class StoryEditListener extends DefaultNetworkListener{
  final StoryFragment fragment;

  public StoryEditListener(StoryFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object response) {
    showSensitiveWordError((EditStoryResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onEditSuccess((EditStoryResponse)response);
  }
  public void onEditSuccess(EditStoryResponse response) {
    fragment.showToast(response.getMessage());
    fragment.notifySelect(null);
  }

  public void showSensitiveWordError(EditStoryResponse response) {
    if (response.getStatus()
        == 11000005 && response.data!=null) {
      fragment.mStoryCet.setText(
          fragment.getSpecifiedTextsColor(
              fragment.mStoryCet.getText(), response.data, Color.parseColor(
                  "#d6404c")));
      fragment.showDialog("\u60a8\u63d0\u4ea4\u7684\u5185\u5bb9\u5305\u542b\u654f\u611f\u8bcd\uff0c\u8bf7\u4fee\u6539\u518d\u9001\u51fa",
          "\u77e5\u9053\u4e86");
      return;
    }
    super.onStatusError(response);
  }
}
