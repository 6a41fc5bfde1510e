/*
 * Deletes a photo from the upload grid: a photo that already has a server key goes through
 * fragment.sendDeleteRequest, while one without a key is removed locally at once.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;

public class PhotoDeleteClickListener implements PhotoAdapter.DeleteClickListener {

    final PhotoUpLoadFragment fragment;

    public PhotoDeleteClickListener(PhotoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteClick(int position) {
        UpLoadeImageModel media = fragment.upLoadImageList.get(position);
        if (media.imgKey != null) {
            fragment.sendDeleteRequest(position);
        } else {
            // upLoadImageList and the adapter's data share indexes, so both are trimmed at the
            // same position before the adapter is notified.
            fragment.upLoadImageList.remove(position);
            fragment.mAdapter.getDatas().remove(position);
            fragment.mAdapter.notifyItemRemoved(position);
        }
    }
}
