/*
 * Dagger-generated injector for the contactsHandler field of a BaseSelectContactsFragment, run
 * against a fragment that is already created. The constructor or create stores a Provider of
 * ContactsHandler. injectMembers draws one value from it and hands it to the static
 * injectContactsHandler, which writes the field directly, so that field cannot be private. VB only
 * aligns the injector's type with the fragment's binding type.
 */
package team.opay.pay.pakistan.base;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.util.phone.ContactsHandler;


@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSelectContactsFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseSelectContactsFragment<VB>> {
  private final Provider<ContactsHandler> contactsHandlerProvider;

  public BaseSelectContactsFragment_MembersInjector(
      Provider<ContactsHandler> contactsHandlerProvider) {
    this.contactsHandlerProvider = contactsHandlerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseSelectContactsFragment<VB>> create(
      Provider<ContactsHandler> contactsHandlerProvider) {
    return new BaseSelectContactsFragment_MembersInjector<VB>(contactsHandlerProvider);
  }

  @InjectedFieldSignature("team.opay.pay.pakistan.base.BaseSelectContactsFragment.contactsHandler")
  public static <VB extends ViewBinding> void injectContactsHandler(
      BaseSelectContactsFragment<VB> instance, ContactsHandler contactsHandler) {
    instance.contactsHandler = contactsHandler;
  }

  @Override
  public void injectMembers(BaseSelectContactsFragment<VB> instance) {
    // Calling injectMembers a second time requests another value from the provider and overwrites
    // the first one.
    injectContactsHandler(instance, contactsHandlerProvider.get());
  }
}
