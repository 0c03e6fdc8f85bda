/*
 * Dagger-generated factory for the EgyptDatabase that the ContactDao factory reads from: get
 * fetches the Application from its provider and hands it via the static provideDb to the
 * EgyptAppModule object.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.EgyptDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideDbFactory implements Factory<EgyptDatabase> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EgyptDatabase get() {
    // This class stores no database, so each get() runs the module method again regardless of the
    // Singleton scope metadata.
    return provideDb(appProvider.get());
  }

  public static EgyptAppModule_ProvideDbFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideDbFactory(appProvider);
  }

  public static EgyptDatabase provideDb(Application app) {
    // checkNotNullFromProvides rejects a null database with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideDb(app));
  }
}
