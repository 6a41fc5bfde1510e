/*
 * Declares the fragment-scoped injector that fills a LoginFragment's presenter field.
 */
package com.meltelix.agent.business.login.mvp;

import com.meltelix.agent.base.anno.FragmentScope;
import com.meltelix.agent.business.login.LoginFragment;

@FragmentScope
public interface LoginFragmentComponent {
  void inject(LoginFragment loginFragment);
}
