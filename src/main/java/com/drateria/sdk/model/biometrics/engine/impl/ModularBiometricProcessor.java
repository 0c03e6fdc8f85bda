/*
 * Runs a generic biometric pipeline whose subject detection, sample digesting and result handling
 * are delegated to collaborators set through setters, wrapping their failures in
 * BiometricsException with distinct codes. detectSubject first rethrows any stored digest error
 * and enforces the retry limit, then starts or stops a stillness chronometer depending on whether
 * a subject was found. processSample submits each digest to a single-thread executor. Successful
 * templates go into the shared result set and reset the attempt counter, while a pips counter
 * makes in-flight digests count toward the required total. init must run before processSample
 * because it creates the executors, and uninit shuts them down.
 */
package com.drateria.sdk.model.biometrics.engine.impl;

import android.util.Log;

import com.drateria.sdk.model.biometrics.engine.processing.IBiometricDigestTemplateMethod;
import com.drateria.sdk.model.biometrics.engine.processing.IBiometricProcessor;
import com.drateria.sdk.model.biometrics.engine.processing.IBiometricSubjectDetectorTemplateMethod;
import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.processing.handling.IBiometricResultHandler;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.domain.BiometricsResult;
import com.drateria.sdk.model.time.SimpleChronometer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class ModularBiometricProcessor<InputType, SubjectType> implements IBiometricProcessor<InputType, SubjectType>, IBiometricDigestTemplateMethod<InputType>, IBiometricSubjectDetectorTemplateMethod<InputType, SubjectType>, IBiometricResultHandler<InputType> {

    private static final String LOG_TAG = ModularBiometricProcessor.class.getCanonicalName();
    /**
     * The constructor rejects any smaller timeout, so 4999 ms throws IllegalArgumentException
     * while 5000 ms is accepted.
     */
    public static final long MIN_ALLOWED_TIMEOUT_MILLIS = 5000L;
    private final String uid;

    private final long mTimeoutMillis;
    /**
     * Target sample count, at least 1, compared against stored templates plus digests still in
     * flight.
     */
    private final int mRequiredNumberOfSuccessfullyProcessedDetailedSamples;
    /**
     * Written from the digest executor thread and read on the caller thread.
     */
    private final BiometricsResult<InputType> mResults;

    private IBiometricSubjectDetectorTemplateMethod<InputType, SubjectType> mSubjectDetector;
    private IBiometricDigestTemplateMethod<InputType> mSampleDigest;
    private IBiometricResultHandler<InputType> resultsHandler;
    private final boolean mIsAsyncMode;
    private ExecutorService mBasicSampleExecutorService;
    private ExecutorService mDetailedSampleExecutorService;
    private final int allowedRetries;
    /**
     * Counts processSample calls since the last successful digest. With allowedRetries 2, three
     * calls without a template leave it at 3, so the next detectSubject throws code 7.
     */
    private volatile int attempts = 0;
    private long requiredSteadyTime = 0;
    private SimpleChronometer mStillTimeMonitor;
    private final AtomicInteger fpsCounter = new AtomicInteger(0);
    /**
     * Digests submitted but not yet finished, added to the stored count so a pending sample
     * already counts as acquired.
     */
    private volatile int pips = 0;
    /**
     * Set by the digest task when the digest delegate throws BiometricsException, and rethrown by
     * the next detectSubject call.
     */
    private Throwable unrecoverableError;

    @Override
    public BiometricOutcome handleResult(BiometricsResult<InputType> results) {
        if (null != resultsHandler) {
            try {
                return resultsHandler.handleResult(results);
            } catch (Throwable t) {
                Log.e(LOG_TAG, "Handler delegate {" + resultsHandler + "} failed miserably. Gently ignoring & recovering.. This will be a failed OP.", t);
            }
        }
        return new BiometricOutcome(false, 187, "Failed biometric handle result operation");
    }

    @Override
    public SubjectType detectSubjectTemplateMethod(InputType currentSample) throws BiometricsException {
        if (null == mSubjectDetector) {
            throw new BiometricsException("Detect Template Method impl not found", 4);
        }

        try {
            return this.mSubjectDetector.detectSubjectTemplateMethod(currentSample);
        } catch (Throwable t) {
            if (t instanceof BiometricsException) {
                throw (BiometricsException) t;
            }
            throw new BiometricsException("Unchecked exception when detecting subject ", t, 3);
        }
    }

    public ModularBiometricProcessor(String uid, long timeoutMillis, int requiredNumberOfSuccessfullyProcessedDetailedSamples, int allowedRetries, boolean asyncMode) {
        if (requiredNumberOfSuccessfullyProcessedDetailedSamples < 1 || timeoutMillis < MIN_ALLOWED_TIMEOUT_MILLIS) {
            throw new IllegalArgumentException("requiredNumberOfSuccessfullyProcessedDetailedSamples < 1 || timeout < 5s");
        }
        this.uid = uid;
        this.mTimeoutMillis = timeoutMillis;
        this.mRequiredNumberOfSuccessfullyProcessedDetailedSamples = requiredNumberOfSuccessfullyProcessedDetailedSamples;

        mIsAsyncMode = asyncMode;
        // Result set tagged with the same uid that getResults later uses.
        mResults = new BiometricsResult<>(uid);
        this.allowedRetries = allowedRetries;
        mStillTimeMonitor = new SimpleChronometer();
    }

    @Override
    public void addSampleListener(ISamplingMessageListener listener) {
        // do nothing by default
    }

    /**
     * Blocks on the future only when forced. Execution errors are only
     * printed, and the result is whether the task is done afterwards.
     */
    private boolean checkAndWaitForExecution(Future<byte[]> future, boolean forced) {
        if (forced) {
            try {
                future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return future.isDone();
    }

    /**
     * With 3 required, 2 stored templates plus 1 pending digest give 3, so no more samples are
     * needed.
     */
    private boolean needMoreInputSamples() {
        return getCurrentlyAcquiredSamplesCount() < mRequiredNumberOfSuccessfullyProcessedDetailedSamples;
    }

    @Override
    public final SubjectType detectSubject(InputType currentSample) throws BiometricsException {
        // A stored digest error takes precedence over the retry check and over detection itself.
        if (unrecoverableError != null) {
            if (unrecoverableError instanceof BiometricsException) {
                throw (BiometricsException) unrecoverableError;
            } else {
                throw new BiometricsException("Unexpected exception", unrecoverableError, 2);
            }
        }

        if (attempts > allowedRetries) {
            throw new BiometricsException("Digesting retries exceeded", 7);
        }

        final SubjectType subject = detectSubjectTemplateMethod(currentSample);
        // The chronometer measures how long consecutive samples contain a subject. A null result
        // stops it, and a later subject starts it only when it is not already running, so
        // continuing frames do not restart the timing.
        if (null == subject) {
            mStillTimeMonitor.stop();
        } else if (!mStillTimeMonitor.isRunning()) {
            mStillTimeMonitor.start();
        }
        return subject;
    }

    @Override
    public byte[] digestTemplateMethod(InputType currentSample) throws BiometricsException {
        // Same pattern as detection: code 6 when no digest delegate is set, code 5 for
        // non-BiometricsException failures.
        if (null == mSampleDigest) {
            throw new BiometricsException("Digest Tempplate Method impl not found", 6);
        }
        try {
            return mSampleDigest.digestTemplateMethod(currentSample);
        } catch (Throwable t) {
            if (t instanceof BiometricsException) {
                throw (BiometricsException) t;
            }
            throw new BiometricsException("Unchecked exception when digesting input", t, 5);
        }
    }

    public int getCurrentlyAcquiredSamplesCount() {
        return mResults.count() + pips;
    }

    public int getRequiredDetailedSamplesCount() {
        return mRequiredNumberOfSuccessfullyProcessedDetailedSamples;
    }

    @Override
    public BiometricsResult<InputType> getResults() {
        // Hands back a new result object merged from the accumulated one, not the internal
        // instance.
        return new BiometricsResult<InputType>(uid).merge(mResults);
    }

    @Override
    public long getTimeout() {
        return mTimeoutMillis;
    }

    @Override
    public final String getUID() {
        return uid;
    }

    @Override
    public void init() throws BiometricsException {
        mDetailedSampleExecutorService = Executors.newFixedThreadPool(1);
        mBasicSampleExecutorService = Executors.newFixedThreadPool(1);
        fpsCounter.set(0);
        mStillTimeMonitor.stop();
    }

    @Override
    public void pause() {
        // do nothing by default
    }

    @Override
    public final boolean processSample(final InputType inputSample) throws BiometricsException {
        // pips and attempts are raised before submission, so the counts include this sample even
        // before its digest runs.
        mStillTimeMonitor.stop();
        ++pips;
        attempts++;

        Future<byte[]> future = mDetailedSampleExecutorService.submit(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                final long pipStart = System.nanoTime();
                byte[] template = null;
                try {
                    template = digestTemplateMethod(inputSample);
                } catch (BiometricsException e) {
                    // Only the cause is stored, and control falls through to the later decrement
                    // with template still null.
                    unrecoverableError = e.getCause();
                } catch (Throwable t) {
                    // This path skips the decrement below, so it is done here before the throwable
                    // is rethrown into the future.
                    --pips;
                    throw t;
                } finally {
                    final long pipMillis = (System.nanoTime() - pipStart) / 1000 / 1000;
                }

                // A null template leaves attempts raised, so consecutive failures move toward the
                // retry limit.
                if (null != template) {
                    mResults.addResult(inputSample, template);
                    attempts = 0;
                }
                --pips;
                return template;
            }
        });

        // Synchronous mode blocks until this digest finishes. Async mode only checks whether it is
        // done.
        boolean waitAndComputeResult = checkAndWaitForExecution(future, !mIsAsyncMode);
        // While the target is not reached, async mode returns false without waiting for the
        // submitted digest.
        if (needMoreInputSamples()) {
            return false;
        } else {
            // The target may be reached only because this digest is pending. With 1 required and
            // pips 1, the call waits, and if the digest yields no template, pips falls to 0 and
            // false is returned.
            if (!waitAndComputeResult) {
                checkAndWaitForExecution(future, true);
            }
            return !needMoreInputSamples();
        }
    }

    @Override
    public void resume() throws BiometricsException {
        // do nothing by default
    }

    public void setRequiredSteadyTime(long intervalMillis) {
        this.requiredSteadyTime = intervalMillis;
    }

    public void setResultHandler(IBiometricResultHandler<InputType> handler) {
        this.resultsHandler = handler;
    }

    public void setSampleDigest(IBiometricDigestTemplateMethod<InputType> digest) {
        this.mSampleDigest = digest;
    }

    public void setSubjectDetector(IBiometricSubjectDetectorTemplateMethod<InputType, SubjectType> subjectDetector) {
        this.mSubjectDetector = subjectDetector;
        // Replacing the detector stops the chronometer, so stillness timing starts over with the
        // new detector.
        mStillTimeMonitor.stop();
    }

    @Override
    public void uninit() {
        // shutdownNow interrupts a running digest. Both executors must already exist, so init has
        // to run first.
        if (!mDetailedSampleExecutorService.isShutdown()) {
            mDetailedSampleExecutorService.shutdownNow();
        }

        if (!mBasicSampleExecutorService.isShutdown()) {
            mBasicSampleExecutorService.shutdownNow();
        }
    }

}
