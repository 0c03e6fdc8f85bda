/*
 * Dagger-generated factory for the PhoneProductDatabase that the ProductDao factory consumes: get
 * takes the Application from its provider and routes it through the static provideProductDb to the
 * EgyptAppModule object.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.PhoneProductDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideProductDbFactory implements Factory<PhoneProductDatabase> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideProductDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PhoneProductDatabase get() {
    // Nothing is stored here, so every get() reaches the module despite the Singleton scope
    // metadata.
    return provideProductDb(appProvider.get());
  }

  public static EgyptAppModule_ProvideProductDbFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideProductDbFactory(appProvider);
  }

  public static PhoneProductDatabase provideProductDb(Application app) {
    // checkNotNullFromProvides throws if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.provideProductDb(app));
  }
}
