/*
 * Declares the one injection method that the Hilt base activity calls on the component to fill
 * ContactListActivity's injected fields.
 */
package unnamed;

import team.opay.pay.pakistan.module.transfer.ContactListActivity;

/**
 * The name under which Hilt_ContactListActivity reaches the injector of ContactListActivity
 * in the activity component.
 * ContactListActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ContactListActivityComponent {
  void injectContactListActivity(ContactListActivity contactListActivity);
}
