/*
 * Fallback delegate that tracks nothing and only writes one debug line per callback, tagged with
 * its own class name and naming the target's class, e.g. "MyView: onResume".
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class LoggingDelegate extends LifecycleDelegate<Object> {
  private final String tag = getClass().getSimpleName();

  public LoggingDelegate(Object target) {
    super(target);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d(tag, target.getClass().getSimpleName() + ": onCreate");
  }

  @Override
  public void onResume() {
    Log.d(tag, target.getClass().getSimpleName() + ": onResume");
  }

  @Override
  public void onPause() {
    Log.d(tag, target.getClass().getSimpleName() + ": onPause");
  }

  @Override
  public void onDestroy() {
    Log.d(tag, target.getClass().getSimpleName() + ": onDestroy");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Log.d(tag, target.getClass().getSimpleName() + ": onSaveInstanceState");
  }
}
