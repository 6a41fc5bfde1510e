/*
 * Title-bar handler for a PhotoListFragment. Back removes the fragment at once, with no
 * double-click check. The right text skips fast double clicks and then submits the adapter's
 * selected paths.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

public class PhotoListTitleListener implements LFTitleView.TitleViewClickListener {
    final PhotoListFragment fragment;

    public PhotoListTitleListener(PhotoListFragment photoListFragment) {
        this.fragment = photoListFragment;
    }

    @Override
    public void backClick() {
        this.fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        ArrayList<String> selectPathList = this.fragment.mAdapter.getSelectPathList();
        // With no selected paths, a dialog tells the user that no picture was chosen, and the
        // photo list is not updated.
        if (selectPathList.size() == 0) {
            this.fragment.showDialog("您还有没有选择图片", "确认", null, null);
        } else {
            this.fragment.updatePhotoList(selectPathList);
        }
    }
}
