// Stand-in for the biometrics SDK's base activity (its own code can't be had): the fragment host
// that every SDK screen extends, with the main-thread handler the capture screens post their
// engine work to.
package com.drateria.sdk.support.base;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class VeridiumBaseActivity extends FragmentActivity {
    protected final Handler mUiHandler = new Handler(Looper.getMainLooper());
}
