/*
 * Works through the H5 fragment, which starts outside activities and holds each starting page's
 * URL in mPageUrl.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltelix.agent.business.multiplex.H5Fragment;

/**
 * Opens non-web links in other apps, loads http and https links in this web view and notes each page as it starts.
 */
public class H5WebViewClient extends WebViewClient {
  final H5Fragment fragment;

  public H5WebViewClient(H5Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // A scheme such as tel: becomes an ACTION_VIEW intent. The method returns true only when an
    // activity resolved and started.
    if (!url.startsWith("http:") && !url.startsWith("https:")) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      if (fragment.getActivity() != null && intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
        try {
          fragment.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
          // Returning false hands the URL back to WebView. This happens when the fragment is
          // detached, when nothing resolves the intent, or when starting the activity throws.
          return false;
        }
      } else {
        return false;
      }
    } else {
      // An http or https URL is loaded explicitly, and the method still returns false.
      view.loadUrl(url);
      return false;
    }
    return true;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    fragment.mPageUrl = url;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Only the default handling runs, which cancels the load on a certificate error.
    super.onReceivedSslError(view, handler, error);
  }
}
