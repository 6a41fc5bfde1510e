/*
 * Receives the group-member request result for the @-member fragment and, when it is usable,
 * builds the fragment's letter index and adapter from it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberResponse;

public class AtMemberNetworkListener extends DefaultNetworkListener {
    final AtMemberFragment fragment;

    public AtMemberNetworkListener(AtMemberFragment fragment, FragmentActivity activity){
        super(activity);
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request was made for a GroupMemberResponse; any other type throws
        // ClassCastException.
        handleMemberResponse((GroupMemberResponse) response);
    }

    public void handleMemberResponse(GroupMemberResponse response) {
        // A null response, a failed status or missing data leaves the fragment untouched.
        if (response == null || !response.succeeded() || response.data == null) {
            return;
        }
        fragment.initLetterViewAndAdapter(response);
    }
}
