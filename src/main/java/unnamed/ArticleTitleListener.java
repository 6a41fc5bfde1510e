package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.information.ArticleDetailFragment;

/**
 * Title bar of the article page: back goes back in the page or closes it, the right text shares.
 */
public class ArticleTitleListener implements LFTitleView.TitleViewClickListener {
    final ArticleDetailFragment fragment;

    public ArticleTitleListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // False means the page had nothing to go back to, so the fragment closes itself; true
        // keeps it open.
        if (!fragment.onBackPressed()) {
            fragment.removeSelf();
        }
    }

    @Override
    public void rightTxtClick() {
        fragment.share();
    }
}
