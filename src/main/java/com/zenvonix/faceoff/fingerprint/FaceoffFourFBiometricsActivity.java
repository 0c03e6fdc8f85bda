/*
 * Configures the biometrics activity: the launching intent decides whether the instruction screen
 * shows, storage is the SDK's default store, and the capture UI is a new FourFUIFragment.
 */
package com.zenvonix.faceoff.fingerprint;

import androidx.fragment.app.Fragment;

import com.drateria.sdk.defaultdata.DataStorage;
import com.drateria.sdk.fourf.FourFBiometricsActivity;
import com.drateria.sdk.fourf.FourFUIInterface;
import com.drateria.sdk.fourf.ui.FourFUIFragment;
import com.drateria.sdk.model.data.persistence.IKVStore;

public class FaceoffFourFBiometricsActivity extends FourFBiometricsActivity {

    @Override
    public boolean showInstructionScreen() {
        // A missing extra counts as true.
        return getIntent().getBooleanExtra("showInstructionScreen",true);
    }

    @Override
    public IKVStore openStorage() {
        return DataStorage.getDefaultStorage();
    }

    @Override
    public <FourFFragmentInterfaceUnion extends Fragment & FourFUIInterface> FourFFragmentInterfaceUnion fragmentToShow() {
        // The cast to the intersection type is unchecked, so nothing verifies it at runtime here.
        return (FourFFragmentInterfaceUnion)new FourFUIFragment();
    }
}
