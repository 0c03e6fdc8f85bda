/*
 * Registers FragmentC as a child of ActivityC, which lists this module, and exposes its Builder as
 * Hilt's FragmentComponentBuilder; @DisableInstallInCheck exempts it from @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(NewOpayApplication_HiltComponents$FragmentC.Builder builder);
}
