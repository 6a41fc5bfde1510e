/*
 * Feeds each page of customer evaluations into UserEvaluationFragment. A non-empty page is
 * appended both to the fragment's data list and to its adapter, while an empty or null page marks
 * the list as fully loaded.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.evaluation.UserEvaluationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListResponse;

public class EvaluationListListener extends DefaultNetworkListener {
    final UserEvaluationFragment fragment;

    public EvaluationListListener(UserEvaluationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleEvaluationList((CustomerEvaluationListResponse) response);
    }

    public void handleEvaluationList(CustomerEvaluationListResponse response) {
        if (response.data != null && response.data.size() > 0) {
            fragment.mListDatas.addAll(response.data);
            // Only the new page is passed, not the whole accumulated list.
            fragment.mEvaluationAdapter.insertData(response.data);
        } else {
            fragment.mUserEvaluationRv.onAllLoaded();
        }

        // Runs for both empty and non-empty pages, ending the loading state before setNoDataStatus
        // is called with the list already updated.
        fragment.mUserEvaluationRv.onLoadingComplete();

        fragment.setNoDataStatus();
    }
}
