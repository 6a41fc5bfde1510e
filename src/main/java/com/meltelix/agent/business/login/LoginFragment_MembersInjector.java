/*
 * Sets LoginFragment's mPresenter from a Dagger Provider. injectMembers asks the provider for a
 * presenter on every call and passes it to injectMPresenter, which writes the package-visible
 * field directly.
 */
package com.meltelix.agent.business.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.meltelix.agent.business.login.mvp.LoginPresenter;


public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        // Only stores the provider; it is queried at injection time.
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> mPresenterProvider) {
        return new LoginFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
