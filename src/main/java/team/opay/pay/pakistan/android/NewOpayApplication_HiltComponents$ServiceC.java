/*
 * Declares the service-scoped child of SingletonC. It names no modules and no injector interfaces,
 * so it offers only the bindings inherited from SingletonC, and each @ServiceScoped object is held
 * once per component.
 */
package team.opay.pay.pakistan.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class NewOpayApplication_HiltComponents$ServiceC implements ServiceComponent, 
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
