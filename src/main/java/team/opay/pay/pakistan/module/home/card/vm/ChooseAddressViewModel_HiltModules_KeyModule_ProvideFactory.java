/*
 * Exposes the ChooseAddressViewModel key-set string as a Dagger Factory. Both get() and provide()
 * call the key module, and checkNotNullFromProvides raises an error on null. create() returns one
 * shared instance instead of a new one each time.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseAddressViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is created when InstanceHolder is first loaded, and class
     * loading makes that thread-safe without locks.
     */
    public static final ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
