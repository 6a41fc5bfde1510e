/*
 * Base for per-component lifecycle hooks that hold the component as target; the static create
 * picks a subclass by the component's runtime type.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class LifecycleDelegate<T> {
  protected final T target;

  public LifecycleDelegate(T target) {
    this.target = target;
  }

  /**
   * Activities get ActivityLifecycleDelegate, and framework and support fragments get
   * FragmentPageDelegate; any other object, or an exception while constructing, falls back to
   * LoggingDelegate, so the result is never null.
   */
  public static LifecycleDelegate create(Object target) {
    try {
      if (target instanceof Activity) {
        return new ActivityLifecycleDelegate((Activity) target);
      } else if (target instanceof Fragment ||
          target instanceof android.app.Fragment) {
        return new FragmentPageDelegate(target);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return new LoggingDelegate(target);
  }

  public abstract void onResume();

  public abstract void onCreate(Bundle bundle);

  public abstract void onPause();

  public abstract void onSaveInstanceState(Bundle bundle);

  public abstract void onDestroy();
}
