package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Removes the photo at index from both lists once the server confirms the delete.
 */
public class PhotoDeleteNetworkListener extends DefaultNetworkListener {

    final PhotoUpLoadFragment fragment;
    /**
     * Index is fixed when the request starts; if the lists shift before the reply, a different
     * item is removed.
     */
    final int index;

    public PhotoDeleteNetworkListener(PhotoUpLoadFragment fragment, FragmentActivity activity, int index) {
        super(activity);
        this.fragment = fragment;
        this.index = index;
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
        fragment.upLoadImageList.remove(index);
        fragment.mAdapter.getDatas().remove(index);
        fragment.mAdapter.notifyItemRemoved(index);
    }

    /**
     * A server status error leaves the photo in place and shows the server message.
     */
    public void onDeleteError(LFBaseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
