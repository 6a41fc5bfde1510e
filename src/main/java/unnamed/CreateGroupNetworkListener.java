/*
 * Handles the create-group request result for CreateGroupFragment. A success callback with a
 * succeeded status closes the fragment and opens a chat for the returned data. Status errors are
 * cast and passed to handleCreateGroupError.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.CreateGroupResponse;

public class CreateGroupNetworkListener extends DefaultNetworkListener {
    final CreateGroupFragment fragment;

    public CreateGroupNetworkListener(CreateGroupFragment fragment, FragmentActivity activity){
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleCreateGroupError((CreateGroupResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleCreateGroupResponse((CreateGroupResponse) response);
    }

    public void handleCreateGroupResponse(CreateGroupResponse mResponse) {
        // A success callback whose status is not succeeded leaves the fragment as it is.
        if (mResponse.succeeded()) { //创建群成功
            // removeSelf runs before go2Chat, so the create screen is removed before the chat
            // opens; mResponse.data is passed through as is.
            fragment.removeSelf();
            fragment.go2Chat(mResponse.data);
        }
    }

    public void handleCreateGroupError(CreateGroupResponse mResponse) {

    }
}
