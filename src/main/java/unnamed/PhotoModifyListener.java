/*
 * Adapts the photo adapter's modify events to SignatureUploadPhotoView's list-level interface,
 * reading each item's style from mImgList by position so that the receiver learns which image type
 * was touched.
 */
package unnamed;

import com.meltelix.agent.business.passenger.adapter.HousePhotoAdapter;
import com.meltelix.agent.business.passenger.signature.HouseImgItem;
import com.meltelix.agent.business.passenger.signature.SignatureUploadPhotoView;

public class PhotoModifyListener implements HousePhotoAdapter.ImgModifyInterface {
    final SignatureUploadPhotoView view;

    public PhotoModifyListener(SignatureUploadPhotoView view) {
        this.view = view;
    }

    @Override
    public void onImgListReduce(int position) {
        // An out-of-range position or a null list is ignored. Like the other methods, this one
        // null-checks mListModifyInterface.
        if (view.mListModifyInterface != null && view.mImgList != null && position > -1
                && position < view.mImgList.size()) {
            view.mListModifyInterface.removeListItem(position,
                    view.mImgList.get(position).getImgStype());
        }
    }

    @Override
    public void onAddDescription(int position) {
        // Unlike onImgListReduce, this method does not range-check the position or null-check
        // mImgList, so the caller must pass an index inside the list.
        if (view.mListModifyInterface != null) {
            view.mListModifyInterface.onAddDescription(position,
                    view.mImgList.get(position).getImgStype());
        }
    }

    @Override
    public void onUploadPhotoAgain(HouseImgItem imgItem) {
        // The item itself is passed on, so no lookup by position is needed for a retry.
        if (view.mListModifyInterface != null) {
            view.mListModifyInterface.uploadPictureAgain(imgItem);
        }
    }
}
