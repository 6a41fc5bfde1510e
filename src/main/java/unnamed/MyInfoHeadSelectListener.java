/*
 * Shows a newly chosen head image from a local file path in the fragment's photo view, updates the
 * agent's head image flag and hides mHeadNeedFixTv.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

public class MyInfoHeadSelectListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoHeadSelectListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // The selected data is a file path string despite the local name, and it is loaded through
        // FilePath.getProviderFileString.
        String key = (String) data;
        updateHeadImage(key);
    }

    public void updateHeadImage(String filePath) {
        // Only a value of 2 changes, to 1. Other values and a null agentInfo are left alone, and
        // the image still loads.
        if (fragment.agentInfo != null && fragment.agentInfo.isModifyHeadImg == 2) {
            fragment.agentInfo.isModifyHeadImg = 1;
        }
        PicLoader.getInstance().load(fragment, FilePath.getProviderFileString(filePath), fragment.mHeadPhoto, R.drawable.default_image);
        fragment.mHeadNeedFixTv.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {

    }
}
