/*
 * Fills the gson field of an already-created KycIdFrontActivity, taking a Gson from the provider
 * each time injectMembers runs.
 */
package team.opay.pay.pakistan.module.kyc;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycIdFrontActivity_MembersInjector implements MembersInjector<KycIdFrontActivity> {
  private final Provider<Gson> gsonProvider;

  public KycIdFrontActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<KycIdFrontActivity> create(Provider<Gson> gsonProvider) {
    return new KycIdFrontActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(KycIdFrontActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package. Renaming it also
   * means updating the field signature named here.
   */
  @InjectedFieldSignature("team.opay.pay.pakistan.module.kyc.KycIdFrontActivity.gson")
  public static void injectGson(KycIdFrontActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
