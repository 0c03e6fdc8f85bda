/*
 * Dagger-generated injector that fills PakistanApplication's googleAdsIdManager field. create
 * wraps a provider, and injectMembers asks it for an instance on each call and hands that to the
 * static injectGoogleAdsIdManager, which assigns the field directly.
 */
package team.opay.pay.pakistan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.manager.GoogleAdsIdManager;

@QualifierMetadata
@DaggerGenerated
public final class PakistanApplication_MembersInjector implements MembersInjector<PakistanApplication> {
  private final Provider<GoogleAdsIdManager> googleAdsIdManagerProvider;

  public PakistanApplication_MembersInjector(
      Provider<GoogleAdsIdManager> googleAdsIdManagerProvider) {
    this.googleAdsIdManagerProvider = googleAdsIdManagerProvider;
  }

  public static MembersInjector<PakistanApplication> create(
      Provider<GoogleAdsIdManager> googleAdsIdManagerProvider) {
    return new PakistanApplication_MembersInjector(googleAdsIdManagerProvider);
  }

  @Override
  public void injectMembers(PakistanApplication instance) {
    // get() runs once per injectMembers call, and whether it returns the same manager each time
    // depends on the provider's scope.
    injectGoogleAdsIdManager(instance, googleAdsIdManagerProvider.get());
  }

  @InjectedFieldSignature("team.opay.pay.pakistan.PakistanApplication.googleAdsIdManager")
  public static void injectGoogleAdsIdManager(PakistanApplication instance,
      GoogleAdsIdManager googleAdsIdManager) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.googleAdsIdManager = googleAdsIdManager;
  }
}
