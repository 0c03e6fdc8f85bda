/*
 * Declares the view-scoped child of ActivityC used for views created with an activity context. It
 * adds no modules or injectors, so views built here see ActivityC bindings and those above it.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class NewOpayApplication_HiltComponents$ViewC implements ViewComponent, 
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
