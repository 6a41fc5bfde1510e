/*
 * Tracks an image upload started by the fragment. On success it stores the returned imgKey in
 * mImageKey. On a status error or a network failure it shows the same retry dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class CompanyUploadListener extends DefaultNetworkListener {

    final CompanyModifyFragment fragment;

    @Override
    public void onStatusError(Object data) {
        showUploadFailDialog( (UploadImageResponse) data );
    }

    @Override
    public void onSuccess(Object data) {
        handleUploadSuccess( (UploadImageResponse) data );
    }

    public void handleUploadSuccess(UploadImageResponse data) {
        // Every handler here first checks getAreDestoryedView and returns early. This way nothing
        // touches the fragment once it reports its view as destroyed.
        if (fragment.getAreDestoryedView())
            return;
        // Until this point, mImageKey holds the empty string set by CompanyPhotoSelectListener
        // when the photo was chosen.
        fragment.mImageKey = data.data.imgKey;
    }

    public void showUploadFailDialog(UploadImageResponse data) {
        if (fragment.getAreDestoryedView())
            return;
        fragment.showDialog( "上传图片失败，请重新上传", "确认", null, null );
    }

    @Override
    public void onFail(LFNetworkError error) {
        if (fragment.getAreDestoryedView())
            return;
        // A network failure ends in the same dialog, with the same text, as a status error.
        fragment.showDialog( "上传图片失败，请重新上传", "确认", null, null );
    }

    @Override
    public void onProgress(int progress) {

    }

    public CompanyUploadListener(CompanyModifyFragment fragment, FragmentActivity activity) {
        super( activity );
        this.fragment = fragment;
    }
}
