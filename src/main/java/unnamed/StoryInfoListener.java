/*
 * Passes the story data from a successful response to the fragment's refreshFragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.edit.StoryResponse;

public class StoryInfoListener extends DefaultNetworkListener{
  final StoryFragment fragment;

  public StoryInfoListener(StoryFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;

  }

  @Override
  public void onSuccess(Object response) {
    refreshView((StoryResponse)response);
  }

  public void refreshView(StoryResponse response) {
    // response.data is passed exactly as received, so a null data field reaches refreshFragment
    // unchecked.
    fragment.refreshFragment(response.data);
  }
}
