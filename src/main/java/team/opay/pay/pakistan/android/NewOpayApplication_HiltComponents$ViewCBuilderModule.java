/*
 * Registers ViewC as a child of ActivityC, which lists this module, and exposes its Builder as
 * Hilt's ViewComponentBuilder; @DisableInstallInCheck exempts it from @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(NewOpayApplication_HiltComponents$ViewC.Builder builder);
}
