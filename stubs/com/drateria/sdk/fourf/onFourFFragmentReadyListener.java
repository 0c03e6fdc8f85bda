// Stand-in for part of the biometrics SDK (its own code can't be had): told by the 4F capture
// fragment whether its views were set up.
package com.drateria.sdk.fourf;

public interface onFourFFragmentReadyListener {
    void onFourFFragmentReady();

    void onFourFFragmentFail();
}
