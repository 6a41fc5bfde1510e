/*
 * Network callback for the article's shop status. onSuccess passes the response to handleJoinShop,
 * which stores the flag on the fragment and relabels the shop button.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.ArticleDetailResponse;

/**
 * Reads whether the article is already in my shop (1) or not (0) and labels the shop button.
 */
public class ArticleJoinShopListener extends DefaultNetworkListener {
    final ArticleDetailFragment fragment;

    public ArticleJoinShopListener(ArticleDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleJoinShop((ArticleDetailResponse) o);
    }

    public void handleJoinShop(ArticleDetailResponse response) {
        // The flag is stored before the null check, so it updates even when the button view is
        // already unbound.
        fragment.isJoinShop = response.data;
        if (fragment.mAddStore != null) {
            // Any value other than 1 shows the add label.
            fragment.mAddStore.setText(response.data == 1 ? R.string.already_add_shop : R.string.add_shop);
        }
    }
}
