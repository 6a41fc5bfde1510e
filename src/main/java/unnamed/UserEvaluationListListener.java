/*
 * Rebuilds the fragment's customer evaluation list from a response and ends the list's loading
 * state.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.evaluation.UserEvaluationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListData;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class UserEvaluationListListener extends DefaultNetworkListener{
  final UserEvaluationFragment fragment;

  public UserEvaluationListListener(UserEvaluationFragment fragment,FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object response) {
    onListError((CustomerEvaluationListResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onListSuccess((CustomerEvaluationListResponse)response);
  }

  public void onListSuccess(CustomerEvaluationListResponse response) {
    // A null or empty result keeps the current rows. Only a non-empty result clears both the
    // fragment's list and the adapter.
    if (response.data!=null && response.data.size() > 0) {
      fragment.mListDatas.clear();
      fragment.mEvaluationAdapter.removeData();
      // A blank CustomerEvaluationListData is placed at index 0 ahead of the server rows, so 3
      // results give the adapter 4 items.
      CustomerEvaluationListData data=new CustomerEvaluationListData();
      fragment.mListDatas.add(data);
      fragment.mListDatas.addAll(response.data);
      fragment.mEvaluationAdapter.insertData(fragment.mListDatas);
    }
    // These two calls run on every success, including null or empty results.
    fragment.setNoDataStatus();
    fragment.mUserEvaluationRv.onLoadingComplete();
  }

  @Override
  public void onFail(LFNetworkError e) {
    // On a network failure only the top refresh indicator is stopped, and the list keeps its
    // current rows.
    fragment.mUserEvaluationRv.showTopRefreshing(false);
  }
  public void onListError(CustomerEvaluationListResponse response) {

  }
}
