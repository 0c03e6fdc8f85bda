/*
 * Creates BiometricSettingViewModel for Dagger. get() pulls a BiometricRepository from the stored
 * Provider and hands it to newInstance, which calls the view model constructor.
 */
package team.opay.pay.pakistan.module.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricSettingViewModel_Factory implements Factory<BiometricSettingViewModel> {
  /**
   * The provider is read only inside get(), so every view model receives whatever repository the
   * provider yields at that moment.
   */
  private final Provider<BiometricRepository> repositoryProvider;

  public BiometricSettingViewModel_Factory(Provider<BiometricRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BiometricSettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider without calling it.
   */
  public static BiometricSettingViewModel_Factory create(
      Provider<BiometricRepository> repositoryProvider) {
    return new BiometricSettingViewModel_Factory(repositoryProvider);
  }

  public static BiometricSettingViewModel newInstance(BiometricRepository repository) {
    return new BiometricSettingViewModel(repository);
  }
}
