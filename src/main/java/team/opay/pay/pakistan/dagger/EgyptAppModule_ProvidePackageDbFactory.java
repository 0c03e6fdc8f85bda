/*
 * Dagger-generated factory for the PackageDatabase that the PackageDao factory reads: get obtains
 * the Application from its provider and sends it via the static providePackageDb to the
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

import team.opay.pay.pakistan.module.dao.PackageDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvidePackageDbFactory implements Factory<PackageDatabase> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvidePackageDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PackageDatabase get() {
    // Every get() calls the module afresh, because this class does not apply the Singleton scope
    // metadata.
    return providePackageDb(appProvider.get());
  }

  public static EgyptAppModule_ProvidePackageDbFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvidePackageDbFactory(appProvider);
  }

  public static PackageDatabase providePackageDb(Application app) {
    // A null database from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.providePackageDb(app));
  }
}
