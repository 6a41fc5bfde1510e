/*
 * Handler on the creating thread's looper that refreshes one row of the story photo adapter,
 * taking the row index from msg.arg1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.mine.edit.StoryFragment;

public class StoryHandler extends Handler{
  final StoryFragment fragment;

  public StoryHandler(StoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    fragment.mAdapter.notifyItemChanged(msg.arg1);
  }
}
