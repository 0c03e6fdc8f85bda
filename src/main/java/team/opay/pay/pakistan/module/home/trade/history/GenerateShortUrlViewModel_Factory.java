/*
 * Dagger factory that builds a GenerateShortUrlViewModel from a GenerateShortUrlRepository. create
 * wraps the repository provider once, and each get call pulls a repository from it and passes it
 * to newInstance. Because newInstance always calls the constructor, two get calls give two
 * distinct view models unless the caller caches them.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateShortUrlViewModel_Factory implements Factory<GenerateShortUrlViewModel> {
  private final Provider<GenerateShortUrlRepository> repositoryProvider;

  public GenerateShortUrlViewModel_Factory(Provider<GenerateShortUrlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateShortUrlViewModel get() {
    // The repository provider is queried on every call, so any reuse of the repository depends on
    // how that provider was built.
    return newInstance(repositoryProvider.get());
  }

  public static GenerateShortUrlViewModel_Factory create(
      Provider<GenerateShortUrlRepository> repositoryProvider) {
    return new GenerateShortUrlViewModel_Factory(repositoryProvider);
  }

  public static GenerateShortUrlViewModel newInstance(GenerateShortUrlRepository repository) {
    return new GenerateShortUrlViewModel(repository);
  }
}
