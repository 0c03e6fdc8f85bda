/*
 * Registers ActivityRetainedC as a child of SingletonC, which lists this module, and exposes its
 * Builder as Hilt's ActivityRetainedComponentBuilder; @DisableInstallInCheck exempts it from
 * @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(
      NewOpayApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
