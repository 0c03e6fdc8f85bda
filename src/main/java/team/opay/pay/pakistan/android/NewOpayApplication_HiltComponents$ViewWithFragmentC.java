/*
 * Declares the child of FragmentC used for views created with a fragment's context. It carries the
 * same @ViewScoped annotation as ViewC but, through its parent, also sees that fragment's
 * bindings.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class NewOpayApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, 
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
