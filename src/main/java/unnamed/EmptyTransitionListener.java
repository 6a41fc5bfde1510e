package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.Transition;

/**
 * Transition listener whose callbacks all do nothing, for callers that must supply one but need no
 * events.
 */
public class EmptyTransitionListener implements Transition.TransitionListener {

  @Override public void a(@NonNull Transition transition) {
  }

  @Override public void b(@NonNull Transition transition) {
  }

  @Override public void c(@NonNull Transition transition) {
  }

  @Override public void d(@NonNull Transition transition) {
  }

  @Override public void e(@NonNull Transition transition) {
  }
}
