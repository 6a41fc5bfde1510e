/*
 * Applies a pair of picked head images to the preview fragment. The picker list holds the round
 * path first and the rect path second. Both paths are stored, shown as local previews and
 * uploaded, and the screen and title bar switch to the submit state. Image keys are cleared here
 * and filled again by HeadPreviewUploadListener as each upload returns.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.HeadPreviewFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

import java.util.ArrayList;

public class HeadPreviewSelectListener implements SelectListener<Object> {
    final HeadPreviewFragment fragment;

    public HeadPreviewSelectListener(HeadPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // Cleared before the uploads start, so keys from an earlier selection are not paired with
        // the new images.
        fragment.rectImageKey = "";
        fragment.roundImageKey = "";
        // Unchecked cast; a list with fewer than two entries throws IndexOutOfBoundsException at
        // get(1).
        ArrayList<String> paths = (ArrayList<String>) data;
        fragment.roundPath = paths.get(0);
        fragment.rectPath = paths.get(1);
        fragment.headerPhoto.setVisibility(View.VISIBLE);
        fragment.headerPhoto2.setVisibility(View.VISIBLE);
        PicLoader.getInstance().load(fragment, FilePath.getProviderFileString(fragment.rectPath), fragment.headerPhoto, R.drawable.default_image);
        PicLoader.getInstance().load(fragment, FilePath.getProviderFileString(fragment.roundPath), fragment.headerPhoto2, R.drawable.default_image);
        // 2 marks the round image and 1 the rect image, the same codes HeadPreviewUploadListener
        // compares when it stores a key.
        fragment.uploadPhoto(fragment.roundPath, 2);
        fragment.uploadPhoto(fragment.rectPath, 1);
        fragment.mLayoutBefore.setVisibility(View.GONE);
        fragment.mLayoutAfter.setVisibility(View.VISIBLE);
        fragment.mTitleView.setRightText("提交");
        // A new title listener is set on each selection and replaces the previous one; its right
        // text now calls doSubmit.
        fragment.mTitleView.setTitleViewClickListener(new HeadPreviewTitleClickListener(this));
    }

    @Override
    public void onDismiss() {

    }
}
