/*
 * Dagger-generated injector that sets the contactsHandler field on a BaseSelectContactsActivity
 * after the activity instance already exists. The constructor or create captures a Provider of
 * ContactsHandler. injectMembers asks that provider for a value and passes it to the static
 * injectContactsHandler, which assigns the field directly, so the field must stay non-private and
 * reachable from this package. VB only keeps the injector's type matched to the activity's binding
 * type.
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
public final class BaseSelectContactsActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseSelectContactsActivity<VB>> {
  private final Provider<ContactsHandler> contactsHandlerProvider;

  public BaseSelectContactsActivity_MembersInjector(
      Provider<ContactsHandler> contactsHandlerProvider) {
    this.contactsHandlerProvider = contactsHandlerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseSelectContactsActivity<VB>> create(
      Provider<ContactsHandler> contactsHandlerProvider) {
    return new BaseSelectContactsActivity_MembersInjector<VB>(contactsHandlerProvider);
  }

  @InjectedFieldSignature("team.opay.pay.pakistan.base.BaseSelectContactsActivity.contactsHandler")
  public static <VB extends ViewBinding> void injectContactsHandler(
      BaseSelectContactsActivity<VB> instance, ContactsHandler contactsHandler) {
    instance.contactsHandler = contactsHandler;
  }

  @Override
  public void injectMembers(BaseSelectContactsActivity<VB> instance) {
    // Each injection calls get() again, so whether activities share one ContactsHandler depends on
    // how the provider is scoped.
    injectContactsHandler(instance, contactsHandlerProvider.get());
  }
}
