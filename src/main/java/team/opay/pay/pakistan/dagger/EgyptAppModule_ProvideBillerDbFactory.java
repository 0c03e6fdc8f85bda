/*
 * Dagger-generated factory for the PhoneBillerDatabase that the BillerDao factory consumes: get
 * takes the Application from its provider and routes it through the static provideBillerDb to the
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

import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideBillerDbFactory implements Factory<PhoneBillerDatabase> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideBillerDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PhoneBillerDatabase get() {
    // This class does not enforce the Singleton scope metadata; each get() calls the module again.
    return provideBillerDb(appProvider.get());
  }

  public static EgyptAppModule_ProvideBillerDbFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideBillerDbFactory(appProvider);
  }

  public static PhoneBillerDatabase provideBillerDb(Application app) {
    // A null database from the module causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideBillerDb(app));
  }
}
