/*
 * Sends each image path picked through a selection callback as its own image message in an
 * EaseChatFragment, in list order.
 */
package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;

import java.util.ArrayList;

public class ImagePathSelectListener implements SelectListener<Object> {

    final EaseChatFragment fragment;

    public ImagePathSelectListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        // Unchecked cast: a payload that is not an ArrayList throws ClassCastException here, while
        // null passes the cast and returns below.
        ArrayList<String> photos = (ArrayList<String>) object;
        if (photos == null || photos.size() == 0) {
            return;
        }
        for (String photoPath : photos) {
            // Null and empty paths are skipped without stopping the loop.
            if (photoPath != null && !TextUtils.isEmpty(photoPath)) {
                fragment.sendImageMessage(photoPath);
            }
        }
    }

    @Override
    public void onDismiss() {

    }

}
