/*
 * InstallIn(FragmentComponent.class) makes Hilt's fragment component implement this interface, so
 * the fragment's fields can take fragment-, activity- and singleton-scoped bindings.
 * OriginatingElement ties the interface to HomeCardFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.HomeCardFragment;

/**
 * Hilt entry point that injects the fields of HomeCardFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = HomeCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeCardFragment_GeneratedInjector {
  void injectHomeCardFragment(HomeCardFragment homeCardFragment);
}
