/*
 * A Dagger component that gives HouseDetailFragment its presenter. The Builder requires an
 * AppComponent and creates a default HouseDetailModule when none is set. initialize wraps the
 * AppComponent's HouseService and AgentService getters in providers and passes them, with the
 * module, to the presenter factory. Each inject call asks that factory's provider for a presenter
 * and stores it in the fragment's mPresenter field.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.meltelix.agent.base.app.AppComponent;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;


public final class DaggerHouseDetailComponent implements HouseDetailComponent {
  private Provider<HouseService> getHouseServiceProvider;

  private Provider<AgentService> getAgentServiceProvider;

  /**
   * Built in initialize from the module and the two service providers, and read on each inject.
   */
  private Provider<HouseDetailPresenter> providePresenterProvider;

  private DaggerHouseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider calls the AppComponent getter on every get(), not just once here.
    this.getHouseServiceProvider = new HouseServiceProvider(builder.appComponent);
    this.getAgentServiceProvider = new AgentServiceProvider(builder.appComponent);
    this.providePresenterProvider =
        HouseDetailModule_ProvidePresenterFactory.create(
            builder.houseDetailModule, getHouseServiceProvider, getAgentServiceProvider);
  }

  @Override
  public void inject(HouseDetailFragment fragment) {
    injectHouseDetailFragment(fragment);
  }

  /**
   * Returns the same instance it was given; inject ignores the result.
   */
  private HouseDetailFragment injectHouseDetailFragment(HouseDetailFragment instance) {
    HouseDetailFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HouseDetailModule houseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default one, but a missing AppComponent throws
     * IllegalStateException, because the presenter's services come only from it.
     */
    public HouseDetailComponent build() {
      if (houseDetailModule == null) {
        this.houseDetailModule = new HouseDetailModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDetailComponent(this);
    }

    /**
     * A null module is rejected at once by checkNotNull, not later in build.
     */
    public Builder houseDetailModule(HouseDetailModule houseDetailModule) {
      this.houseDetailModule = Preconditions.checkNotNull(houseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  static class HouseServiceProvider implements Provider<HouseService> {
    private final AppComponent appComponent;

    HouseServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HouseService get() {
      // A null service from the AppComponent fails here with this message and never reaches the
      // presenter.
      return Preconditions.checkNotNull(
          appComponent.getHouseService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class AgentServiceProvider implements Provider<AgentService> {
    private final AppComponent appComponent;

    AgentServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgentService get() {
      // Same null check as the house service provider, applied to the agent service.
      return Preconditions.checkNotNull(
          appComponent.getAgentService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
