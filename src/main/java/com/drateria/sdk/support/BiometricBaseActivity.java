/*
 * On creation, resolves the SDK instance and the biometric component that the launching intent
 * names, and stores both in public fields for subclasses. The is* helpers sort the intent action
 * into authenticate, enroll and export variants. Any failure during resolution finishes the
 * activity.
 */
package com.drateria.sdk.support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.IVeridiumSDK;
import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.support.base.VeridiumBaseActivity;

/**
 * Base Activity implementation to support 'in-house' capturing components.
 * This abstraction allows to retrieve the information required to obtain the correct biometric
 * component.
 */
public class BiometricBaseActivity extends VeridiumBaseActivity {
    /**
     * Set in onCreate from the INSTANCEUID extra, and null before that or if the lookup throws.
     */
    public IVeridiumSDK mBiometricSDK;
    /**
     * Non-null after a successful onCreate, since a null result is turned into an exception.
     */
    public MetaBiometricComponent meta;

    /**
     * Each helper compares the action exactly, and a null action yields false.
     */
    public boolean isAuthentication() {
        return "com.drateria.sdk.AUTHENTICATE".equals(getIntent().getAction());
    }

    public boolean isAuthenticationExport() {
        return "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(getIntent().getAction());
    }

    public boolean isEnrollExport() {
        return "com.drateria.sdk.ENROLL_EXPORT".equals(getIntent().getAction());
    }

    public boolean isEnrollment() {
        return "com.drateria.sdk.ENROLL".equals(getIntent().getAction());
    }

    public boolean isExport() {
        return "com.drateria.sdk.EXPORT".equals(getIntent().getAction());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            mBiometricSDK = VeridiumSDK.getMultiton(intent.getStringExtra("com.drateria.sdk.INSTANCEUID"));
            String biometricTypeID = intent.getStringExtra("uid");
            // The component is resolved from the "uid" extra.
            this.meta = mBiometricSDK.resolveComponent(biometricTypeID);

            // Throwing here sends the unresolved case to the generic handler, which finishes the
            // activity.
            if (this.meta == null)
                throw new IllegalStateException("Could not resolve biometric component for UID " + biometricTypeID);

        } catch (LicenseException e) {
            // License failures must be caught before the broader Exception clause.
            Log.e(getClass().getSimpleName(), "SDK license is invalid", e);
            finish();
            // This return only ends this method; a subclass's onCreate still runs after super
            // returns and may see null fields.
            return;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Could not get or create SDK instance", e);
            finish();
            return;
        }
    }


}
