/*
 * Keeps one PageRecord per component and maps lifecycle callbacks to state codes: 0 created, 1
 * resumed, 2 paused, 3 destroyed, with -1 from PageRecord before onCreate. PageHelper.switchPage
 * branches on these codes.
 */
package unnamed;

import android.os.Bundle;

public class PageLifecycleDelegate<T> extends LifecycleDelegate<T> {
  private final PageRecord page = new PageRecord();

  public PageLifecycleDelegate(T target) {
    super(target);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    page.setState(0);
  }

  @Override
  public void onResume() {
    page.setState(1);
  }

  @Override
  public void onPause() {
    page.setState(2);
  }

  @Override
  public void onDestroy() {
    page.setState(3);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

  }

  public final PageRecord getPage() {
    return page;
  }
}
