/*
 * A Hilt entry point installed in the activity component, so that component implements this
 * injection method. The generated base activity casts the component to
 * ContactListActivityComponent and calls the method to fill the activity's fields. That cast works
 * only because this interface extends the type.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.ContactListActivity;

/**
 * Hilt entry point that injects the fields of ContactListActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ContactListActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ContactListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactListActivity_GeneratedInjector extends ContactListActivityComponent {
  /**
   * Redeclares the parent's method with the same signature, so the component implements one method
   * that serves both interfaces.
   */
  void injectContactListActivity(ContactListActivity contactListActivity);
}
