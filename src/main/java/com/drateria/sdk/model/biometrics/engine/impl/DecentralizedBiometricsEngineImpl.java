/*
 * Runs a queue of biometric processors one after another over frames from a sampler, and reports a
 * single outcome to a listener on the main thread. Each loop step requests a basic frame, and a
 * single-thread executor checks it for a subject. When a subject is found, detailed sampling
 * starts on the UI thread. Each detailed frame then goes back to the executor, where the current
 * processor may finish, cache its result and hand over to the next one. The state field, the
 * `processing` flag and `mProcessor` are shared by the sampler callbacks, the executor and the
 * main thread. `addProcessors` must run before `start`, which then drives `init`, `attachSampler`,
 * `startBasicSampling` and the listener's acknowledgement in that order.
 */
package com.drateria.sdk.model.biometrics.engine.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.drateria.sdk.model.biometrics.engine.BiometricsEngineState;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngineListener;
import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSampleAvailableListener;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSampleRequest;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSamplingReadyListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISampleAvailableListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISampleRequest;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplerErrorListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingReadyListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;
import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.domain.BiometricsResult;
import com.drateria.sdk.model.time.SimpleChronometer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DecentralizedBiometricsEngineImpl<InputType, SubjectType> implements IBiometricsEngine<InputType, SubjectType>, Handler.Callback, ISamplerErrorListener {

    /**
     * Values for `Message.what`; `handleMessage` maps each one to a single listener callback.
     */
    private final static int DISPATCH_ON_COMPLETE = 1;
    private final static int DISPATCH_ON_FAILURE = 2;
    private final static int DISPATCH_ON_CANCELLED = 3;
    private final static int DISPATCH_ON_TIMEOUT = 4;
    private final static int DISPATCH_ON_ERROR = 5;
    private static final String LOG_TAG = DecentralizedBiometricsEngineImpl.class.getSimpleName();
    private static final String EXTRA_KEY_MESSAGE = "message";
    private static final String EXTRA_KEY_CODE    = "code";

    /**
     * Processors waiting to run, consumed from the front by `prepareNextPair`, so each added
     * processor runs at most once.
     */
    private List<ModularBiometricProcessor<InputType, SubjectType>> allComponents = new ArrayList<>();
    private ModularBiometricProcessor<InputType, SubjectType> mProcessor;
    private IBiometricSampler<InputType, SubjectType> mBiometricSampler;
    private ISamplingReadyListener<InputType> mSamplingReadyListener;
    private IBiometricsEngineListener<InputType> mEngineListener = null;
    private SimpleChronometer mTimeoutMonitor;

    private final Object mPauseMonitor = new Object();

    /**
     * Volatile because it is written and read from sampler callbacks, the executor thread and the
     * main thread.
     */
    private volatile BiometricsEngineState mCurrentState = BiometricsEngineState.INITIATED;
    private volatile BiometricsEngineState mPreviousState;
    private volatile int mErrorCode = -1;
    private String mErrorMessage = null;
    private long grandTimeout;
    private IBiometricSamplerFactory<InputType, SubjectType> mCameraSamplerFactory = null;
    /**
     * Set while a basic frame is being digested; frames that arrive meanwhile are skipped and a
     * new frame is requested instead.
     */
    private volatile boolean processing = false;
    private ICallback mRequestNextBasicSample;

    /**
     * Results from successful processors, keyed by result UID; a repeated UID is merged into the
     * entry already stored.
     */
    private Map<String, BiometricsResult<InputType>> mResultsMap = new HashMap<>();
    /**
     * Bound to the main looper with this engine as callback, so outcome messages sent from any
     * thread reach `handleMessage` on the main thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * One worker thread with an unbounded queue, so background tasks run one at a time in
     * submission order.
     */
    private ExecutorService mExecutorService = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue()) {
        @Override
        public void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            if (t != null) {
                t.printStackTrace();
                throw new Error("Execution exception " + t);
            }

        }
    };

    @Override
    @SafeVarargs
    public final DecentralizedBiometricsEngineImpl<InputType, SubjectType> addProcessors(ModularBiometricProcessor<InputType, SubjectType>... processors) {

        if (processors == null || processors.length == 0) {
            throw new IllegalArgumentException("Processors are void");
        }

        for (ModularBiometricProcessor<InputType, SubjectType> processor : processors) {
            // Processors before a null element have already been added when this throws.
            if (processor == null) {
                throw new IllegalArgumentException("Null processor.");
            }

            allComponents.add(processor);
            // The overall timeout is the sum of all processor timeouts; for example, timeouts of
            // 5000 and 3000 give a budget of 8000, checked against elapsed milliseconds.
            grandTimeout += processor.getTimeout();
        }

        return this;
    }

    /**
     * Dispatches the engine outcomes to the listener on the main thread.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // A listener exception is logged here rather than thrown, so it cannot take down the main
        // looper; a null listener simply drops the outcome.
        try {
            switch (msg.what) {
                case DISPATCH_ON_ERROR:
                    if (this.mEngineListener != null) {
                        this.mEngineListener.onError(msg.getData().getInt(EXTRA_KEY_CODE, 0), msg.getData().getString(EXTRA_KEY_MESSAGE, "Unknown"));
                    }
                    break;
                case DISPATCH_ON_TIMEOUT:
                    if (this.mEngineListener != null) {
                        this.mEngineListener.onTimeout();
                    }
                    break;
                case DISPATCH_ON_COMPLETE:
                    if (this.mEngineListener != null) {
                        // The listener receives a new map holding the same result objects, so
                        // adding or removing entries does not change the engine's cache.
                        this.mEngineListener.onComplete(exportResults());
                    }
                    break;
                case DISPATCH_ON_FAILURE:
                    if (this.mEngineListener != null) {
                        this.mEngineListener.onFailure(msg.getData().getInt(EXTRA_KEY_CODE, 245), msg.getData().getString(EXTRA_KEY_MESSAGE, "Unknown"));
                    }
                    break;
                case DISPATCH_ON_CANCELLED:
                    if (this.mEngineListener != null) {
                        this.mEngineListener.onCancelled();
                    }
                    break;
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Unchecked exception on listener category " + msg.what, t);
        }
        return false;
    }

    /**
     * @see #mSamplingReadyListener
     */
    public class BasicSamplingReadyListener implements ISamplingReadyListener<InputType> {
        /**
         * Only `init` creates this, once per run.
         */
        private BasicSamplingReadyListener() {
        }

        @Override
        public void onSamplingReady(final ISampleRequest<InputType> kickoffTrigger) {
            // Detection does not begin until the engine listener calls back, which lets the caller
            // decide when frames start being consumed.
            mEngineListener.onSamplingReady(new ICallback() {
                @Override
                public void call() {
                    // Replacing the shared callback means every later loop step uses this newest
                    // sample request.
                    mRequestNextBasicSample = new RequestNextSampleCallback(kickoffTrigger);

                    /**
                     * Once the listener acknowledged that we are ready to consume.<br/>
                     * We can actually kick off the loop.<br/>
                     * Basically this starts the detection phase.
                     */
                    mRequestNextBasicSample.call();
                }
            });
        }

    }

    /**
     * One step of the basic sampling loop: it waits while paused, moves READY to STARTED, then
     * asks the sampler for one frame.
     */
    public class RequestNextSampleCallback implements ICallback {
        private final ISampleRequest<InputType> kickoffTrigger;
        private final ISampleAvailableListener<InputType> sampleAvailableListener = new ISampleAvailableListener<InputType>() {
            @Override
            public void onSampleAvailable(final InputType frame) {
                // Skipping a frame that arrives during a digest keeps at most one basic digest in
                // flight, while the loop keeps running.
                if (processing) {
                    mRequestNextBasicSample.call();
                } else {
                    executeOnBackgroundThread(digestBasicSample(frame));
                }

            }
        };

        private RequestNextSampleCallback(ISampleRequest<InputType> kickoffTrigger) {
            this.kickoffTrigger = kickoffTrigger;
        }


        private void requestNextSample() {
            kickoffTrigger.requestSample(sampleAvailableListener);
        }

        @Override
        public void call() {
            // This blocks the calling thread until `resume` or a new sampler readiness sets
            // STARTED and calls `notifyAll`; the timeout chronometer is restarted after waking.
            if (isInState(BiometricsEngineState.PAUSED)) {
                synchronized (mPauseMonitor) {
                    try {
                        // The loop re-checks the state after each wake-up, so a spurious wake-up
                        // keeps waiting; an interrupt falls through to the switch with whatever
                        // state is current.
                        while (isInState(BiometricsEngineState.PAUSED)) {
                            mPauseMonitor.wait();
                        }
                        mTimeoutMonitor.restart();
                    } catch (InterruptedException e) {
                        // interrupted while paused; continue with the current state
                    }
                }
            }
            // READY deliberately falls through to STARTED, so the first call both starts the
            // engine and requests a frame. Any other state, such as STOPPED, ERROR or CANCELLED,
            // ends the loop with no further request.
            switch (getState()) {
                case READY:
                    updateState(BiometricsEngineState.STARTED);
                case STARTED:
                    requestNextSample();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * The chronometer starts on the first basic frame, so the overall timeout is counted from
     * there and not from `start`.
     */
    private Runnable digestBasicSample(InputType output) {

        if (mTimeoutMonitor == null) {
            mTimeoutMonitor = new SimpleChronometer();
            mTimeoutMonitor.start();
        }

        InputType frame = output;

        return new Runnable() {
            @Override
            public void run() {
                if (!processing) {
                    processing = true;
                    if (mProcessor != null) {
                        try {
                            // Time is checked only on basic frames; with a budget of 8000, 8000
                            // elapsed still digests, while 8001 times out.
                            if (!(mTimeoutMonitor.getElapsedMillis() <= grandTimeout)) {
                                onTimeout();
                            } else {
                                // A null subject means nothing was detected and the loop asks for
                                // another frame. A subject moves work to detailed sampling, and
                                // the basic loop then resumes from `digestDetailedSample`.
                                SubjectType subject = mProcessor.detectSubject(frame);
                                if (subject != null) {
                                    executeOnUIThread(startDetailedSampling(subject));
                                } else {
                                    // This runs on the executor thread while `processing` is still
                                    // true.
                                    mRequestNextBasicSample.call();
                                }
                            }
                        } catch (BiometricsException e) {
                            e.printStackTrace();
                            onError(e.getErrorCode(), e.toString());
                        }
                    }
                    // If no processor is set, the flag is cleared and no new frame is requested,
                    // so the loop stops.
                    processing = false;
                }
            }
        };
    }

    /**
     * Digests one detailed frame with the current processor. If `processSample` returns false,
     * more input is needed and control returns to the basic loop, which detects the subject again.
     */
    private Runnable digestDetailedSample(final InputType frame) {

        return new Runnable() {
            @Override
            public void run() {
                try {
                    if (mProcessor.processSample(frame)) {
                        BiometricsResult<InputType> result = mProcessor.getResults();
                        final BiometricOutcome outcome;

                        // A successful outcome is cached and the next processor is taken; a plain
                        // failure ends the run at once; an error outcome reports error code 9 and
                        // also ends the run.
                        if ((outcome = mProcessor.handleResult(result)).getSuccess()) {
                            // The result is stored under its UID before the processor is swapped,
                            // so `onComplete` sees results from every successful processor.
                            cacheResult(mProcessor.getResults());
                        } else if (!outcome.getIsError()) {
                            onFailure(outcome.getCode(), outcome.getStrDescription());
                            return;
                        } else {
                            // onError stops the engine, so no further processor or sample is taken.
                            onError(9, outcome.getStrDescription());
                            return;
                        }

                        // With processors [A, B], A succeeding loads B and the loop continues; B
                        // succeeding empties the queue, so the run completes.
                        if (!prepareNextPair()) {
                            onComplete();
                            return;
                        }
                    }
                    mRequestNextBasicSample.call();
                } catch (BiometricsException e) {
                    // A BiometricsException keeps its own code, while any other throwable is
                    // reported with code 0.
                    onError(e.getErrorCode(), "Error digesting sample: " + e.toString());
                } catch (Throwable t) {
                    onError(0, "Unchecked exception " + t.toString());
                }
            }
        };
    }

    /**
     * Runs on the UI thread; the detected subject is passed to each detailed request, and each
     * detailed frame is handed to the executor.
     */
    private Runnable startDetailedSampling(SubjectType subject) {
        final SubjectType theSubject = subject;

        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.startDetailedSampling(new IDetailedSamplingReadyListener<InputType, SubjectType>() {
                    @Override
                    public void onSamplingReady(IDetailedSampleRequest<InputType, SubjectType> request) {
                        request.requestSample(theSubject, new IDetailedSampleAvailableListener<InputType>() {
                            @Override
                            public void onSampleAvailable(InputType output) {
                                executeOnBackgroundThread(digestDetailedSample(output));
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Wraps `init` so that its BiometricsException becomes an error outcome instead of escaping
     * the executor task.
     */
    private Runnable initialize() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    init();
                } catch (BiometricsException e) {
                    e.printStackTrace();
                    onError(e.getErrorCode(), e.getMessage());
                }
            }
        };
    }

    /**
     * Runs on the executor it shuts down; `shutdown` lets the running task finish, and a new
     * single-thread pool takes over later work. Throws with code 1 when the processor queue is
     * empty.
     */
    private void init() throws BiometricsException {

        safeShutdown();
        prepareNextPair();
        if (mProcessor == null) {
            throw new BiometricsException("There are no processors available", 1);
        }

        mSamplingReadyListener = new BasicSamplingReadyListener();
        mExecutorService = Executors.newFixedThreadPool(1);
        executeOnUIThread(attachSampler());

    }

    /**
     * Uninitialises the current processor, then loads and initialises the next one from the queue;
     * returns false only when none is left. The sampler must also implement
     * ISamplingMessageListener, or the cast throws ClassCastException.
     */
    private boolean prepareNextPair() throws BiometricsException {
        if (mProcessor != null) {
            mProcessor.uninit();
            mProcessor = null;
        }
        if (allComponents.size() > 0) {
            ModularBiometricProcessor<InputType, SubjectType> iSubjectSubjectModularBiometricProcessor = allComponents.remove(0);
            iSubjectSubjectModularBiometricProcessor.init();
            iSubjectSubjectModularBiometricProcessor.addSampleListener((ISamplingMessageListener) mBiometricSampler);

            mProcessor = iSubjectSubjectModularBiometricProcessor;
        }

        return mProcessor != null;
    }

    /**
     * Initialises the sampler on the UI thread with this engine as its error listener, then posts
     * the start of basic sampling so it runs after that initialisation.
     */
    private Runnable attachSampler() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.init(DecentralizedBiometricsEngineImpl.this);
                executeOnUIThread(startBasicSampling());
            }
        };
    }

    private Runnable startBasicSampling() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.startSampling(new ISamplingReadyListener<InputType>() {
                    @Override
                    public void onSamplingReady(ISampleRequest<InputType> kickoffTrigger) {
                        // If the engine is paused, sampler readiness counts as a resume: it sets
                        // STARTED and wakes the waiting loop instead of starting a second one.
                        if (isInState(BiometricsEngineState.PAUSED)) {
                            synchronized (mPauseMonitor) {
                                updateState(BiometricsEngineState.STARTED);
                                mPauseMonitor.notifyAll();
                            }
                        } else {
                            mSamplingReadyListener.onSamplingReady(kickoffTrigger);
                        }
                    }
                });
            }
        };
    }

    /**
     * Shutdown runs on a separate thread because `uninitDelegate` itself runs on the executor
     * being shut down.
     */
    private void asyncShutdown() {
        new Thread() {
            @Override
            public void run() {
                safeShutdown();
            }
        }.start();
    }

    /**
     * `shutdown` still runs tasks already queued but accepts no new ones; after the field is
     * nulled, `executeOnBackgroundThread` drops tasks.
     */
    private void safeShutdown() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    /**
     * When no executor is set, the task is silently dropped; any throwable from the task is
     * printed and not rethrown.
     */
    public void executeOnBackgroundThread(final Runnable runnable) {
        if (mExecutorService != null) {
            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The task is always posted, even from the main thread, so it runs after the current message
     * finishes.
     */
    public void executeOnUIThread(final Runnable runnable) {
        this.mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * STOPPED is set before teardown so that any loop step still running finds a non-STARTED state
     * and stops requesting frames.
     */
    private void onComplete() {
        updateState(BiometricsEngineState.STOPPED);
        uninit();
        this.mUiHandler.obtainMessage(DISPATCH_ON_COMPLETE).sendToTarget();
    }

    private void onFailure(int code, String message) {

        updateState(BiometricsEngineState.STOPPED);
        uninit();

        Message msg = this.mUiHandler.obtainMessage(DISPATCH_ON_FAILURE);
        Bundle b = new Bundle();
        b.putString(EXTRA_KEY_MESSAGE, message);
        b.putInt(EXTRA_KEY_CODE, code);

        msg.setData(b);
        msg.sendToTarget();
    }

    private void onCancelled() {
        updateState(BiometricsEngineState.CANCELLED);
        uninit();
        this.mUiHandler.obtainMessage(DISPATCH_ON_CANCELLED).sendToTarget();
    }

    /**
     * `updateState` clears the error fields, so the code and message must be assigned after it or
     * they would be wiped.
     */
    private void onError(int code, String message) {
        updateState(BiometricsEngineState.ERROR);
        this.mErrorCode = code;
        this.mErrorMessage = message;
        uninit();

        Message msg = this.mUiHandler.obtainMessage(DISPATCH_ON_ERROR);
        Bundle b = new Bundle();
        b.putString(EXTRA_KEY_MESSAGE, message);
        b.putInt(EXTRA_KEY_CODE, code);

        msg.setData(b);
        msg.sendToTarget();
    }

    private void onTimeout() {
        updateState(BiometricsEngineState.ERROR);
        // Timeout is recorded as code -10000 with a fixed message, but the listener only gets
        // `onTimeout` without them.
        this.mErrorCode = -10000;
        this.mErrorMessage = "Process timed out.";
        uninit();
        this.mUiHandler.obtainMessage(DISPATCH_ON_TIMEOUT).sendToTarget();
    }

    private Runnable detachSampler() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.uninit();
            }
        };
    }

    /**
     * Uninitialises the current processor on the executor, then shuts the executor down from
     * another thread.
     */
    private Runnable uninitDelegate() {
        return new Runnable() {
            @Override
            public void run() {
                if (mProcessor != null) {
                    mProcessor.uninit();
                }
                asyncShutdown();
            }
        };
    }

    /**
     * Synchronized so the previous and current state are updated together. Only null and INITIATED
     * are rejected; any other move, including to the same state, is accepted and clears the error
     * fields.
     */
    private synchronized void updateState(BiometricsEngineState newState) {
        if (newState == null || newState == BiometricsEngineState.INITIATED) {
            throw new IllegalStateException(
                    "Illegal transition from "
                            + this.mCurrentState
                            + " to "
                            + newState
                            + " state");
        } else {
            this.mPreviousState = this.mCurrentState;
            this.mCurrentState = newState;
            mErrorCode = -1;
            mErrorMessage = null;
        }
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public BiometricsEngineState getState() {
        return this.mCurrentState;
    }

    @Override
    public long getTimeout() {
        return this.grandTimeout;
    }

    @Override
    public boolean isInState(BiometricsEngineState... states) {
        if (states != null) {
            for (BiometricsEngineState state : states) {
                if (this.mCurrentState == state) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void pause() {
        if (isInState(BiometricsEngineState.PAUSED)) {
            throw new IllegalStateException("The process is already paused.");
        } else if (isInState(BiometricsEngineState.STARTED)) {
            if (mProcessor != null) {
                mProcessor.pause();
            }
            synchronized (mPauseMonitor) {
                updateState(BiometricsEngineState.PAUSED);
            }

        }
    }

    @Override
    public void resume() throws BiometricsException {
        if (isInState(BiometricsEngineState.PAUSED)) {
            updateState(BiometricsEngineState.STARTED);
            if (mProcessor != null) {
                mProcessor.resume();
            }
            synchronized (mPauseMonitor) {
                mPauseMonitor.notifyAll();
            }
        }
    }

    @Override
    public void setEngineListener(IBiometricsEngineListener<InputType> listener) {
        this.mEngineListener = listener;
    }

    @Override
    public void start(IBiometricSamplerFactory<InputType, SubjectType> imageSamplerFactory, IBiometricsEngineListener<InputType> pListener) throws BiometricsException {

        //Set listener and parameters
        if (pListener == null) {
            throw new BiometricsException("A listener must be provided.");
        } else if (imageSamplerFactory == null) {
            throw new BiometricsException("The factory must not be null");
        } else if ((mBiometricSampler = imageSamplerFactory.createBiometricSampler()) == null) {
            throw new BiometricsException("The provided factory produced a null sampler");
        }

        this.mCameraSamplerFactory = imageSamplerFactory;
        this.mEngineListener = pListener;

        //Set initial state
        updateState(BiometricsEngineState.READY);
        this.mErrorCode = -1;
        this.mErrorMessage = null;

        executeOnBackgroundThread(initialize());
    }

    @Override
    public void stop() throws BiometricsException {
        onCancelled();
    }

    @Override
    public void onError(int code) {
        onError(code, "Sampler failed with code " + code);
    }

    /**
     * Posts sampler detach to the UI thread and processor teardown to the executor; the two are
     * queued on different threads, so their relative order is not fixed.
     */
    public void uninit() {
        executeOnUIThread(detachSampler());
        executeOnBackgroundThread(uninitDelegate());
    }

    public Map<String, BiometricsResult<InputType>> exportResults() {
        HashMap<String, BiometricsResult<InputType>> resultHashMap = new HashMap<>();
        for (Map.Entry<String, BiometricsResult<InputType>> entry : mResultsMap.entrySet()) {
            resultHashMap.put(entry.getKey(), entry.getValue());
        }

        return resultHashMap;
    }

    /**
     * The first result for a UID is stored as is; later ones with the same UID are merged into it.
     */
    private void cacheResult(BiometricsResult<InputType> resultToBeMerged) {
        if (mResultsMap.containsKey(resultToBeMerged.getUID())) {
            mResultsMap.get(resultToBeMerged.getUID()).merge(resultToBeMerged);
        } else {
            mResultsMap.put(resultToBeMerged.getUID(), resultToBeMerged);
        }
    }

}
