/*
 * Network callback for fetching the next page of the communication list. A successful response is
 * cast and appended to the fragment. On failure, the default network handling runs first and then
 * the list's loading state is ended.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.communication.CommunicationListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.communication.CommunicationListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class CommunicationListLoadMoreListener extends DefaultNetworkListener {
  final CommunicationListFragment fragment;

  public CommunicationListLoadMoreListener(CommunicationListFragment fragment,
      FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  /**
   * The cast assumes the request returns a CommunicationListResponse; any other type throws
   * ClassCastException.
   */
  @Override
  public void onSuccess(Object response) {
    handleMoreData((CommunicationListResponse) response);
  }

  /**
   * Without onLoadingComplete, a failed page load would leave the list in its loading state.
   */
  @Override
  public void onFail(LFNetworkError error) {
    super.onFail(error);
    fragment.mInformationListView.onLoadingComplete();

  }

  public void handleMoreData(CommunicationListResponse response) {
    fragment.addMorepData(response);
  }
}
