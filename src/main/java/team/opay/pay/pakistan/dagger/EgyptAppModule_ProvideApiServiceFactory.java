/*
 * Dagger-generated factory for the ApiService: get fetches the Application from its provider and
 * passes it to the static provideApiService, which calls provideApiService on the EgyptAppModule
 * object.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideApiServiceFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ApiService get() {
    // This get() keeps no instance, so every call reaches the module again despite the Singleton
    // scope metadata.
    return provideApiService(appProvider.get());
  }

  public static EgyptAppModule_ProvideApiServiceFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideApiServiceFactory(appProvider);
  }

  public static ApiService provideApiService(Application app) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideApiService(app));
  }
}
