/*
 * Feeds web view events back into the H5 fragment: page titles update its title bar, load progress
 * drives its progress bar, and every file-chooser request goes to the fragment's upload pickers.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meltelix.agent.business.multiplex.H5Fragment;

public class H5WebChromeClient extends WebChromeClient {
  final H5Fragment fragment;

  public H5WebChromeClient(H5Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    // Titles that are bare http or https URLs are skipped, so a URL standing in for a page title
    // does not replace the current title.
    if (!title.startsWith("http://") && !title.startsWith("https://")) {
      fragment.mSelfTitle = title;
      fragment.updateTitle();
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (fragment.mProgressBar != null) {
      // At 100 the bar is hidden. A later value such as 10 makes a gone bar visible again and sets
      // it to 10.
      if (newProgress == 100) {
        fragment.mProgressBar.setVisibility(View.GONE);
      } else {
        if (fragment.mProgressBar.getVisibility() == View.GONE) {
          fragment.mProgressBar.setVisibility(View.VISIBLE);
        }
        fragment.mProgressBar.setProgress(newProgress);
      }
    }
    super.onProgressChanged(view, newProgress);
  }

  /**
   * These overloads are not overrides. They ignore acceptType and capture and share one single-Uri
   * handler.
   */
  public void openFileChooser(ValueCallback<Uri> valueCallback) {
    fragment.openFileChooserImpl(valueCallback);
  }

  public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
    fragment.openFileChooserImpl(valueCallback);
  }

  public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
    fragment.openFileChooserImpl(valueCallback);
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    fragment.openFileChooserImplForAndroid5(filePathCallback);
    // Returning true tells WebView that the fragment now owns filePathCallback and must answer it.
    return true;
  }
}
