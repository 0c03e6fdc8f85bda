/*
 * Builds a MarqueeViewModel from a MarqueeRepository provider. get resolves the repository on each
 * call and passes it to newInstance, which calls the constructor directly.
 */
package team.opay.pay.pakistan.module.marquee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarqueeViewModel_Factory implements Factory<MarqueeViewModel> {
  private final Provider<MarqueeRepository> marqueeRepositoryProvider;

  public MarqueeViewModel_Factory(Provider<MarqueeRepository> marqueeRepositoryProvider) {
    this.marqueeRepositoryProvider = marqueeRepositoryProvider;
  }

  @Override
  public MarqueeViewModel get() {
    // A new view model is returned every time. Whether the repository is shared depends on its own
    // binding, not on this factory.
    return newInstance(marqueeRepositoryProvider.get());
  }

  public static MarqueeViewModel_Factory create(
      Provider<MarqueeRepository> marqueeRepositoryProvider) {
    return new MarqueeViewModel_Factory(marqueeRepositoryProvider);
  }

  public static MarqueeViewModel newInstance(MarqueeRepository marqueeRepository) {
    return new MarqueeViewModel(marqueeRepository);
  }
}
