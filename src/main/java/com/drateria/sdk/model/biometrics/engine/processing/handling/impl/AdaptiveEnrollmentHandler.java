/*
 * Handles a finished biometric result by appending its digested templates to the ones already
 * provided and storing the combined set, but only while the total fits within the adaptive
 * capacity. A provider read failure or a storage failure yields a failed outcome with code 187.
 * When the total exceeds capacity, nothing is stored, yet the success outcome with code 300 is
 * still returned.
 */
package com.drateria.sdk.model.biometrics.engine.processing.handling.impl;

import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.processing.handling.IBiometricResultHandler;
import com.drateria.sdk.model.biometrics.persistence.ITemplatesProvider;
import com.drateria.sdk.model.biometrics.persistence.ITemplatesStorage;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.io.IOException;

/**
 * Adaptively enrolls biometrics to existing templates, up to max adaptive capacity
 */
public class AdaptiveEnrollmentHandler<InputType> implements IBiometricResultHandler<InputType> {
    private static final String LOG_TAG = AdaptiveEnrollmentHandler.class.getCanonicalName();
    private final ITemplatesProvider provider;
    private final ITemplatesStorage storage;
    private final int maxAdaptiveCapacity;

    public AdaptiveEnrollmentHandler(ITemplatesProvider provider, ITemplatesStorage storage, int maxAdaptiveCapacity) {
        this.provider = provider;
        this.storage = storage;
        this.maxAdaptiveCapacity = maxAdaptiveCapacity;
    }

    @Override
    public BiometricOutcome handleResult(BiometricsResult<InputType> t) {
        BiometricOutcome outcome = new BiometricOutcome(true, 300, "Adaptive enrol success");
        byte[][] existing;
        try {
            existing = provider.provideTemplates();
        } catch (IOException e) {
            e.printStackTrace();
            return new BiometricOutcome(false, 187, "Adaptive enrol fatal error");
        }
        final byte[][] sampleDigests = t.getOutputs();
        // A null from the provider counts as no prior templates, so only the new digests are
        // checked and stored. Otherwise the existing templates come first, followed by the new
        // ones.
        if (existing == null) existing = sampleDigests; else {
            final byte[][] templatesToStore = new byte[existing.length + sampleDigests.length][];
            System.arraycopy(existing, 0, templatesToStore, 0, existing.length);
            System.arraycopy(sampleDigests, 0, templatesToStore, existing.length, sampleDigests.length);
            existing = templatesToStore;
        }
        final int existingTemplates = existing.length;
        final int maxTemplates = maxAdaptiveCapacity;
        final int currentTemplates = sampleDigests.length;
        if (existing.length <= maxAdaptiveCapacity) {
            try {
                storage.store(existing);
            } catch (IOException e) {
                e.printStackTrace();
                outcome = new BiometricOutcome(false, 187, "Adaptive enrol fatal error");
            }
        }
        return outcome;
    }
}
