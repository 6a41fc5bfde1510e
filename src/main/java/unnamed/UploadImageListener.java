/*
 * Tracks one image upload for CertificationFragment and remembers the upload type and local path.
 * Progress and success are sent to the fragment's handler as messages carrying "process" and
 * "type". Status errors and network failures show a dialog and offer a retry with the same type
 * and path. Each handler here first returns if the fragment's view is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class UploadImageListener extends DefaultNetworkListener {
    
    final CertificationFragment fragment;
    /**
     * Marks which image this upload belongs to. It is put in every message and passed to
     * onUploadSuccess and showTryAgain.
     */
    final int type;
    /**
     * Kept so a failed upload can be offered again with the same file.
     */
    final String imagePath;
    
    public UploadImageListener(CertificationFragment fragment, FragmentActivity activity, int type, String imagePath) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
        this.imagePath = imagePath;
    }
    
    @Override
    public void onStatusError(Object response) {
        UploadImageResponse resp = (UploadImageResponse) response;
        handleUploadError(resp);
    }
    
    @Override
    public void onSuccess(Object response) {
        UploadImageResponse resp = (UploadImageResponse) response;
        handleUploadSuccess(resp);
    }
    
    public void handleUploadSuccess(UploadImageResponse resp) {
        if (fragment.getAreDestoryedView()) return;
        fragment.onUploadSuccess(type, resp);
        // Progress is set to 100 here whatever the last onProgress value was, so completion is
        // always reported.
        Bundle bundle = new Bundle();
        bundle.putInt("process", 100);
        bundle.putInt("type", type);
        Message msg = new Message();
        msg.what = 1;
        msg.setData(bundle);
        fragment.handler.sendMessage(msg);
        
        // A second message, what 2, follows 300 ms after the what 1 message and carries the same
        // bundle instance.
        Message msg1 = new Message();
        msg1.what = 2;
        msg1.setData(bundle);
        fragment.handler.sendMessageDelayed(msg1, 300);
    }
    
    public void handleUploadError(UploadImageResponse resp) {
        if (fragment.getAreDestoryedView()) return;
        // The Chinese text means "Image upload failed, please upload again", and the button reads
        // "Confirm". The last two arguments are null.
        fragment.showDialog("上传图片失败，请重新上传", "确认", null, null);
        fragment.showTryAgain(type, imagePath);
    }
    
    @Override
    public void onFail(LFNetworkError error) {
        // Network failures get the same dialog and retry offer as a status error.
        if (fragment.getAreDestoryedView()) return;
        fragment.showDialog("上传图片失败，请重新上传", "确认", null, null);
        fragment.showTryAgain(type, imagePath);
    }
    
    @Override
    public void onProgress(int progress) {
        if (fragment.getAreDestoryedView()) return;
        Bundle bundle = new Bundle();
        // The reported progress is passed on as is; the success path later sends 100 under the
        // same key with what 1.
        bundle.putInt("process", progress);
        bundle.putInt("type", type);
        Message msg = new Message();
        msg.what = 1;
        msg.setData(bundle);
        fragment.handler.sendMessage(msg);
    }
    
}
