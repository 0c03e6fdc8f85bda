/*
 * Registers ActivityC as a child of ActivityRetainedC, which lists this module, and exposes its
 * Builder as Hilt's ActivityComponentBuilder.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(NewOpayApplication_HiltComponents$ActivityC.Builder builder);
}
