// Stand-in for the biometrics SDK's 4F capture activity (its own code and the native 4F library
// it drives can't be had). It shows the capture fragment its subclass picks, with or without the
// instruction screen, and once the fragment's views are set up runs the SDK's biometrics engine
// with one 4F processor. The engine's sampler is the device: it registers the camera that
// SupportDefinition selects and the fragment with the native 4F library, has the library export
// the capture (as ExportConfig asks) to a file and hands the file's bytes on as the sample twice:
// the 4F result holds the component's template first and the export second (the scanner reads the
// export at index 1), and here the export stands for both; an enrolment also keeps the template in
// the subclass's storage. Where the library or the camera is missing, the sampler reports
// BiometricsException.ERROR_SAMPLER_INITIALIZATION and the activity returns Integer.MIN_VALUE with
// the engine's message (AbstractBiometricsActivity.onError).
package com.drateria.sdk.fourf;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.drateria.sdk.fourf.camera.FourFCameraException;
import com.drateria.sdk.fourf.camera.IFourFCamera;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.impl.ModularBiometricProcessor;
import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSamplingReadyListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISampleAvailableListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplerErrorListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingReadyListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.support.AbstractBiometricsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public abstract class FourFBiometricsActivity extends AbstractBiometricsActivity<byte[], byte[]> implements onFourFFragmentReadyListener {
    private static final String LOG_TAG = FourFBiometricsActivity.class.getSimpleName();
    private static final long TIMEOUT_MILLIS = 120000L;

    private FourFUIInterface fourFUi;

    /** Whether the capture fragment opens with its instruction screen. */
    public abstract boolean showInstructionScreen();

    /** The store an enrolment keeps the 4F template in. */
    public abstract IKVStore openStorage();

    /** The capture fragment to show. */
    public abstract <FourFFragmentInterfaceUnion extends Fragment & FourFUIInterface> FourFFragmentInterfaceUnion fragmentToShow();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BiometricBaseActivity finishes when the SDK instance or the component can't be had.
        if (isFinishing()) return;
        Fragment fragment = savedInstanceState == null ? fragmentToShow() : getSupportFragmentManager().findFragmentById(android.R.id.content);
        fourFUi = (FourFUIInterface) fragment;
        fourFUi.setShowInstructionScreen(showInstructionScreen());
        fourFUi.onReady(this);
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onFourFFragmentReady() {
        startBiometricsProcess(this);
    }

    @Override
    public void onFourFFragmentFail() {
        onError(BiometricsException.ERROR_SAMPLER_INITIALIZATION, "The 4F capture screen could not be set up");
    }

    @Override
    public boolean isAutoStartEnabled() {
        return true;
    }

    @Override
    public void configureBiometricEngine(IBiometricsEngine<byte[], byte[]> engine) {
        final String uid = meta.getUID();
        ModularBiometricProcessor<byte[], byte[]> processor = new ModularBiometricProcessor<>(uid, TIMEOUT_MILLIS, 2, 0, false);
        // The exported capture is the subject and its own template.
        processor.setSubjectDetector(sample -> sample);
        processor.setSampleDigest(sample -> sample);
        processor.setResultHandler(results -> {
            if (isEnrollment()) {
                IKVStore storage = openStorage();
                byte[][] templates = results.getOutputs();
                if (storage.contains(uid)) storage.update(uid, templates[0]);
                else storage.create(uid, templates[0]);
                storage.commit(true);
            }
            return new BiometricOutcome(true, 0, "4F capture exported");
        });
        engine.addProcessors(processor);
    }

    @Override
    public IBiometricSampler<byte[], byte[]> createBiometricSampler() {
        return new FourFSampler();
    }

    /** The camera and the native 4F library as the engine's sampler. */
    private class FourFSampler implements IBiometricSampler<byte[], byte[]>, ISamplingMessageListener {
        private ISamplerErrorListener errorListener;
        private boolean registered;
        /** The run's one capture: the second sample asked for is the same export, not a new capture. */
        private volatile byte[] capture;

        @Override
        public void init(ISamplerErrorListener errorListener) {
            this.errorListener = errorListener;
            try {
                IFourFCamera camera = SupportDefinition.selectCamera(FourFBiometricsActivity.this);
                camera.setPreviewHolder(fourFUi.getPreviewHolder());
                FourFIntegrationWrapper.registerCamera(camera);
                FourFIntegrationWrapper.registerGui(new FourFUIWrapper(fourFUi));
                registered = true;
            } catch (FourFCameraException | LinkageError e) {
                Log.e(LOG_TAG, "No 4F camera or library", e);
                errorListener.onError(BiometricsException.ERROR_SAMPLER_INITIALIZATION);
            }
        }

        @Override
        public void startSampling(ISamplingReadyListener<byte[]> listener) {
            if (registered) listener.onSamplingReady(this::export);
        }

        /** The library's export call blocks until the capture ends, so it runs on its own thread. */
        private void export(final ISampleAvailableListener<byte[]> listener) {
            if (capture != null) {
                listener.onSampleAvailable(capture);
                return;
            }
            new Thread(() -> {
                File exportFile = new File(getCacheDir(), "fourf-export");
                try {
                    exportFile.delete();
                    FourFIntegrationWrapper.doExport(exportFile.getPath(), new ResponseCallbacks() {
                    });
                    capture = Files.readAllBytes(exportFile.toPath());
                    listener.onSampleAvailable(capture);
                } catch (IOException | LinkageError e) {
                    Log.e(LOG_TAG, "4F export failed", e);
                    errorListener.onError(BiometricsException.ERROR_SAMPLER_INITIALIZATION);
                }
            }).start();
        }

        @Override
        public void startDetailedSampling(IDetailedSamplingReadyListener<byte[], byte[]> listener) {
            // The export already is the detailed capture of the hand.
            listener.onSamplingReady((subject, sampleListener) -> sampleListener.onSampleAvailable(subject));
        }

        @Override
        public void uninit() {
            capture = null;
            if (registered) {
                registered = false;
                FourFIntegrationWrapper.shutdown();
            }
        }
    }
}
