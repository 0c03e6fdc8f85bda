/*
 * Dagger-generated factory for the Gson instance. It needs no dependencies, so create hands out
 * one shared factory object, and get calls provideGson on the EgyptAppModule object through the
 * static provideGson.
 */
package team.opay.pay.pakistan.dagger;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // The shared factory does not keep the Gson it returns; each get() asks the module again.
    return provideGson();
  }

  public static EgyptAppModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideGson());
  }

  // The nested holder creates its single factory only when INSTANCE is first read, which relies on
  // Java class initialization.
  public static final class InstanceHolder {
    public static final EgyptAppModule_ProvideGsonFactory INSTANCE = new EgyptAppModule_ProvideGsonFactory();
  }
}
