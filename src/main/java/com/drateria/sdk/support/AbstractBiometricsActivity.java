package com.drateria.sdk.support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.activities.BiometricsAggregateActivity;
import com.drateria.sdk.crypto.TransactionSigningHelper;
import com.drateria.sdk.model.biometrics.engine.BiometricsEngineState;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngineListener;
import com.drateria.sdk.model.biometrics.engine.impl.DecentralizedBiometricsEngineImpl;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;
import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.data.DataHolder;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base class for Activity implementations that execute a biometric component.
 * Derived classes will need to override {@code onComplete} or {@code onError} as the process
 * terminates either successfully or not, respectively.
 *
 * @param <InputType>   The type of the input data
 * @param <SubjectType> The type of the subject for the {@link com.drateria.sdk.model.domain.ITemplate}.
 */
public abstract class AbstractBiometricsActivity<InputType, SubjectType> extends BiometricBaseActivity implements IBiometricsEngineListener<InputType>, IBiometricSamplerFactory<InputType, SubjectType> {
    /**
     * volatile because the engine is replaced and cleared from both the UI thread and synchronized
     * callers.
     */
    public volatile IBiometricsEngine<InputType, SubjectType> mBiometricsEngine;
    private ICallback takePreviewSampleControl;
    /**
     * Set when preview processing starts and never reset to false in this class.
     */
    private boolean isProcessRunning = false;
    private static final String LOG_TAG = AbstractBiometricsActivity.class.getName();
    /**
     * Must match the name of the static field in BiometricsAggregateActivity; a rename there makes
     * the reflective export fail silently.
     */
    private static final String AGGREGATE_ACTIVITY_FIELD = "currentResults";

    /**
     * Creates the {@link IBiometricSampler} instance for the current process.
     * This method is called internally by the {@link IBiometricsEngine} when the component demands a new sample.
     *
     * @return A valid {@link IBiometricSampler} instance.
     */
    @Override
    public abstract IBiometricSampler<InputType, SubjectType> createBiometricSampler();

    /**
     * To be overriden by subclasses in order to perform additional configuration on the pending {@link IBiometricsEngine}.
     *
     * @param engine The pending engine.
     */
    public abstract void configureBiometricEngine(IBiometricsEngine<InputType, SubjectType> engine);

    /**
     * Indicates whether the settings for this Activity dictate an automatic start of the associated process.
     *
     * @return whether preview processing should start automatically once sampling is ready.
     */
    public abstract boolean isAutoStartEnabled();

    /**
     * Provides this {@link AbstractBiometricsActivity} as an {@link IBiometricSamplerFactory} instance
     * which is used by the {@link IBiometricsEngine} to <em>ask</em> for new samples.
     *
     * @return this {@link AbstractBiometricsActivity} instance.
     */
    public IBiometricSamplerFactory<InputType, SubjectType> createBiometricSamplerFactory() {
        return this;
    }

    /**
     * Indicates whether the process this Activity handles has started.
     *
     * @return If the associated process is running.
     */
    public boolean isProcessRunning() {
        return isProcessRunning;
    }

    /**
     * Returns the timeout of the current engine.
     */
    public long getTimeout() {
        return mBiometricsEngine.getTimeout();
    }

    /**
     * Prepares and starts the closed loop scanner responsible for this Activity.
     */
    @Deprecated
    public synchronized void kickOffBiometricsProcess() {
        startBiometricsProcess(this);
    }

    /**
     * Starts the biometric component of the Activity.
     *
     * @param listener The listener to be notified on successful or unsuccessful completion.
     */
    public synchronized void startBiometricsProcess(IBiometricsEngineListener<InputType> listener) {
        // Refuses to start a second run while one is READY or STARTED; any other state, or no
        // engine, lets a fresh engine replace it.
        if (mBiometricsEngine != null && mBiometricsEngine.isInState(BiometricsEngineState.READY, BiometricsEngineState.STARTED))
            throw new IllegalStateException("The process is already ongoing.");
        mBiometricsEngine = new DecentralizedBiometricsEngineImpl<>();
        // Configuration and start are posted to the UI thread, so they run after this method
        // returns.
        mUiHandler.post(bootstrapEngine(listener));
    }

    public void cancel() {
        if (mBiometricsEngine != null) {
            try {
                // The reference is cleared even when stop fails, so the next start creates a new
                // engine.
                mBiometricsEngine.stop();
            } catch (BiometricsException e) {
                e.printStackTrace();
            } finally {
                mBiometricsEngine = null;
            }
        } else
            onCancelled();
    }

    public void startPreviewProcessing() {
        if (takePreviewSampleControl == null)
            throw new IllegalStateException("Not ready to start preview");

        // The control is single-use: it is cleared after the call, and a second call throws until
        // a new sampling-ready callback arrives.
        takePreviewSampleControl.call();

        isProcessRunning = true;
        takePreviewSampleControl = null;
    }

