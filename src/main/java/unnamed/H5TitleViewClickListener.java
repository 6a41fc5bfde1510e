/*
 * Handles the H5 page's title bar: back steps through the web view's own history before closing
 * the fragment, and the right-hand text shares the page.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.H5Fragment;

public class H5TitleViewClickListener implements LFTitleView.TitleViewClickListener {
  final H5Fragment fragment;

  public H5TitleViewClickListener(H5Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void backClick() {
    // A null web view skips the history step and closes the fragment at once.
    if (fragment.mWebView != null && fragment.mWebView.canGoBack()) {
      fragment.mWebView.goBack();
    } else {
      fragment.removeSelf();
    }
  }

  /**
   * Callers must run on API 19 or later.
   */
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void rightTxtClick() {
    fragment.share();
  }
}
