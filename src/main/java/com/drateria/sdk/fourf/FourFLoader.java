/*
 * Runs the licensed native initialisation through a lazily created single FourFLoader; a failed
 * attempt throws and leaves no instance, so a later call tries again.
 */
package com.drateria.sdk.fourf;

import android.content.Context;

public class FourFLoader {

    private static final String LOG_TAG = FourFLoader.class.getName();

    private static volatile FourFLoader sInstance;
    private static volatile FourFIntegrationWrapper.InitResult initResult;

    private FourFLoader(Context context, String licenceString) {
        initResult = FourFIntegrationWrapper.init(licenceString, context);
        int libInitCode = initResult.getCode();
        // Only Success (0), SuccessWithGrace (1) and SuccessAlreadyInitted (2) pass; e.g. an
        // expired licence (-4) throws an Error ending in Code:-4.
        if (libInitCode != FourFIntegrationWrapper.InitResult.SuccessWithGrace.getCode() &&
                libInitCode != FourFIntegrationWrapper.InitResult.Success.getCode() &&
                libInitCode != FourFIntegrationWrapper.InitResult.SuccessAlreadyInitted.getCode()) {
            throw new Error("FourF Failed to init. Code:" + libInitCode);
        }
    }

    public static FourFLoader getInstance() {
        return sInstance;
    }

    /**
     * Double-checked locking on the class; the volatile field makes a fully built instance visible
     * to threads that skip the lock. The application context is passed on, not the given one.
     */
    public static FourFLoader safeStaticLoading(final Context context, final String licenceString) {
        if (sInstance == null) {
            synchronized (FourFLoader.class) {
                if (sInstance == null) {
                    sInstance = new FourFLoader(context.getApplicationContext(), licenceString);
                }
            }
        }
        return sInstance;
    }

    public FourFIntegrationWrapper.InitResult getFourFLicenseStatus() {
        if (sInstance == null) {
            throw new Error("Must initialize FourF first");
        }
        return initResult;
    }
}
