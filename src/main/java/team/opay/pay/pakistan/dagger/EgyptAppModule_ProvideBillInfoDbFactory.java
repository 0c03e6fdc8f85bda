/*
 * Dagger-generated factory for the BillInfoDatabase: get takes the Application from its provider
 * and passes it through the static provideBillInfoDb to the EgyptAppModule object's
 * provideBillInfoDb.
 */
package team.opay.pay.pakistan.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.dao.BillInfoDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EgyptAppModule_ProvideBillInfoDbFactory implements Factory<BillInfoDatabase> {
  private final Provider<Application> appProvider;

  public EgyptAppModule_ProvideBillInfoDbFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BillInfoDatabase get() {
    // Nothing in this class caches the database, despite the Singleton scope metadata.
    return provideBillInfoDb(appProvider.get());
  }

  public static EgyptAppModule_ProvideBillInfoDbFactory create(Provider<Application> appProvider) {
    return new EgyptAppModule_ProvideBillInfoDbFactory(appProvider);
  }

  public static BillInfoDatabase provideBillInfoDb(Application app) {
    // No null check is applied, so whatever the module returns, null included, reaches the caller.
    return EgyptAppModule.INSTANCE.provideBillInfoDb(app);
  }
}
