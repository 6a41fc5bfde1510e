/*
 * Network listener for submitting a peer evaluation. When the server reports success it shows a
 * short confirmation toast and calls the fragment's removeSelf, and failures go to the base
 * handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.im.ui.PeerEvaluationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class PeerEvaluationListener extends DefaultNetworkListener{
    final PeerEvaluationFragment fragment;

    public PeerEvaluationListener(PeerEvaluationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((LFBaseResponse)response);
    }

    public void handleResponse(LFBaseResponse response) {
        // A null response, or one whose succeeded() is false, is ignored without any message.
        if(response!=null&&response.succeeded()){
            // The toast uses the fragment's activity and is shown before removeSelf, while the
            // fragment is still in place.
            Toast.makeText(fragment.getActivity(),"评价成功",Toast.LENGTH_SHORT).show();
            fragment.removeSelf();
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
    }
}
