/*
 * Handles a head image upload for HeadUploadFragment, taking the image type from the reply's
 * imgType rather than from the listener. Each success stores the returned key, calls the
 * fragment's listener once both keys are non-empty, and posts a what 1 or what 2 message to the
 * handler. Failures show a retry dialog and retry state directly instead of posting a message.
 * Progress is posted as what 1 with the value in a Bundle under "process".
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.mine.edit.HeadUploadFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class HeadUploadNetworkListener extends DefaultNetworkListener {
    final HeadUploadFragment fragment;

    public HeadUploadNetworkListener(HeadUploadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        UploadImageResponse response = (UploadImageResponse) data;
        onUploadFailed(response);
    }

    @Override
    public void onSuccess(Object data) {
        UploadImageResponse response = (UploadImageResponse) data;
        onUploadSuccess(response);
    }

    public void onUploadSuccess(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // imgType 2 fills roundImageKey; any other type fills rectImageKey.
        if (response.data.imgType == 2) {
            fragment.roundImageKey = response.data.imgKey;
        } else {
            fragment.rectImageKey = response.data.imgKey;
        }
        // HeadUploadSelectListener resets both keys to empty before uploading, so this waits for
        // both replies. Example: the rect reply arrives first and sets rectImageKey while round is
        // still empty, so nothing fires; the round reply then fills roundImageKey and the pair is
        // delivered.
        if (!TextUtils.isEmpty(fragment.roundImageKey) && !TextUtils.isEmpty(fragment.rectImageKey) && fragment.listener != null) {
            fragment.listener.onSuccess(fragment.roundImageKey, fragment.rectImageKey);
        }
        // Posted after each successful reply, including the first of the pair, and it carries no
        // image type.
        android.os.Message message = new android.os.Message();
        message.what = 2;
        fragment.handler.sendMessage(message);

    }

    public void onUploadFailed(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // A status error and a network failure lead to the same dialog and retry state.
        fragment.showDialog("上传图片失败，请重新上传", "确认", null, null);
        fragment.showTryAgain();
    }

    @Override
    public void onFail(LFNetworkError error) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        fragment.showDialog("上传图片失败，请重新上传", "确认", null, null);
        fragment.showTryAgain();
    }

    @Override
    public void onProgress(int progress) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // Progress travels in the message Bundle under the key "process", not in the arg fields.
        Bundle bundle = new Bundle();
        bundle.putInt("process", progress);
        android.os.Message message = new android.os.Message();
        message.what = 1;
        message.setData(bundle);
        fragment.handler.sendMessage(message);
    }
}
