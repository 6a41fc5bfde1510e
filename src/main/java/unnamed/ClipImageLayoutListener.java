/*
 * Loads the stored source picture path into the clip layout on the first global layout pass. It
 * then unregisters itself from the image view's tree observer, so the load runs only once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.meltelix.agent.business.multiplex.picture.widget.ClipImageLayout;

public class ClipImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ClipImageLayout layout;
  final String srcPath;

  public ClipImageLayoutListener(ClipImageLayout target, String str) {
    this.layout = target;
    this.srcPath = str;
  }

  @Override
  public void onGlobalLayout() {
    this.layout.initSrcPic(this.srcPath);
    this.layout.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
