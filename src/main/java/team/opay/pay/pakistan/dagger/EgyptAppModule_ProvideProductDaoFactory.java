/*
 * Dagger-generated factory that obtains a ProductDao from a PhoneProductDatabase: get resolves the
 * database provider and hands the database to the static provideProductDao, which asks the
 * EgyptAppModule object for the DAO.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.PhoneProductDatabase;

import unnamed.ProductDao;

/**
 * The binding names no scope, and no DAO is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final Provider<PhoneProductDatabase> databaseProvider;

  public EgyptAppModule_ProvideProductDaoFactory(
      Provider<PhoneProductDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvideProductDaoFactory create(
      Provider<PhoneProductDatabase> databaseProvider) {
    return new EgyptAppModule_ProvideProductDaoFactory(databaseProvider);
  }

  public static ProductDao provideProductDao(PhoneProductDatabase database) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException before
    // any caller sees it.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideProductDao(database));
  }
}
