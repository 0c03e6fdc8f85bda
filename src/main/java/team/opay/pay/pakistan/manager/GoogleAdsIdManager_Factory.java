/*
 * Dagger factory that builds a GoogleAdsIdManager from a coroutine scope and the Application. Each
 * is taken from its own provider at the moment get is called. The qualifier metadata records that
 * the scope is the binding qualified as ApplicationScope.
 */
package team.opay.pay.pakistan.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleAdsIdManager_Factory implements Factory<GoogleAdsIdManager> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Application> appProvider;

  public GoogleAdsIdManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Application> appProvider) {
    this.scopeProvider = scopeProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleAdsIdManager get() {
    // Both providers are read on every call, and this factory keeps no instance between calls.
    return newInstance(scopeProvider.get(), appProvider.get());
  }

  public static GoogleAdsIdManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Application> appProvider) {
    return new GoogleAdsIdManager_Factory(scopeProvider, appProvider);
  }

  // Builds the manager straight from the given values, without going through providers.
  public static GoogleAdsIdManager newInstance(CoroutineScope scope, Application app) {
    return new GoogleAdsIdManager(scope, app);
  }
}
