/*
 * Dagger factory that builds MainViewModel from the Application, a UserInfoRepository and a
 * PaymentRepository. It stores the three providers at construction and resolves them only when
 * get() runs, passing them to newInstance in constructor order. No qualifier or scope metadata is
 * recorded, so each dependency comes from its plain binding and each get() call yields a new view
 * model.
 */
package team.opay.pay.pakistan.module.home;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.account.login.UserInfoRepository;
import team.opay.pay.pakistan.module.payment.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers rather than instances, so every get() resolves current values instead of ones
   * captured when the factory was created.
   */
  private final Provider<Application> appProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The order application, user info repository, payment repository must match newInstance and
    // the MainViewModel constructor.
    return newInstance(appProvider.get(), userInfoRepositoryProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentRepository> repositoryProvider) {
    return new MainViewModel_Factory(appProvider, userInfoRepositoryProvider, repositoryProvider);
  }

  /**
   * Static so generated code can build the view model from already-resolved values without keeping
   * a factory instance.
   */
  public static MainViewModel newInstance(Application app,
      UserInfoRepository userInfoRepository, PaymentRepository repository) {
    return new MainViewModel(app, userInfoRepository, repository);
  }
}
