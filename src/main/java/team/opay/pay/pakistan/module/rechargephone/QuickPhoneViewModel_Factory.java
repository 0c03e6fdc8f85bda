/*
 * Dagger factory that builds QuickPhoneViewModel from a QuickPhoneRepository provider.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickPhoneViewModel_Factory implements Factory<QuickPhoneViewModel> {
  /**
   * Holds a QuickPhoneRepository provider despite its name; it is the view model's only
   * dependency.
   */
  private final Provider<QuickPhoneRepository> billRepositoryProvider;

  public QuickPhoneViewModel_Factory(Provider<QuickPhoneRepository> billRepositoryProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
  }

  /**
   * Each call resolves the provider and constructs a new view model via newInstance.
   */
  @Override
  public QuickPhoneViewModel get() {
    return newInstance(billRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static QuickPhoneViewModel_Factory create(
      Provider<QuickPhoneRepository> billRepositoryProvider) {
    return new QuickPhoneViewModel_Factory(billRepositoryProvider);
  }

  public static QuickPhoneViewModel newInstance(QuickPhoneRepository billRepository) {
    return new QuickPhoneViewModel(billRepository);
  }
}
