/*
 * Holds one Signature, Cipher or Mac and converts it to and from the platform
 * BiometricPrompt.CryptoObject and FingerprintManager.CryptoObject types. The getters test the
 * stored object's runtime type, so at most one returns non-null. The converting methods check them
 * in the order signature, mac, cipher.
 */
package com.drateria.sdk.core.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.NonNull;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * A wrapper class for the crypto objects supported by BiometricAuthenticator.
 */
public class CryptoObject {
    /**
     * Stored as Object; its runtime type decides which getter returns it.
     */
    private final Object mCrypto;

    /**
     * Wrap a [Signature] object.
     */
    public CryptoObject(@NonNull Signature signature) {
        mCrypto = signature;
    }

    /**
     * Wrap a [Cipher] object.
     */
    public CryptoObject(@NonNull Cipher cipher) {
        mCrypto = cipher;
    }

    /**
     * Wrap a [Mac] object.
     */
    public CryptoObject(@NonNull Mac mac) {
        mCrypto = mac;
    }

    /**
     * Returns null for null input, otherwise keeps the signature or mac if present and otherwise
     * the cipher. If the cipher is null too, the result wraps null and every getter returns null.
     */
    public static CryptoObject from(BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) return null;
        if (cryptoObject.getSignature() != null)
            return new CryptoObject(cryptoObject.getSignature());
        if (cryptoObject.getMac() != null)
            return new CryptoObject(cryptoObject.getMac());
        return new CryptoObject(cryptoObject.getCipher());
    }

    /**
     * Same selection as the BiometricPrompt overload, for the FingerprintManager type.
     */
    public static CryptoObject from(FingerprintManager.CryptoObject cryptoObject) {
        if (cryptoObject == null) return null;
        if (cryptoObject.getSignature() != null)
            return new CryptoObject(cryptoObject.getSignature());
        if (cryptoObject.getMac() != null)
            return new CryptoObject(cryptoObject.getMac());
        return new CryptoObject(cryptoObject.getCipher());
    }

    /**
     * Get [Cipher] object or null if not applicable.
     */
    public Cipher getCipher() {
        return mCrypto instanceof Cipher ? (Cipher) mCrypto : null;
    }

    /**
     * Get [Mac] object or null if not applicable.
     */
    public Mac getMac() {
        return mCrypto instanceof Mac ? (Mac) mCrypto : null;
    }

    /**
     * Get [Signature] object or null if not applicable.
     */
    public Signature getSignature() {
        return mCrypto instanceof Signature ? (Signature) mCrypto : null;
    }

    /**
     * Returns null when nothing is held, such as a wrapper built from a platform object that
     * carried nothing.
     */
    public BiometricPrompt.CryptoObject wrapToBiometricPrompt(){
        if(getSignature()!=null){
            return new BiometricPrompt.CryptoObject(getSignature());
        }
        if(getMac()!=null){
            return new BiometricPrompt.CryptoObject(getMac());
        }
        if(getCipher()!=null){
            return new BiometricPrompt.CryptoObject(getCipher());
        }
        return null;
    }

    /**
     * Same order as wrapToBiometricPrompt, producing the FingerprintManager type.
     */
    public FingerprintManager.CryptoObject wrapToFingerprintManager(){
        if(getSignature()!=null){
            return new FingerprintManager.CryptoObject(getSignature());
        }
        if(getMac()!=null){
            return new FingerprintManager.CryptoObject(getMac());
        }
        if(getCipher()!=null){
            return new FingerprintManager.CryptoObject(getCipher());
        }
        return null;
    }
}
