/*
 * Supplies MineFavoritesViewModel objects, each built around a MineFavoritesRepository taken from
 * the held provider.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineFavoritesViewModel_Factory implements Factory<MineFavoritesViewModel> {
  private final Provider<MineFavoritesRepository> mineFavoritesRepositoryProvider;

  public MineFavoritesViewModel_Factory(
      Provider<MineFavoritesRepository> mineFavoritesRepositoryProvider) {
    this.mineFavoritesRepositoryProvider = mineFavoritesRepositoryProvider;
  }

  @Override
  public MineFavoritesViewModel get() {
    // The repository provider is asked again on every call, so each get() builds a fresh view
    // model around whatever repository it returns.
    return newInstance(mineFavoritesRepositoryProvider.get());
  }

  public static MineFavoritesViewModel_Factory create(
      Provider<MineFavoritesRepository> mineFavoritesRepositoryProvider) {
    return new MineFavoritesViewModel_Factory(mineFavoritesRepositoryProvider);
  }

  public static MineFavoritesViewModel newInstance(
      MineFavoritesRepository mineFavoritesRepository) {
    // Direct construction path for callers that already have a repository and need no provider.
    return new MineFavoritesViewModel(mineFavoritesRepository);
  }
}
