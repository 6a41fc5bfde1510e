package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * The article was added to my shop; addOrClickShare is 0 for the shop button (which tells the
 * user) and 1 when sharing added it on the way.
 */
public class ArticleAddStoreListener extends DefaultNetworkListener {
    final ArticleDetailFragment fragment;
    final int addOrClickShare;

    public ArticleAddStoreListener(ArticleDetailFragment fragment, FragmentActivity activity, int addOrClickShare) {
        super(activity);
        this.fragment = fragment;
        this.addOrClickShare = addOrClickShare;
    }

    @Override
    public void onSuccess(Object o) {
        // The flag is set before the view check, so it holds even when the button view is already
        // gone.
        fragment.isJoinShop = 1;
        if (fragment.mAddStore != null) {
            fragment.mAddStore.setText(R.string.already_add_shop);
        }
        // Any value but 0 adds silently, so sharing goes on without a toast.
        if (addOrClickShare == 0) {
            fragment.showToast("已成功加入到店铺");
        }
    }
}
