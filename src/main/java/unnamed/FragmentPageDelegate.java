/*
 * Drives page tracking for a framework or support fragment like the activity delegate, but starts
 * and reports the page only while the fragment and every ancestor fragment that has a delegate
 * count as visible.
 */
package unnamed;

import android.os.Bundle;

public class FragmentPageDelegate extends PageLifecycleDelegate<Object> {
  private boolean selfVisible = true;

  public FragmentPageDelegate(Object target) {
    super(target);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if (outState != null) {
      // Saves the visibility flag under "$isSelfVisible"; a null bundle is skipped.
      outState.putBoolean("$isSelfVisible", selfVisible);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PageHelper.bindPageTag(target);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (isEffectivelyVisible()) {
      PageHelper.startPage(target, getPage());
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (isEffectivelyVisible()) {
      PageHelper.reportPage(target, getPage());
    }
  }

  protected final boolean isSelfVisible() {
    return selfVisible;
  }

  protected final boolean isEffectivelyVisible() {
    // Recurses up the parent chain: for example, self true with a parent whose result is false
    // gives false. The & operator evaluates the parent even when self is false.
    FragmentPageDelegate parentDelegate = PageRegistry.getFragmentDelegate(ParentResolver.getParent(target));

    if (parentDelegate == null) {
      return isSelfVisible();
    } else {
      return isSelfVisible() & parentDelegate.isEffectivelyVisible();
    }
  }
}
