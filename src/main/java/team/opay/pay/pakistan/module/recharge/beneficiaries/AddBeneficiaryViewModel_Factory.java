/*
 * Dagger factory that builds AddBeneficiaryViewModel from a BeneficiaryRepository provider. Every
 * get call resolves the provider again and calls newInstance, so each call returns a new view
 * model. Whether the repository instance is shared depends on how its provider is bound.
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
public final class AddBeneficiaryViewModel_Factory implements Factory<AddBeneficiaryViewModel> {
  private final Provider<BeneficiaryRepository> beneficiaryRepositoryProvider;

  public AddBeneficiaryViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider) {
    this.beneficiaryRepositoryProvider = beneficiaryRepositoryProvider;
  }

  @Override
  public AddBeneficiaryViewModel get() {
    return newInstance(beneficiaryRepositoryProvider.get());
  }

  public static AddBeneficiaryViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider) {
    return new AddBeneficiaryViewModel_Factory(beneficiaryRepositoryProvider);
  }

  /**
   * Builds from an already resolved repository, without going through the provider.
   */
  public static AddBeneficiaryViewModel newInstance(BeneficiaryRepository beneficiaryRepository) {
    return new AddBeneficiaryViewModel(beneficiaryRepository);
  }
}
