/*
 * Builds MyQRCodeViewModel objects for Dagger from a MyQRCodeRepository and a Gson instance. get
 * resolves both providers and forwards the values to newInstance, which calls the constructor.
 * create and the constructor only hold the providers. No ViewModel is cached, so each get call
 * constructs a new one.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQRCodeViewModel_Factory implements Factory<MyQRCodeViewModel> {
  private final Provider<MyQRCodeRepository> repositoryProvider;

  /**
   * Like the repository provider, this one is resolved only inside get, so the Gson binding's own
   * scope decides whether instances are shared.
   */
  private final Provider<Gson> gsonProvider;

  public MyQRCodeViewModel_Factory(Provider<MyQRCodeRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyQRCodeViewModel get() {
    // The repository is obtained before Gson because Java evaluates arguments left to right,
    // matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), gsonProvider.get());
  }

  public static MyQRCodeViewModel_Factory create(Provider<MyQRCodeRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new MyQRCodeViewModel_Factory(repositoryProvider, gsonProvider);
  }

  public static MyQRCodeViewModel newInstance(MyQRCodeRepository repository, Gson gson) {
    return new MyQRCodeViewModel(repository, gson);
  }
}
