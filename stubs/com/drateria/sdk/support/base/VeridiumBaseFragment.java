// Stand-in for the biometrics SDK's base fragment (its own code can't be had): once the fragment's
// view exists it is handed to initView, where the SDK's screens look up their views.
package com.drateria.sdk.support.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class VeridiumBaseFragment extends Fragment {
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
    }
}
