/*
 * Finds a component's lifecycle delegate by reflection and exposes its PageRecord or its fragment
 * delegate.
 */
package unnamed;

import java.lang.reflect.Method;

public class PageRegistry {
  public static PageRecord getPage(Object pageInst) {
    PageLifecycleDelegate delegate = findLifecycleDelegate(pageInst);

    if (delegate != null) {
      return delegate.getPage();
    }

    return null;
  }

  public static FragmentPageDelegate getFragmentDelegate(Object pageInst) {
    PageLifecycleDelegate delegate = findLifecycleDelegate(pageInst);

    // Non-fragment delegates yield null, which ends the recursion in isEffectivelyVisible.
    if (delegate != null && delegate instanceof FragmentPageDelegate) {
      return (FragmentPageDelegate) delegate;
    }

    return null;
  }

  public static PageLifecycleDelegate findLifecycleDelegate(Object pageInst) {
    if (pageInst != null) {
      try {
        // The component must expose a public no-argument method "$getLifeCycleAresDelegate"; a
        // missing method, a failing call or a result of another type is printed and yields null.
        Method getDelegate = pageInst.getClass().getMethod("$getLifeCycleAresDelegate");
        return (PageLifecycleDelegate) getDelegate.invoke(pageInst);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    return null;
  }
}
