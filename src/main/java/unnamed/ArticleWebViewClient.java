package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltelix.agent.business.information.ArticleDetailFragment;

/**
 * Keeps links of the article inside the page, notes each page as it starts and hides the progress bar once a page
 * has loaded.
 */
public class ArticleWebViewClient extends WebViewClient {
    final ArticleDetailFragment fragment;

    public ArticleWebViewClient(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.mPageUrl = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
