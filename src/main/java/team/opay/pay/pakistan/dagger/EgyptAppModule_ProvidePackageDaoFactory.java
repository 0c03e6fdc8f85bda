/*
 * Dagger-generated factory that produces a PackageDao from a PackageDatabase: get resolves the
 * database provider and forwards it to the static providePackageDao, which calls the
 * EgyptAppModule object.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.PackageDatabase;

import unnamed.PackageDao;

/**
 * No scope is named, so nothing here reuses a DAO across get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvidePackageDaoFactory implements Factory<PackageDao> {
  private final Provider<PackageDatabase> databaseProvider;

  public EgyptAppModule_ProvidePackageDaoFactory(Provider<PackageDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PackageDao get() {
    return providePackageDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvidePackageDaoFactory create(
      Provider<PackageDatabase> databaseProvider) {
    return new EgyptAppModule_ProvidePackageDaoFactory(databaseProvider);
  }

  public static PackageDao providePackageDao(PackageDatabase database) {
    // checkNotNullFromProvides throws if the module hands back a null DAO.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.providePackageDao(database));
  }
}
