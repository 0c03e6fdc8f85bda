/*
 * Dagger-generated factory that yields a HistoryRepository built from the BillInfoDatabase, the
 * same database type the BillInfoDao factory uses. get resolves the database provider and forwards
 * it to the static provideBillSearchHistoryDao, which delegates to the EgyptAppModule object.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.BillInfoDatabase;

import unnamed.HistoryRepository;

/**
 * No scope is named, and this factory keeps no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideBillSearchHistoryDaoFactory implements Factory<HistoryRepository> {
  private final Provider<BillInfoDatabase> databaseProvider;

  public EgyptAppModule_ProvideBillSearchHistoryDaoFactory(
      Provider<BillInfoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryRepository get() {
    return provideBillSearchHistoryDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvideBillSearchHistoryDaoFactory create(
      Provider<BillInfoDatabase> databaseProvider) {
    return new EgyptAppModule_ProvideBillSearchHistoryDaoFactory(databaseProvider);
  }

  public static HistoryRepository provideBillSearchHistoryDao(BillInfoDatabase database) {
    // The result skips checkNotNullFromProvides, so a null from the module is returned unchanged.
    return EgyptAppModule.INSTANCE.provideBillSearchHistoryDao(database);
  }
}
