/*
 * Maps the row buttons of the shop's article list to fragment actions, looking each row up in the
 * news adapter by position. Tapping a row opens the article, delete removes it by article id, and
 * the top button toggles its pinned state.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.shop.ShopNewsListFragment;
import com.meltelix.agent.common.interfaces.AbstractItemBtnClickListener;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class ShopNewsItemClickListener extends AbstractItemBtnClickListener {
    final ShopNewsListFragment fragment;

    public ShopNewsItemClickListener(ShopNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void AbOnItemClick(int position) {
        fragment.showArticleDetail(fragment.mNewsAdapter.getDatas().get(position));
    }

    @Override
    public void AbOnDeleteClick(int position) {
        fragment.deleteArticle(fragment.mNewsAdapter.getDatas().get(position).articleId);
    }

    @Override
    public void AbTopClick(int pos) {
        // Does nothing unless the list view, the adapter, its data list and the row itself are all
        // present.
        if (!(fragment.mListView == null || fragment.mNewsAdapter == null || fragment.mNewsAdapter.getDatas() == null || fragment.mNewsAdapter.getDatas().get(pos) == null)) {
            // Only an unpinned row (topStatus 0) is pinned and logged; any other status, e.g. 1,
            // is sent 0 to unpin, with no analytics event.
            if (fragment.mNewsAdapter.getDatas().get(pos).topStatus == 0) {
                fragment.topArticle(fragment.mNewsAdapter.getDatas().get(pos).articleId, 1);
                AnalyticsParams params = new AnalyticsParams();
                params.put("article_id", fragment.mNewsAdapter.getDatas().get(pos).articleId);
                AnalyticsOps.addClickEvent(R.string.我的店铺_置顶按钮点击, params);
                return;
            }
            fragment.topArticle(fragment.mNewsAdapter.getDatas().get(pos).articleId, 0);
        }
    }

    @Override
    public void AbUpdateClick(int position) {
    }
}