    /**
     * Helper method to facilitate retrying an execution.
     */
    public void retry() {
        kickOffBiometricsProcess();
    }

    private Runnable bootstrapEngine(final IBiometricsEngineListener<InputType> listener) {
        return new Runnable() {
            @Override
            public void run() {
                // mBiometricsEngine is read when the task runs; if cancel() cleared it after
                // posting, this call gets null.
                configureBiometricEngine(mBiometricsEngine);

                try {
                    mBiometricsEngine.start(createBiometricSamplerFactory(), listener);
                } catch (BiometricsException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onCancelled() {
        // 0 equals RESULT_CANCELED.
        setResult(0);
        finish();
    }


    /*
     * Reflectively sets the results on the aggregate activity's static field.
     */
    private void exportToAggregateActivity(HashMap<String, byte[][]> mResults) {
        try {
            Field results  = BiometricsAggregateActivity.class.getDeclaredField(AGGREGATE_ACTIVITY_FIELD);
            results.setAccessible(true);
            // The null target works only because the field is static.
            results.set(null, mResults);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Map<String, BiometricsResult<InputType>> results) {
        DataHolder dh = DataHolder.getInstance();
        HashMap<String, byte[][]> exported = new HashMap<>();
        for (Map.Entry<String, BiometricsResult<InputType>> entry : results.entrySet()) {
            // Each result's outputs are stored under its biometric UID in the shared DataHolder
            // and handed to the aggregate activity before this activity finishes.
            dh.setDataForBiometricUID(entry.getKey(), entry.getValue().getOutputs());
            exported.put(entry.getKey(), entry.getValue().getOutputs());
        }
        exportToAggregateActivity(exported);

        Bundle bundle = new Bundle();
        Bundle extras = getIntent().getExtras();
        // Signing happens only for authentication intents that include transaction metadata; in
        // every other case an empty bundle is returned.
        if ("com.drateria.sdk.AUTHENTICATE".equals(getIntent().getAction()) &&
                extras != null &&
                extras.containsKey("com.drateria.sdk.TX_SIGNING_METADATA")) {
            Bundle txMetadata = extras.getBundle("com.drateria.sdk.TX_SIGNING_METADATA");
            String uuid = txMetadata.getString("com.drateria.sdk.UUID");
            String tText = txMetadata.getString("com.drateria.sdk.TRANSACTION_TEXT");
            String algo = txMetadata.getString("com.drateria.sdk.ALGORITHM");

            try {
                // The getBytes() call uses the platform default charset, so the verifier must
                // encode the text the same way.
                bundle.putByteArray("com.drateria.sdk.SIGNED_TRANSACTION_TEXT", TransactionSigningHelper.signData(uuid, tText.getBytes(), algo));
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException e) {
                // Any signing failure ends the activity with Integer.MIN_VALUE and no signature.
                setResult(Integer.MIN_VALUE);
                finish();
                return;
            }
        }

        setResult(RESULT_OK, bundle);
        finish();
    }

    @Override
    public void onTimeout() {
        setResult(Integer.MIN_VALUE);
        finish();
    }

    @Override
    public void onFailure(int reason, String details) {
        Bundle bundle = new Bundle();
        bundle.putString("com.drateria.sdk.ERRORMSG", details);
        // Failures use result code 4, while errors and timeouts use Integer.MIN_VALUE.
        setResult(4, bundle);
        finish();
    }


    @Override
    public void onError(int reason, String details) {
        Bundle bundle = new Bundle();
        bundle.putString("com.drateria.sdk.ERRORMSG", details);
        setResult(Integer.MIN_VALUE, bundle);
        finish();
    }

    @Override
    public final void onSamplingReady(ICallback takePreviewSample) {
        this.takePreviewSampleControl = takePreviewSample;
        // Without auto-start, the subclass must call startPreviewProcessing() itself once the
        // control is stored.
        if (isAutoStartEnabled()) {
            startPreviewProcessing();
        }
    }

    private void setResult(int resultCode, Bundle bundle) {
        // The result copies the launching intent, so its action and extras come back to the caller
        // along with the added bundle.
        Intent intent = new Intent(getIntent());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only a paused engine is resumed; any other state is left as it is.
            if (mBiometricsEngine != null && mBiometricsEngine.isInState(BiometricsEngineState.PAUSED))
                mBiometricsEngine.resume();
        } catch (BiometricsException e) {
            Log.e(LOG_TAG, "Engine resumption error", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBiometricsEngine != null && mBiometricsEngine.isInState(BiometricsEngineState.STARTED))
            mBiometricsEngine.pause();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving the app through the user cancels the run rather than pausing it.
        cancel();
    }
}
