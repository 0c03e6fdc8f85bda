package com.drateria.sdk.model.biometrics.exception;

/**
 * Biometrics exception.
 * All checked exceptions thrown from methods within the model module are of this type.
 */
public class BiometricsException extends Exception {

    /**
     * Internal code for an error that is unknown or undefined
     */
    public static final int ERROR_UNKNOWN = 0;

    /**
     * Limited timeout for biometrics operation
     */
    public static final int ERROR_TIMEOUT = -10000;

    /**
     *  Internal code reserved for sampler initialization error, internal use only
     */
    public static final int ERROR_SAMPLER_INITIALIZATION = 100;

    /**
     * Internal code for an error that is caused by a (NullPointer) unchecked exception
     * used internally
     */
    public static final int ERROR_CAUSED_BY_UNCHECKED_EXCEPTION = 2;

    /**
     * Internal code for an error that occurs during initialization, before become ready for work
     * used internally
     */
    public static final int ERROR_INITIALIZATION = 1;

    /**
     * Internal code for an error that is thrown when the processor is not able to detect the subject
     * used internally
     */
    public static final int ERROR_DETECTING_SUBJECT_EXCEPTION = 3;

    /**
     * Internal code for an error that is thrown when the processor is not able to find a detection method
     *  described in the configuration
     *  used internally
     */
    public static final int ERROR_DETECTING_METHOD_NOT_FOUND = 4;

    /**
     * Internal code for an error that is thrown when algorithm processing (summarize) throws an exception
     * used internally
     */
    public static final int ERROR_DIGESTING_EXCEPTION = 5;

    /**
     * Internal code for an error that is thrown when the processor is not able to find the digesting method
     * described in the configuration
     * used internally
     */
    public static final int ERROR_DIGESTING_METHOD_NOT_FOUND = 6;

    /**
     * Internal code for an error that is thrown when the processor has exceeded the max retries for digesting
     * used internally
     */
    public static final int ERROR_DIGESTING_RETRIES_EXCEEDED = 7;

    /**
     * Internal code for an error that is thrown when the supplied processing config not not supported
     * used internally
     */
    public static final int ERROR_UNSUPPORTED_CONGIF = 8;

    /**
     * Internal code for an error that is thrown after an unsuccessful attempt of deserialization
     * or of serializing the template
     * used internally
     */
    public static final int ERROR_TEMPLATE_HANDLING = 9;

    /**
     * Internal code that indicates the absence of an error
     */
    public static final int NO_ERROR = -1;

    /**
     * Code of the thrown exception
     */
    private final int code;

    /**
     * Instance constructor
     *
     * @param detailMessage Details message
     * @param code the error code
     */
    public BiometricsException(String detailMessage, int code) {
        // The code is stored as given; callers compare it against the constants above, where
        // NO_ERROR is -1 and ERROR_UNKNOWN is 0.
        super(detailMessage);
        this.code = code;
    }

    /**
     * Instance constructor
     *
     * @param detailMessage Details message
     */
    public BiometricsException(String detailMessage) {
        super(detailMessage);
        // A message-only exception always carries ERROR_UNKNOWN, so it cannot be told apart from
        // an explicitly unknown failure by code alone.
        this.code = ERROR_UNKNOWN;
    }

    /**
     * Instance constructor
     *
     * @param detailMessage Details message
     * @param throwable source exception
     * @param code the error code
     */
    public BiometricsException(String detailMessage, Throwable throwable, int code) {
        // The source exception is kept as the cause, so its stack trace travels with the wrapped
        // code.
        super(detailMessage, throwable);
        this.code = code;
    }

    /**
     * Instance constructor
     *
     * @param throwable source exception
     * @param code the error code
     */
    public BiometricsException(Throwable throwable, int code) {
        // The detail message comes from the cause, which is the message of the cause when one is
        // present.
        super(throwable);
        this.code = code;
    }

    /**
     * @return error code
     */
    public int getErrorCode() {
        // The value is fixed at construction; the field is final and has no setter.
        return code;
    }
}
