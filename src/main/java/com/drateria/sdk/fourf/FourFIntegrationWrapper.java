/*
 * Static bridge between Java callers and the native ffid_dynamic library. Loading the class loads
 * the library and caches its version string, so the first use of any member pays that cost.
 * Callers register a camera, a logger and a GUI wrapper, then call init with a licence and a
 * Context. After that they run enroll, authenticate or doExport, whose results arrive through
 * ResponseCallbacks, or compare two byte vectors with bioMatch. The integer codes that init and
 * shutdown return come back as enum constants through resolve.
 */
package com.drateria.sdk.fourf;

import android.content.Context;

import com.drateria.sdk.fourf.camera.IFourFCamera;

import java.util.Arrays;

public class FourFIntegrationWrapper {

    public static final String PUBLIC_VERSION;

    static {
        // The load has to come before version(), which is itself native; if it fails,
        // UnsatisfiedLinkError leaves the class unusable and every later access fails.
        System.loadLibrary("ffid_dynamic");
        PUBLIC_VERSION = version();
    }

    public native static void registerCamera(IFourFCamera fourFCamera);

    public native static void registerExternalLogger(PlatformLoggerConnector logger);

    public native static void registerGui(FourFUIWrapper wrapper);

    /**
     * Builds a new PlatformLoggerConnector on each call and passes it to registerExternalLogger;
     * the connector forwards each log call it receives to Analytics.
     */
    public static void registerPlatformLogger() {
        PlatformLoggerConnector logger = new PlatformLoggerConnector();
        registerExternalLogger(logger);
    }

    public native static String version();

    //Authorize to use
    public static InitResult init(String licenseString, Context context) {
        // A native code outside InitResult resolves to null, so callers must check for null before
        // calling getCode().
        return InitResult.resolve(initNative(licenseString, context));
    }

    private native static int initNative(String licenseString, Context context);

    //Unloads library
    public static ShutdownResult shutdown() {
        return ShutdownResult.resolve(shutdownNative());
    }

    private native static int shutdownNative();

    public native static void enroll(String fingerIdentifier, ResponseCallbacks callbacks);

    public native static void authenticate(String fingerIdentifier, ResponseCallbacks callbacks);

    public native static BioMatchRes bioMatch(byte[] probeVector, byte[] galleryVector);

    public native static void doExport(String filepath, ResponseCallbacks callbacks);

    public native static String getVectorMetadata(byte[] vector);

    public native static boolean isDebugBuild();

    public native static boolean isLoggingBuild();

    public enum ShutdownResult {

        Success_Unloaded(0),
        Success_StillLoaded(1),
        Fail_TooManyShutdowns(-127),
        Fail_LibraryInconsistentState(-126);

        private int code;

        ShutdownResult(int code) {
            this.code = code;
        }

        /**
         * Linear scan over the constants; an unknown code yields null, e.g. resolve(1) gives
         * Success_StillLoaded while resolve(2) gives null.
         */
        public static ShutdownResult resolve(int code) {
            for (ShutdownResult type : ShutdownResult.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    public enum InitResult {

        FailLibraryInconsistentState(-7),
        FailDeviceFingerprint(-6),
        FailLicenceDecode(-5),
        FailLicenceExpired(-4),
        FailLicenceVersionMissmatch(-3),
        FailLicenceBiometricDisabled(-2),
        FailUnspecified(-1),
        Success(0),
        SuccessWithGrace(1),
        SuccessAlreadyInitted(2);

        private int code;

        InitResult(int code) {
            this.code = code;
        }

        public static InitResult resolve(int code) {
            for (InitResult type : InitResult.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Plain mutable holder for a bioMatch outcome; the constructor stores the updatedGallery array
     * reference as given, and toString prints every byte of it, or "null" when it is null.
     */
    public static class BioMatchRes {
        public boolean authorized;
        public int error_no;
        public float score;
        public byte[] updatedGallery;

        @Override
        public String toString() {
            return "BioMatchRes{" +
                    "authorized=" + authorized +
                    ", error_no=" + error_no +
                    ", score=" + score +
                    ", updatedGallery=" + Arrays.toString(updatedGallery) +
                    '}';
        }

        public BioMatchRes(boolean authorized, int error_no, float score, byte[] updatedGallery) {
            this.authorized = authorized;
            this.error_no = error_no;
            this.score = score;
            this.updatedGallery = updatedGallery;
        }
    }
}
