/*
 * Reports one head image upload back to the preview fragment by posting handler messages tagged
 * with the image type given at construction. In each message arg1 carries the type. Progress posts
 * what 1 with the value in arg2, success what 2, and both failure callbacks what 3. Success also
 * stores the returned image key in the round or rect field. Every callback first checks
 * getAreDestoryedView and drops the event once the fragment's view is gone.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.HeadPreviewFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class HeadPreviewUploadListener extends DefaultNetworkListener {
    final HeadPreviewFragment fragment;
    /**
     * 2 selects the round image key; any other value selects the rect key.
     */
    final int uploadType;

    public HeadPreviewUploadListener(HeadPreviewFragment fragment, FragmentActivity activity, int uploadType) {
        super(activity);
        this.fragment = fragment;
        this.uploadType = uploadType;
    }

    /**
     * An error-status reply is handled like a network failure, so the fragment sees the single
     * failure code 3 for both.
     */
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
        // Example: built with uploadType 1, the key goes to rectImageKey and the message carries
        // arg1 1.
        if (uploadType == 2) {
            fragment.roundImageKey = response.data.imgKey;
        } else {
            fragment.rectImageKey = response.data.imgKey;
        }
        // Posted after the key field is written, so the handler can already read the new key when
        // it gets the message.
        android.os.Message message = new android.os.Message();
        message.what = 2;
        message.arg1 = uploadType;
        fragment.handler.sendMessage(message);

    }

    public void onUploadFailed(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        android.os.Message message = new android.os.Message();
        message.what = 3;
        message.arg1 = uploadType;
        fragment.handler.sendMessage(message);
    }

    /**
     * Same message as onUploadFailed, sent without a response object.
     */
    @Override
    public void onFail(LFNetworkError error) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        android.os.Message message = new android.os.Message();
        message.what = 3;
        message.arg1 = uploadType;
        fragment.handler.sendMessage(message);

    }

    /**
     * arg2 carries the raw progress value given by the network layer.
     */
    @Override
    public void onProgress(int progress) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        android.os.Message message = new android.os.Message();
        message.what = 1;
        message.arg1 = uploadType;
        message.arg2 = progress;
        fragment.handler.sendMessage(message);
    }
}
