/*
 * Supplies HomeV2ViewModel objects by resolving a HomeV2Repository and a Gson from the two stored
 * providers on each get call and passing them to the constructor. The static create method wraps a
 * pair of providers. The static newInstance method builds the view model from values already in
 * hand.
 */
package team.opay.pay.pakistan.module.home.hometab;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeV2ViewModel_Factory implements Factory<HomeV2ViewModel> {
  private final Provider<HomeV2Repository> homeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public HomeV2ViewModel_Factory(Provider<HomeV2Repository> homeRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeV2ViewModel get() {
    // The repository is resolved before Gson, in the constructor's parameter order, and each call
    // builds a fresh view model.
    return newInstance(homeRepositoryProvider.get(), gsonProvider.get());
  }

  public static HomeV2ViewModel_Factory create(
      Provider<HomeV2Repository> homeRepositoryProvider, Provider<Gson> gsonProvider) {
    return new HomeV2ViewModel_Factory(homeRepositoryProvider, gsonProvider);
  }

  public static HomeV2ViewModel newInstance(HomeV2Repository homeRepository, Gson gson) {
    return new HomeV2ViewModel(homeRepository, gson);
  }
}
