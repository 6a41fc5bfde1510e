/*
 * Sends every photo path in a ListPhotoModel picked from a selector as a separate image message in
 * an EaseChatFragment, in list order.
 */
package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.multiplex.picture.model.ListPhotoModel;

public class PhotoSelectListener implements SelectListener {

    final EaseChatFragment fragment;

    public PhotoSelectListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        sendSelectedPhotos((ListPhotoModel) object);
    }

    @Override
    public void onDismiss() {

    }

    public void sendSelectedPhotos(ListPhotoModel photos) {
        // A null model, a null photoPath list or an empty list returns without sending anything.
        // Null or empty entries inside the list are skipped one by one.
        if (photos == null || photos.photoPath == null || photos.photoPath.size() == 0) {
            return;
        }
        for (String photoPath : photos.photoPath) {
            if (photoPath != null && !TextUtils.isEmpty(photoPath)) {
                fragment.sendImageMessage(photoPath);
            }
        }
    }
}
