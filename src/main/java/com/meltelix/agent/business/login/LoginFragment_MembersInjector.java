package com.meltelix.agent.business.login;

import com.meltelix.agent.business.login.mvp.LoginPresenter;

import unnamed.ejk;
import unnamed.etu;

/**
 * Fills the fragment's presenter field from the provider. A new get() is made on every injection.
 */
public final class LoginFragment_MembersInjector implements ejk<LoginFragment> {
    private final etu<LoginPresenter> mPresenterProvider;

    public LoginFragment_MembersInjector(etu<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static ejk<LoginFragment> create(etu<LoginPresenter> mPresenterProvider) {
        return new LoginFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes to the package-visible field directly, which is why mPresenter can't be private.
     */
    public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
