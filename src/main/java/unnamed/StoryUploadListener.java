/*
 * Tracks the upload of one story photo, identified by its index, and records progress and result
 * on that item. After each change it posts a message with arg1=position to mHandler, which
 * refreshes only that row. Each callback returns early once getAreDestoryedView() is true.
 */
package unnamed;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class StoryUploadListener extends DefaultNetworkListener{
  final StoryFragment fragment;
  /**
   * When a callback arrives, this index must still point to the same photo in both
   * upLoadeImageList and the adapter data.
   */
  final int position;

  public StoryUploadListener( StoryFragment fragment, FragmentActivity activity, int position) {
    super(activity);
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onStatusError(Object response) {
    onUploadFailed((UploadImageResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onUploadSuccess((UploadImageResponse)response);
  }

  public void onUploadSuccess(UploadImageResponse response) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    // The image key goes on the upload-list entry, while the display state (upLoadComplete 1,
    // progress 100) goes on the adapter item.
    fragment.upLoadeImageList.get(position).imgKey = response.data.imgKey;
    fragment.mAdapter.getDatas().get(position).upLoadComplete = 1;
    fragment.mAdapter.getDatas().get(position).progress = 100;
    Message msg = new Message();
    msg.arg1 = position;
    fragment.mHandler.sendMessage(msg);
  }

  public void onUploadFailed(UploadImageResponse response) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    // Status errors and network failures both set upLoadComplete to 3 and leave progress at its
    // last value.
    fragment.mAdapter.getDatas().get(position).upLoadComplete = 3;
    Message msg = new Message();
    msg.arg1 = position;
    fragment.mHandler.sendMessage(msg);
  }

  @Override
  public void onFail(LFNetworkError lfNetworkError) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    fragment.mAdapter.getDatas().get(position).upLoadComplete = 3;
    Message msg = new Message();
    msg.arg1 = position;
    fragment.mHandler.sendMessage(msg);
  }


  @Override
  public void onProgress(int progress) {
    if (fragment.getAreDestoryedView()) {
      return;
    }
    Log.e("progress","" + progress);
    // Values of 100 or more are ignored, so an item reaches progress 100 only through
    // onUploadSuccess. For example, 99 updates the row and 100 does nothing.
    if (progress<=99) {
      fragment.mAdapter.getDatas().get(position).upLoadComplete = 2;
      fragment.mAdapter.getDatas().get(position).progress = progress;
      Message msg = new Message();
      msg.arg1 = position;
      fragment.mHandler.sendMessage(msg);
    }
  }
}
