/*
 * Dagger-generated factory for the LongTimeApiService: get takes the Application from its provider
 * and passes it through the static provideLongTimeApiService to the EgyptAppModule object's method
 * of the same name.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LongTimeApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideLongTimeApiServiceFactory implements Factory<LongTimeApiService> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideLongTimeApiServiceFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LongTimeApiService get() {
    // Despite the Singleton scope metadata, this get() keeps nothing and calls the module every
    // time.
    return provideLongTimeApiService(appProvider.get());
  }

  public static EgyptAppModule_ProvideLongTimeApiServiceFactory create(
      Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideLongTimeApiServiceFactory(appProvider);
  }

  public static LongTimeApiService provideLongTimeApiService(Application app) {
    // A null service from the module triggers a NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideLongTimeApiService(app));
  }
}
