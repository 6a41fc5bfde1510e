/*
 * Loads the customer evaluation summary into the head of the fragment's evaluation adapter when
 * the response has succeeded and carries data.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.evaluation.UserEvaluationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class UserEvaluationInfoListener extends DefaultNetworkListener{
  final UserEvaluationFragment fragment;

  public UserEvaluationInfoListener(UserEvaluationFragment fragment,FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object response) {
    // Status errors go to onInfoError, whose body is empty, so they cause no screen change from
    // this class.
    onInfoError((CustomerEvaluationInfoResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onInfoSuccess((CustomerEvaluationInfoResponse)response);
  }

  public void onInfoSuccess(CustomerEvaluationInfoResponse response) {
    // If either condition fails, refreshHead is not called and the head keeps its current content.
    if (response.succeeded() && response.data!=null) {
      fragment.mEvaluationAdapter.refreshHead(response.data);
    }
  }

  @Override
  public void onFail(LFNetworkError e) {
    // Network failures get the base DefaultNetworkListener handling unchanged.
    super.onFail(e);
  }

  public void onInfoError(CustomerEvaluationInfoResponse response){

  }
}
