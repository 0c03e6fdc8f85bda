/*
 * Sets the dialog's contactsHandler field from a provider when the dialog is injected.
 * injectMembers asks the provider for a value on every call, so whether dialogs share one handler
 * depends on the provider's binding.
 */
package team.opay.pay.pakistan.module.recharge.phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.util.phone.ContactsHandler;

/**
 * Injects the contacts handler into the field of InputPhoneNumberDialog.
 */
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneNumberDialog_MembersInjector implements MembersInjector<InputPhoneNumberDialog> {
  private final Provider<ContactsHandler> contactsHandlerProvider;

  public InputPhoneNumberDialog_MembersInjector(Provider<ContactsHandler> contactsHandlerProvider) {
    this.contactsHandlerProvider = contactsHandlerProvider;
  }

  /**
   * Only stores the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<InputPhoneNumberDialog> create(
      Provider<ContactsHandler> contactsHandlerProvider) {
    return new InputPhoneNumberDialog_MembersInjector(contactsHandlerProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberDialog instance) {
    injectContactsHandler(instance, contactsHandlerProvider.get());
  }

  @InjectedFieldSignature("team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog.contactsHandler")
  public static void injectContactsHandler(InputPhoneNumberDialog instance, ContactsHandler contactsHandler) {
    instance.contactsHandler = contactsHandler;
  }
}
