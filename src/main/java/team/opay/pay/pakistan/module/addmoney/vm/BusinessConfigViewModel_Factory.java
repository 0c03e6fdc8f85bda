/*
 * Builds BusinessConfigViewModel objects for Dagger from two dependencies, a
 * BusinessConfigRepository and a UserInfoRepository. get asks both providers for values and passes
 * them to newInstance, which calls the constructor. create and the constructor merely store the
 * providers. Nothing is cached, so each get call returns a fresh ViewModel.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.account.login.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessConfigViewModel_Factory implements Factory<BusinessConfigViewModel> {
  /**
   * Both providers are kept unresolved and queried only when get runs, so their own scoping
   * decides sharing.
   */
  private final Provider<BusinessConfigRepository> repositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BusinessConfigViewModel_Factory(Provider<BusinessConfigRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BusinessConfigViewModel get() {
    // The repository is fetched before the user info repository because Java evaluates arguments
    // left to right. The order only matters if obtaining one triggers side effects that the other
    // relies on.
    return newInstance(repositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BusinessConfigViewModel_Factory create(
      Provider<BusinessConfigRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BusinessConfigViewModel_Factory(repositoryProvider, userInfoRepositoryProvider);
  }

  public static BusinessConfigViewModel newInstance(BusinessConfigRepository repository,
      UserInfoRepository userInfoRepository) {
    // Argument order must follow the constructor's parameter order, repository first, then user
    // info repository.
    return new BusinessConfigViewModel(repository, userInfoRepository);
  }
}
