/*
 * Registers ViewWithFragmentC as a child of FragmentC, which lists this module, and exposes its
 * Builder as Hilt's ViewWithFragmentComponentBuilder; @DisableInstallInCheck exempts it from
 * @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(
      NewOpayApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
