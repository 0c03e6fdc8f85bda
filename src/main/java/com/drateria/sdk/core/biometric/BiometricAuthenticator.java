/*
 * Declares the biometric contract: callers check isHardwareDetected and hasEnrolledTemplates, then
 * start authentication with or without a CryptoObject. They pass a CancellationSignal to stop it,
 * and an Executor and AuthenticationCallback to receive events. Nested types describe an enrolled
 * biometric and a result.
 */
package com.drateria.sdk.core.biometric;

import android.os.CancellationSignal;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A class that manages access to the device fingerprint sensor hardware.
 */
public interface BiometricAuthenticator {

    boolean hasEnrolledTemplates();

    boolean isHardwareDetected();

    /**
     * Overload that ties a CryptoObject to the authentication, so the wrapped Signature, Cipher or
     * Mac is tied to this authentication.
     */
    void authenticate(@NonNull CryptoObject crypto,
                             @NonNull CancellationSignal cancel,
                             @NonNull Executor executor,
                             @NonNull AuthenticationCallback callback);

    void authenticate(@NonNull CancellationSignal cancel,
                             @NonNull Executor executor,
                             @NonNull AuthenticationCallback callback);

    /**
     * Subclasses supply the Parcelable methods. The biometric ID has no setter and can only be set
     * through the three-argument constructor.
     */
    abstract class Identifier implements Parcelable {
        private long mDeviceId;
        private String mBiometricId;
        private CharSequence mName;

        public Identifier(){
        }

        public Identifier(CharSequence name, String biometricId, long deviceId) {
            mName = name;
            mBiometricId = biometricId;
            mDeviceId = deviceId;
        }

        public String getBiometricId() {
            return mBiometricId;
        }

        public long getDeviceId() {
            return mDeviceId;
        }

        public CharSequence getName() {
            return mName;
        }

        public void setDeviceId(long deviceId) {
            mDeviceId = deviceId;
        }

        public void setName(CharSequence name) {
            mName = name;
        }
    }

    abstract class AuthenticationResult {
    }

    /**
     * Every method has an empty body, so subclasses override only the events they care about.
     */
    public static abstract class AuthenticationCallback {
        public void onAuthenticationAcquired(int acquire){

        }

        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

    }
}
