/*
 * Builds the objects a LoginFragment needs and hands it its presenter. The Builder collects an
 * AppComponent, which is required, and a LoginModule, which is created if none is given.
 * initialize then feeds an AgentService provider, read from the AppComponent, into the module's
 * presenter factory, and inject writes the presenter into the fragment. Because the presenter
 * provider is wrapped in DoubleCheck, every inject on one component instance receives the same
 * LoginPresenter. appComponent must be set before build, or build throws IllegalStateException.
 */
package com.meltelix.agent.business.login.mvp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.meltelix.agent.base.app.AppComponent;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.business.login.LoginFragment_MembersInjector;


public final class DaggerLoginFragmentComponent implements LoginFragmentComponent {
  /**
   * Fetches AgentService from the AppComponent on each get(); it does no caching of its own.
   */
  private Provider<AgentService> getAgentServiceProvider;

  /**
   * Holds the memoized presenter provider shared by all inject calls on this component.
   */
  private Provider<LoginPresenter> provideLoginPresProvider;

  private DaggerLoginFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent has already been checked for null in build, so this provider can call it
    // without a guard.
    this.getAgentServiceProvider = new AgentServiceFactory(builder.appComponent);

    // DoubleCheck keeps the first presenter it creates. The factory asks for the AgentService only
    // when that first presenter is built.
    this.provideLoginPresProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginPresFactory.create(
                builder.loginModule, getAgentServiceProvider));
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // On the first inject this creates the presenter; later calls reuse the cached one.
    LoginFragment_MembersInjector.injectMPresenter(instance, provideLoginPresProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginFragmentComponent build() {
      // A missing module is filled in silently because LoginModule has a no-argument constructor
      // and holds no state.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // The AppComponent has no default, so leaving it unset fails here, when build is called, not
      // later.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginFragmentComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected when it is set, so build never sees a null module that was passed in by
      // the caller.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  static class AgentServiceFactory implements Provider<AgentService> {
    private final AppComponent appComponent;

    AgentServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgentService get() {
      // A null AgentService fails here with NullPointerException and the given message, before it
      // can reach the presenter.
      return Preconditions.checkNotNull(appComponent.getAgentService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
