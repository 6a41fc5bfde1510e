package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meltelix.agent.business.information.ArticleDetailFragment;

/**
 * Shows the page's loading progress in the bar above the article; the bar hides when loading ends.
 */
public class ArticleWebChromeClient extends WebChromeClient {
    final ArticleDetailFragment fragment;

    public ArticleWebChromeClient(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress can still arrive after the view is gone; it is then ignored.
        if (fragment.progressBar == null) {
            return;
        }
        fragment.progressBar.setProgress(newProgress);
        // 100 or more hides the bar; 40, for example, shows it at 40.
        fragment.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
