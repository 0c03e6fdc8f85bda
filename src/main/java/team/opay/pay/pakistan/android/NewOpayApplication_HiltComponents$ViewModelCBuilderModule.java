/*
 * Registers ViewModelC as a child of ActivityRetainedC, which lists this module, and exposes its
 * Builder as Hilt's ViewModelComponentBuilder; @DisableInstallInCheck exempts it from @InstallIn.
 */
package team.opay.pay.pakistan.android;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = NewOpayApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface NewOpayApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(NewOpayApplication_HiltComponents$ViewModelC.Builder builder);
}
