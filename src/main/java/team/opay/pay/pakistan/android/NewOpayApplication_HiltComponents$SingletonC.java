/*
 * Declares the root Dagger component for the whole application. It holds the @Singleton bindings,
 * including those from EgyptAppModule and the application context module, and registers
 * ActivityRetainedC and ServiceC as its children. Hilt's managers reach those child builders
 * through the two builder entry points, and the application object is injected through the method
 * below.
 */
package team.opay.pay.pakistan.android;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import team.opay.pay.pakistan.dagger.EgyptAppModule;

import unnamed.NewOpayApplication_GeneratedInjector;

@Component(
    modules = {
        ApplicationContextModule.class,
        EgyptAppModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        NewOpayApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
        NewOpayApplication_HiltComponents$ServiceCBuilderModule.class
        }
)
@Singleton
public abstract class NewOpayApplication_HiltComponents$SingletonC implements 
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent,
    NewOpayApplication_GeneratedInjector {
  // Dagger writes the application's @Inject members here. Only bindings of this root component are
  // visible to it, never activity, fragment or ViewModel ones.
  @Override
  public abstract void injectNewOpayApplication(NewOpayApplication application);
}
