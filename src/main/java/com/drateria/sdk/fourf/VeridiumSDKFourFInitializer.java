/*
 * Registers the 4F biometric module with the SDK under the id "4F". It keeps a licence string,
 * supplied through the constructor or setLicense, and initializeModule uses it to start
 * FourFLoader. After loading it calls MetaBiometricsOrderHelper.next with the same id. Every
 * failure reaches the caller as an SDKInitializationException.
 */
package com.drateria.sdk.fourf;

import android.content.Context;
import android.text.TextUtils;

import com.drateria.sdk.IVeridiumSDKModuleInitializer;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.MetaBiometricsOrderHelper;

public class VeridiumSDKFourFInitializer implements IVeridiumSDKModuleInitializer {

    private static final String LOG_TAG = VeridiumSDKFourFInitializer.class.getSimpleName();

    private String licence = "";

    public VeridiumSDKFourFInitializer() {
    }

    public VeridiumSDKFourFInitializer(String licence) {
        this.licence = licence;
    }

    public FourFIntegrationWrapper.InitResult getFourFLicenseStatus() {
        return FourFLoader.getInstance().getFourFLicenseStatus();
    }

    @Override
    public String getId() {
        return "4F";
    }

    @Override
    public String getVersion() {
        return FourFIntegrationWrapper.PUBLIC_VERSION;
    }

    @Override
    public void initializeModule(Context context) throws SDKInitializationException {
        try {

            // A null or empty licence is rejected before any loading, so the licence must be set
            // before initializeModule is called.
            if (TextUtils.isEmpty(licence)) {
                throw new SDKInitializationException("4F Licence is null or empty");
            }

            long start = System.nanoTime();
            FourFLoader.safeStaticLoading(context, licence);
            long stop = (System.nanoTime() - start) / 1000000;

            MetaBiometricsOrderHelper.next("4F");

        } catch (Throwable t) {
            // Errors are rebuilt keeping only their message. The method's own
            // SDKInitializationException, such as the empty-licence case, is rethrown unchanged.
            // Any other exception is wrapped as the cause.
            if (t instanceof Error) {
                throw new SDKInitializationException(t.getMessage());
            } else if (t instanceof SDKInitializationException) {
                throw t;
            } else {
                throw new SDKInitializationException(t);
            }
        }
    }

    @Override
    public void setLicense(String license) {
        this.licence = license;
    }
}
