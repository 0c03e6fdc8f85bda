/*
 * Supplies LanguageViewModel instances, each built from a LanguageRepository fetched from
 * billRepositoryProvider at the moment get is called.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageRepository> billRepositoryProvider;

  public LanguageViewModel_Factory(Provider<LanguageRepository> billRepositoryProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Nothing is cached here, so repeated get calls build a new view model each time.
    return newInstance(billRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LanguageRepository> billRepositoryProvider) {
    return new LanguageViewModel_Factory(billRepositoryProvider);
  }

  /**
   * Static path for building a view model from a repository already at hand.
   */
  public static LanguageViewModel newInstance(LanguageRepository billRepository) {
    return new LanguageViewModel(billRepository);
  }
}
