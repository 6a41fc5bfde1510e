/*
 * Network answer to publishing a post. When the answer carries data, the fragment opens the detail
 * page; an answer without data is ignored.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.PublishInfoResponse;

/**
 * The post is published: its detail opens with the id the server answered.
 */
public class PublishInfoCallback extends DefaultNetworkListener {
    final PublishInfoFragment fragment;

    public PublishInfoCallback(PublishInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw DefaultNetworkListener gives onSuccess an Object, so it is cast to the expected
        // response type here.
        PublishInfoResponse response = (PublishInfoResponse) data;
        // With null data no page opens and nothing is shown.
        if (response.data != null) {
            fragment.toDetailFragment(response);
        }
    }
}
