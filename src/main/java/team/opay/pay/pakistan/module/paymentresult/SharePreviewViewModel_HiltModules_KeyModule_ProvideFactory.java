/*
 * Wraps the key module's string provider as a Factory. Because it holds no state, a single shared
 * instance is handed out.
 */
package team.opay.pay.pakistan.module.paymentresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so instance and static callers share one path and one
    // null check.
    return provide();
  }

  public static SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(SharePreviewViewModel_HiltModules$KeyModule.provide());
  }

  // The nested holder class delays creating INSTANCE until create() first touches it, through lazy
  // class initialization.
  public static final class InstanceHolder {
    public static final SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
