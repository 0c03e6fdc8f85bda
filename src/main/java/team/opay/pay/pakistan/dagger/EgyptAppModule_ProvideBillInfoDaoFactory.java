/*
 * Dagger-generated factory that obtains a BillInfoDao from a BillInfoDatabase: get resolves the
 * database provider and hands the result to the static provideBillInfoDao, which asks the
 * EgyptAppModule object for the DAO.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.BillInfoDatabase;

import unnamed.BillInfoDao;

/**
 * The empty ScopeMetadata names no scope, and nothing in this class caches the DAO.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideBillInfoDaoFactory implements Factory<BillInfoDao> {
  private final Provider<BillInfoDatabase> databaseProvider;

  public EgyptAppModule_ProvideBillInfoDaoFactory(Provider<BillInfoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillInfoDao get() {
    return provideBillInfoDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvideBillInfoDaoFactory create(
      Provider<BillInfoDatabase> databaseProvider) {
    return new EgyptAppModule_ProvideBillInfoDaoFactory(databaseProvider);
  }

  public static BillInfoDao provideBillInfoDao(BillInfoDatabase database) {
    // The module's result is returned as it is, without the checkNotNullFromProvides wrapper that
    // other factories here use, so a null passes straight through.
    return EgyptAppModule.INSTANCE.provideBillInfoDao(database);
  }
}
