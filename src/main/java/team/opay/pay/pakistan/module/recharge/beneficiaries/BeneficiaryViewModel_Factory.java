/*
 * Dagger factory that builds BeneficiaryViewModel from a BeneficiaryRepository provider. get
 * resolves the provider again on every call and passes the result to newInstance, so each call
 * returns a fresh view model. create wraps a provider into the factory.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeneficiaryViewModel_Factory implements Factory<BeneficiaryViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepositoryProvider;

  public BeneficiaryViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider) {
    this.beneficiaryRepositoryProvider = beneficiaryRepositoryProvider;
  }

  @Override
  public BeneficiaryViewModel get() {
    return newInstance(beneficiaryRepositoryProvider.get());
  }

  public static BeneficiaryViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider) {
    return new BeneficiaryViewModel_Factory(beneficiaryRepositoryProvider);
  }

  /**
   * Constructs the view model from an already resolved repository, without a provider lookup.
   */
  public static BeneficiaryViewModel newInstance(BeneficiaryRepository beneficiaryRepository) {
    return new BeneficiaryViewModel(beneficiaryRepository);
  }
}
