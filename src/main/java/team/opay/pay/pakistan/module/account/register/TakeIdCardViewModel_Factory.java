/*
 * Creates TakeIdCardViewModel from a RegisterRepository provider and a CoroutineScope provider.
 * The scope carries the ApplicationScope qualifier, according to the metadata annotation. get()
 * resolves both providers on every call and passes the values to newInstance, which calls the
 * constructor.
 */
package team.opay.pay.pakistan.module.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
public final class TakeIdCardViewModel_Factory implements Factory<TakeIdCardViewModel> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  /**
   * Supplies the ApplicationScope-qualified coroutine scope rather than an unqualified one.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public TakeIdCardViewModel_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public TakeIdCardViewModel get() {
    // Builds a new view model each time, using whatever the two providers return at that moment.
    return newInstance(registerRepositoryProvider.get(), appScopeProvider.get());
  }

  public static TakeIdCardViewModel_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new TakeIdCardViewModel_Factory(registerRepositoryProvider, appScopeProvider);
  }

  /**
   * Direct construction path for callers that already have a repository and a scope.
   */
  public static TakeIdCardViewModel newInstance(RegisterRepository registerRepository,
      CoroutineScope appScope) {
    return new TakeIdCardViewModel(registerRepository, appScope);
  }
}
