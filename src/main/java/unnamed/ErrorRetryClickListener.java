/*
 * Retry handler shared by the two home page error panels. It compares the clicked view by identity
 * and reloads the matching section. Any other view is ignored.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;

public class ErrorRetryClickListener implements View.OnClickListener{
    final HouseHomePageFragment fragment;

    public ErrorRetryClickListener(HouseHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view == fragment.mErrorDyLl) {
            fragment.houseDynamicServer();
        } else if (view == fragment.mErrorRecommendMore) {
            fragment.houseRecommendServer();
        }
    }
}
