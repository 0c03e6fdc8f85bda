/*
 * Registers ServiceC as a child of SingletonC, which lists this module, and exposes its Builder as
 * Hilt's ServiceComponentBuilder; @DisableInstallInCheck exempts it from @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(NewOpayApplication_HiltComponents$ServiceC.Builder builder);
}
