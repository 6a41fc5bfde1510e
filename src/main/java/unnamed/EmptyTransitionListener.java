/*
 * Implements all five callbacks of the support library's Transition.TransitionListener as no-ops.
 * The result is a listener that ignores start, end, pause, resume and cancel, and a subclass can
 * override only the events it needs.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.Transition;

public class EmptyTransitionListener implements Transition.TransitionListener {

  @Override public void onTransitionCancel(@NonNull Transition transition) {
  }

  @Override public void onTransitionEnd(@NonNull Transition transition) {
  }

  @Override public void onTransitionPause(@NonNull Transition transition) {
  }

  @Override public void onTransitionResume(@NonNull Transition transition) {
  }

  @Override public void onTransitionStart(@NonNull Transition transition) {
  }
}
