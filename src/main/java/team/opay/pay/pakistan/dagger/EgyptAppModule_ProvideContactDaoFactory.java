/*
 * Dagger-generated factory that gets a ContactDao from the EgyptDatabase: get resolves the
 * database provider and passes the result to the static provideContactDao, which calls the
 * EgyptAppModule object.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.EgyptDatabase;

import unnamed.ContactDao;

/**
 * No scope is named here, and no DAO is kept between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideContactDaoFactory implements Factory<ContactDao> {
  private final Provider<EgyptDatabase> databaseProvider;

  public EgyptAppModule_ProvideContactDaoFactory(Provider<EgyptDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactDao get() {
    return provideContactDao(databaseProvider.get());
  }

  public static EgyptAppModule_ProvideContactDaoFactory create(
      Provider<EgyptDatabase> databaseProvider) {
    return new EgyptAppModule_ProvideContactDaoFactory(databaseProvider);
  }

  public static ContactDao provideContactDao(EgyptDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideContactDao(database));
  }
}
