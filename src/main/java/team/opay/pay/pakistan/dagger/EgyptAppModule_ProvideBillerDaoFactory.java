/*
 * Dagger-generated factory producing a BillerDao: get resolves the PhoneBillerDatabase provider
 * and passes the database to the static provideBillerDao, which asks the EgyptAppModule object for
 * the DAO.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase;

import unnamed.BillerDao;

/**
 * The binding names no scope, so this factory holds no DAO between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideBillerDaoFactory implements Factory<BillerDao> {
  private final Provider<PhoneBillerDatabase> databaseProvider;

  public EgyptAppModule_ProvideBillerDaoFactory(Provider<PhoneBillerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillerDao get() {
    return provideBillerDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvideBillerDaoFactory create(
      Provider<PhoneBillerDatabase> databaseProvider) {
    return new EgyptAppModule_ProvideBillerDaoFactory(databaseProvider);
  }

  public static BillerDao provideBillerDao(PhoneBillerDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideBillerDao(database));
  }
}
