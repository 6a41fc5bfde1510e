/*
 * Network callback for removing the article from the shop. On success it resets the fragment's
 * join flag and, if the button still exists, its label.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * The article was taken out of my shop; the button offers adding it again.
 */
public class ArticleRemoveStoreListener extends DefaultNetworkListener {
    final ArticleDetailFragment fragment;

    public ArticleRemoveStoreListener(ArticleDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The flag is reset first, so it holds even when mAddStore is null.
        fragment.isJoinShop = 0;
        if (fragment.mAddStore != null) {
            fragment.mAddStore.setText(R.string.add_shop);
        }
    }
}
