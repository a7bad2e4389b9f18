/*
 * Wires the bank-binding screen. A BindingBankComponent is assembled from a BindingBankModule and
 * the shared AppComponent, and it supplies a BindingBankPresenter to a BindingBankActivity. The
 * Builder collects both dependencies, build() refuses to continue without them, and the
 * constructor's initialize links providers but creates nothing. Six AppComponent services pass
 * through adapters that forward each request. The bank model, the module's Model and View bindings
 * and the presenter are each cached on first use, so the presenter is built on the first inject
 * and reused by later injects on the same component.
 */
package com.eldetix.waterstationseller.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.BindingBankModule;
import com.eldetix.waterstationseller.di.module.BindingBankModule_ProvideBindingBankModelFactory;
import com.eldetix.waterstationseller.di.module.BindingBankModule_ProvideBindingBankViewFactory;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;
import com.eldetix.waterstationseller.mvp.model.BindingBankModel;
import com.eldetix.waterstationseller.mvp.model.BindingBankModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.BindingBankPresenter;
import com.eldetix.waterstationseller.mvp.presenter.BindingBankPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unused","unchecked"})
public final class DaggerBindingBankComponent implements BindingBankComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<BindingBankModel> bindingBankModelProvider;

  private Provider<BindingBankContract.Model> provideBindingBankModelProvider;

  private Provider<BindingBankContract.View> provideBindingBankViewProvider;

  private Provider<BindingBankPresenter> bindingBankPresenterProvider;

  // This field becomes usable only once initialize has finished, because it depends on every
  // provider assigned before it.
  private MembersInjector<BindingBankActivity> bindingBankActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerBindingBankComponent(Builder builder) {
    // Effective only with assertions enabled. Construction goes through build(), which always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  // The only route to a Builder, since its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter captures builder.appComponent once but calls serviceManager() on each get(). A
    // null result throws a NullPointerException with this message rather than reaching the model.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds both the model and the presenter. Every get() re-asks AppComponent for the
    // Application, with no caching here.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: create stores the four adapter fields as they are right now, so they
    // must be assigned above. DoubleCheck then builds BindingBankModel once, on its first get(),
    // and returns that instance afterwards. noOp adds no member injection after the constructor.
    this.bindingBankModelProvider =
        DoubleCheck.provider(
            BindingBankModel_Factory.create(
                MembersInjectors.<BindingBankModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the module's model method around the cached BindingBankModel. The cache means the
    // contract Model stays one object per component.
    this.provideBindingBankModelProvider =
        DoubleCheck.provider(
            BindingBankModule_ProvideBindingBankModelFactory.create(
                builder.bindingBankModule, bindingBankModelProvider));

    // The view binding needs only builder.bindingBankModule, which build() guarantees is non-null.
    // It is cached so the presenter and any other reader share one view.
    this.provideBindingBankViewProvider =
        DoubleCheck.provider(
            BindingBankModule_ProvideBindingBankViewFactory.create(builder.bindingBankModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from six providers that must exist at this point. DoubleCheck makes the first get()
    // construct the presenter and every later get() return it.
    this.bindingBankPresenterProvider =
        DoubleCheck.provider(
            BindingBankPresenter_Factory.create(
                MembersInjectors.<BindingBankPresenter>noOp(),
                provideBindingBankModelProvider,
                provideBindingBankViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Receives the cached presenter provider, so activities injected through one component share
    // one presenter.
    this.bindingBankActivityMembersInjector =
        BindingBankActivity_MembersInjector.create(bindingBankPresenterProvider);
  }

  // The presenter chain is first triggered here. injectMembers pulls the presenter provider and
  // sets the result on the activity.
  @Override
  public void inject(BindingBankActivity activity) {
    bindingBankActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindingBankModule bindingBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindingBankComponent build() {
      // The module is checked before AppComponent, so when both are missing only the module is
      // named in the exception.
      if (bindingBankModule == null) {
        throw new IllegalStateException(
            BindingBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingBankComponent(this);
    }

    public Builder bindingBankModule(BindingBankModule bindingBankModule) {
      // Null is refused at set time with a NullPointerException, leaving build() to detect only a
      // setter that was skipped.
      this.bindingBankModule = checkNotNull(bindingBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
