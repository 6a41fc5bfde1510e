/*
 * Drives page tracking from an activity's lifecycle: create binds the intent's page tag, resume
 * starts timing the page, and pause reports it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleDelegate extends PageLifecycleDelegate<Activity> {

  public ActivityLifecycleDelegate(Activity target) {
    super(target);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // State 0 is set first, so a tag alias from bindPageTag only stores the name instead of
    // reporting a page.
    super.onCreate(savedInstanceState);
    PageHelper.bindPageTag(target);
  }

  @Override
  public void onResume() {
    super.onResume();
    PageHelper.startPage(target, getPage());
  }

  @Override
  public void onPause() {
    super.onPause();
    PageHelper.reportPage(target, getPage());
  }
}
