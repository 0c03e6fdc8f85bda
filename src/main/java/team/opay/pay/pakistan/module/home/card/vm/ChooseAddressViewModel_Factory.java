/*
 * Dagger Factory that builds a ChooseAddressViewModel. get() obtains a ChooseAddressRepository
 * from the provider and passes it to newInstance. create() just stores the provider, so nothing is
 * resolved until get() is called.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseAddressViewModel_Factory implements Factory<ChooseAddressViewModel> {
  private final Provider<ChooseAddressRepository> repositoryProvider;

  public ChooseAddressViewModel_Factory(Provider<ChooseAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseAddressViewModel get() {
    // Unscoped, so each call yields a separate view model and asks the provider for a repository
    // again.
    return newInstance(repositoryProvider.get());
  }

  public static ChooseAddressViewModel_Factory create(
      Provider<ChooseAddressRepository> repositoryProvider) {
    return new ChooseAddressViewModel_Factory(repositoryProvider);
  }

  public static ChooseAddressViewModel newInstance(ChooseAddressRepository repository) {
    return new ChooseAddressViewModel(repository);
  }
}
