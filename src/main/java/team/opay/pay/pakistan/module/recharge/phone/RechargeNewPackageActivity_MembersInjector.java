/*
 * Fills RechargeNewPackageActivity's contactsHandler when the activity is injected. Each
 * injectMembers call fetches a value from the provider, so sharing of the handler is decided by
 * its binding, not here.
 */
package team.opay.pay.pakistan.module.recharge.phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.util.phone.ContactsHandler;

/**
 * Injects the contacts handler into the field of RechargeNewPackageActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class RechargeNewPackageActivity_MembersInjector implements MembersInjector<RechargeNewPackageActivity> {
  private final Provider<ContactsHandler> contactsHandlerProvider;

  public RechargeNewPackageActivity_MembersInjector(Provider<ContactsHandler> contactsHandlerProvider) {
    this.contactsHandlerProvider = contactsHandlerProvider;
  }

  public static MembersInjector<RechargeNewPackageActivity> create(
      Provider<ContactsHandler> contactsHandlerProvider) {
    return new RechargeNewPackageActivity_MembersInjector(contactsHandlerProvider);
  }

  @Override
  public void injectMembers(RechargeNewPackageActivity instance) {
    // The provider is queried only here, at injection time, not when the injector is created.
    injectContactsHandler(instance, contactsHandlerProvider.get());
  }

  @InjectedFieldSignature("team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity.contactsHandler")
  public static void injectContactsHandler(RechargeNewPackageActivity instance, ContactsHandler contactsHandler) {
    instance.contactsHandler = contactsHandler;
  }
}
