/*
 * Supplies AATransferViewModel objects by resolving an AATransferRepository and a ContactDao from
 * their providers and passing them to the constructor in that order.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ContactDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AATransferViewModel_Factory implements Factory<AATransferViewModel> {
  private final Provider<AATransferRepository> repositoryProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public AATransferViewModel_Factory(Provider<AATransferRepository> repositoryProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public AATransferViewModel get() {
    // Both providers are resolved on every call, so each get() yields a fresh view model built
    // from whatever those providers return at that moment.
    return newInstance(repositoryProvider.get(), contactDaoProvider.get());
  }

  public static AATransferViewModel_Factory create(
      Provider<AATransferRepository> repositoryProvider, Provider<ContactDao> contactDaoProvider) {
    return new AATransferViewModel_Factory(repositoryProvider, contactDaoProvider);
  }

  public static AATransferViewModel newInstance(AATransferRepository repository,
      ContactDao contactDao) {
    // Skips the providers entirely, for callers that already hold a repository and a DAO.
    return new AATransferViewModel(repository, contactDao);
  }
}
