package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Removes the requested photo from both lists once the server confirms the delete.
 */
public class PhotoDeleteNetworkListener extends DefaultNetworkListener {

    final PhotoUpLoadFragment fragment;
    /**
     * Index is fixed when the request starts; the photo at that index is kept so the reply
     * removes that photo even if the lists shift before it arrives.
     */
    final int index;
    final Object item;

    public PhotoDeleteNetworkListener(PhotoUpLoadFragment fragment, FragmentActivity activity, int index) {
        super(activity);
        this.fragment = fragment;
        this.index = index;
        this.item = fragment.upLoadImageList.get(index);
    }

    @Override
    public void onStatusError(Object obj) {
        LFBaseResponse response = (LFBaseResponse) obj;
        onDeleteError(response);
    }

    @Override
    public void onSuccess(Object obj) {
        LFBaseResponse response = (LFBaseResponse) obj;
        onDeleteSuccess(response);
    }

    public void onDeleteSuccess(LFBaseResponse response) {
        int current = fragment.upLoadImageList.indexOf(item);
        if (current < 0) {
            return;
        }
        fragment.upLoadImageList.remove(current);
        fragment.mAdapter.getDatas().remove(current);
        fragment.mAdapter.notifyItemRemoved(current);
    }

    /**
     * A server status error leaves the photo in place and shows the server message.
     */
    public void onDeleteError(LFBaseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
