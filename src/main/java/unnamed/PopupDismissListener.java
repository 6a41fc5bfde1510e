/*
 * Dismisses the EditTextPopupWindow when the animation it listens to ends, so the window stays
 * visible for the whole animation. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.widget.popwindow.EditTextPopupWindow;

public class PopupDismissListener implements Animation.AnimationListener {
  public PopupDismissListener(EditTextPopupWindow window){
    this.window=window;
  }
  final EditTextPopupWindow window;
  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    window.dismiss();
}

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
