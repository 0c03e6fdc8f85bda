/*
 * Dagger factory for SavingViewModel. It holds the SavingRepository provider given to create() or
 * the constructor and builds one new view model per get() call through newInstance.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingViewModel_Factory implements Factory<SavingViewModel> {
  private final Provider<SavingRepository> repositoryProvider;

  public SavingViewModel_Factory(Provider<SavingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavingViewModel get() {
    // The repository is fetched on each call, so any reuse has to come from the provider or the
    // caller.
    return newInstance(repositoryProvider.get());
  }

  public static SavingViewModel_Factory create(Provider<SavingRepository> repositoryProvider) {
    return new SavingViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SavingViewModel newInstance(SavingRepository repository) {
    return new SavingViewModel(repository);
  }
}
