/*
 * Builds the objects RemakeCardActivity needs from a RemakeCardModule, a CodeModule and an
 * AppComponent, which the Builder gathers before the private constructor runs initialize. App-wide
 * objects such as ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader and
 * AppManager are fetched from the AppComponent on every request. Models, views and presenters are
 * wrapped in DoubleCheck, so each is built once and then reused for the life of this component.
 * inject passes both presenters and a CountDownUtils factory to the activity's members injector.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CountDownUtils_Factory;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationseller.di.module.RemakeCardModule;
import com.eldetix.waterstationseller.di.module.RemakeCardModule_ProvideRemakeCardModelFactory;
import com.eldetix.waterstationseller.di.module.RemakeCardModule_ProvideRemakeCardViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.model.CodeModel;
import com.eldetix.waterstationseller.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.RemakeCardModel;
import com.eldetix.waterstationseller.mvp.model.RemakeCardModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.RemakeCardPresenter;
import com.eldetix.waterstationseller.mvp.presenter.RemakeCardPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerRemakeCardComponent implements RemakeCardComponent {
  /**
   * Forwards to the AppComponent on each get and keeps nothing, like the other anonymous Factory
   * fields below.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the single RemakeCardModel for this component; the contract-typed provider below hands
   * out the same object.
   */
  private Provider<RemakeCardModel> remakeCardModelProvider;

  private Provider<RemakeCardContract.Model> provideRemakeCardModelProvider;

  private Provider<RemakeCardContract.View> provideRemakeCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RemakeCardPresenter> remakeCardPresenterProvider;

  private Provider<CodeModel> codeModelProvider;

  private Provider<CodeContract.Model> provideCodeModelProvider;

  private Provider<CodeContract.View> provideCodeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  /**
   * Set last in initialize because it needs both presenter providers to exist.
   */
  private MembersInjector<RemakeCardActivity> remakeCardActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that all three inputs are non-null.
   */
  private DaggerRemakeCardComponent(Builder builder) {
    // Java checks this assert only when assertions are enabled, so it is not a runtime guard.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters: each create call receives the provider fields as they
   * are at that moment, so a provider must be assigned before anything that depends on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into its own final field when it is
    // created, so it no longer depends on the builder. If the AppComponent returns null, get
    // throws with the given message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No-op member injection means only the constructor arguments are supplied. DoubleCheck builds
    // the model on the first get and returns that same instance afterwards.
    this.remakeCardModelProvider =
        DoubleCheck.provider(
            RemakeCardModel_Factory.create(
                MembersInjectors.<RemakeCardModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module passes the model through under the contract type. Being DoubleCheck'd as well,
    // RemakeCardContract.Model always resolves to the one RemakeCardModel built above.
    this.provideRemakeCardModelProvider =
        DoubleCheck.provider(
            RemakeCardModule_ProvideRemakeCardModelFactory.create(
                builder.remakeCardModule, remakeCardModelProvider));

    // The view is whatever builder.remakeCardModule returns, fixed after the first get.
    this.provideRemakeCardViewProvider =
        DoubleCheck.provider(
            RemakeCardModule_ProvideRemakeCardViewFactory.create(builder.remakeCardModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments must follow the order RemakeCardPresenter_Factory.create declares: model,
    // view, error handler, Application, image loader, app manager.
    this.remakeCardPresenterProvider =
        DoubleCheck.provider(
            RemakeCardPresenter_Factory.create(
                MembersInjectors.<RemakeCardPresenter>noOp(),
                provideRemakeCardModelProvider,
                provideRemakeCardViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This is a second, separate chain for the code screen. CodeModel gets its own instance, apart
    // from RemakeCardModel, even though both use the same AppComponent services.
    this.codeModelProvider =
        DoubleCheck.provider(
            CodeModel_Factory.create(
                MembersInjectors.<CodeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideCodeModelProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeModelFactory.create(
                builder.codeModule, codeModelProvider));

    this.provideCodeViewProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeViewFactory.create(builder.codeModule));

    // Built just like the RemakeCardPresenter, but from the CodeModule's model and view.
    this.codePresenterProvider =
        DoubleCheck.provider(
            CodePresenter_Factory.create(
                MembersInjectors.<CodePresenter>noOp(),
                provideCodeModelProvider,
                provideCodeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // CountDownUtils_Factory.create() is used without DoubleCheck, unlike the two presenters.
    this.remakeCardActivityMembersInjector =
        RemakeCardActivity_MembersInjector.create(
            remakeCardPresenterProvider,
            codePresenterProvider,
            CountDownUtils_Factory.create());
  }

  /**
   * The presenter providers cache their objects, so calling inject on two activities gives both
   * the same RemakeCardPresenter and CodePresenter.
   */
  @Override
  public void inject(RemakeCardActivity activity) {
    remakeCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * All three setters must be called before build, or build throws.
   */
  public static final class Builder {
    private RemakeCardModule remakeCardModule;

    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The inputs are checked in the order remakeCardModule, codeModule, appComponent, and only the
     * first missing one is named in the IllegalStateException. For example, if only appComponent
     * is set, the message names RemakeCardModule.
     */
    public RemakeCardComponent build() {
      if (remakeCardModule == null) {
        throw new IllegalStateException(RemakeCardModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemakeCardComponent(this);
    }

    /**
     * A null is rejected at once here, not later at build. Calling a setter again replaces the
     * earlier value.
     */
    public Builder remakeCardModule(RemakeCardModule remakeCardModule) {
      this.remakeCardModule = Preconditions.checkNotNull(remakeCardModule);
      return this;
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
