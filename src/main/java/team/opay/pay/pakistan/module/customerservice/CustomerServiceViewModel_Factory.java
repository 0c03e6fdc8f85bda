/*
 * Dagger factory that builds a CustomerServiceViewModel from a CustomerServiceRepository provider.
 * Each get() call fetches a repository from the provider and constructs a new view model through
 * newInstance; create() only stores the provider and builds nothing until get() is called.
 */
package team.opay.pay.pakistan.module.customerservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerServiceViewModel_Factory implements Factory<CustomerServiceViewModel> {
  private final Provider<CustomerServiceRepository> repositoryProvider;

  public CustomerServiceViewModel_Factory(
      Provider<CustomerServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerServiceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerServiceViewModel_Factory create(
      Provider<CustomerServiceRepository> repositoryProvider) {
    return new CustomerServiceViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when the repository instance is already at hand.
   */
  public static CustomerServiceViewModel newInstance(CustomerServiceRepository repository) {
    return new CustomerServiceViewModel(repository);
  }
}
