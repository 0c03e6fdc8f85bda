/*
 * Dagger-generated factory that builds a GoogleAdsIdManager from a CoroutineScope and the
 * Application by delegating to googleAdsIdManager on the EgyptAppModule object. get resolves the
 * scope provider first and the application provider second. It then routes both through the static
 * googleAdsIdManager, which generated component code can also call directly with instances it
 * already holds.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.manager.GoogleAdsIdManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton-scoped binding; the qualifier marks the CoroutineScope dependency as the application-scope one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_GoogleAdsIdManagerFactory implements Factory<GoogleAdsIdManager> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Application> appProvider;

  public EgyptAppModule_GoogleAdsIdManagerFactory(Provider<CoroutineScope> scopeProvider,
      Provider<Application> appProvider) {
    this.scopeProvider = scopeProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleAdsIdManager get() {
    // No caching happens here: each get() builds through the module again, so any single-instance
    // behavior has to come from whatever wraps this factory.
    return googleAdsIdManager(scopeProvider.get(), appProvider.get());
  }

  public static EgyptAppModule_GoogleAdsIdManagerFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<Application> appProvider) {
    return new EgyptAppModule_GoogleAdsIdManagerFactory(scopeProvider, appProvider);
  }

  public static GoogleAdsIdManager googleAdsIdManager(CoroutineScope scope, Application app) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.googleAdsIdManager(scope, app));
  }
}
