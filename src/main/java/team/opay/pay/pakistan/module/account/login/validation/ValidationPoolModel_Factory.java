/*
 * Dagger factory for ValidationPoolModel: get() pulls a LoginRepository from its provider on every
 * call and passes it to newInstance, which calls the constructor.
 */
package team.opay.pay.pakistan.module.account.login.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.account.login.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationPoolModel_Factory implements Factory<ValidationPoolModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public ValidationPoolModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidationPoolModel get() {
    // No caching here: each call returns a new model, and the repository provider's own binding
    // decides whether that repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ValidationPoolModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new ValidationPoolModel_Factory(repositoryProvider);
  }

  public static ValidationPoolModel newInstance(LoginRepository repository) {
    return new ValidationPoolModel(repository);
  }
}
