/*
 * Dagger factory that builds BeneficiaryRepository from an ApiService provider. get resolves the
 * provider and constructs a new repository on each call, and create wraps a given provider into a
 * factory.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeneficiaryRepository_Factory implements Factory<BeneficiaryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BeneficiaryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BeneficiaryRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BeneficiaryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BeneficiaryRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for building the repository when the ApiService is already resolved; it bypasses
   * the provider.
   */
  public static BeneficiaryRepository newInstance(ApiService apiService) {
    return new BeneficiaryRepository(apiService);
  }
}
