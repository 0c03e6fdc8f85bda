package com.drateria.sdk.model.biometrics.engine.processing.matching;

import com.drateria.sdk.model.biometrics.persistence.ITemplatesProvider;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.io.IOException;

/**
 * Provides a local implementation for a matching process, which
 * requires a set of biometrics templates supplied through the
 * constructor or setter.
 */
public abstract class LocalBiometricMatcher implements IBiometricMatcher, ITemplatesProvider {
    /**
     * Instance of a templates provider.
     */
    private ITemplatesProvider mTemplatesProvider;

    /**
     * Instance constructor.
     */
    public LocalBiometricMatcher() {
        mTemplatesProvider = null;
    }

    /**
     * Instance constructor.
     *
     * @param provider   Instace of templates provider.
     */
    public LocalBiometricMatcher(ITemplatesProvider provider) {
        mTemplatesProvider = provider;
    }

    /**
     * Templates are loaded on every call, so a provider change through the setter takes effect on
     * the next match without rebuilding the matcher.
     */
    @Override
    public boolean matchBiometrics(BiometricsResult<?> data) {
        boolean outcome = false;
        try {
            // With no provider set this yields null, and the abstract overload receives null
            // templates; implementations must treat that as no match.
            final byte[][] templates = provideTemplates();
            // An IOException from loading is swallowed, so a storage failure is reported as a
            // plain non-match (false), never as an error.
            outcome = matchBiometrics(templates, data);
        } catch (IOException io) {
        }
        return outcome;
    }

    /**
     * Matches a list of biometric templates to a BiometricsResult object, and
     * returns true if there is a match (similiar). In case of any exceptions thrown or matching
     * criteria within the oririnating {@link IBiometricMatcher} implementation, match or not (false)
     * result is returned, (not throwing an exception).
     *
     * @param templates List of templates to compare with.
     * @param data      BiometricsResult matching target.
     * @return true if there is a match or false in case there is no match or exceptions thrown.
     */
    public abstract boolean matchBiometrics(byte[][] templates, BiometricsResult<?> data);

    /**
     * Loads templates from the provider. In case no {@link ITemplatesProvider} is set,
     * null is returned.
     *
     * @return array of byte arrays or null in case {@link ITemplatesProvider} is not set.
     */
    @Override
    public byte[][] provideTemplates() throws IOException {
        // Reading the field once per call is not synchronized; a concurrent setter call may or may
        // not be seen by an in-flight match.
        if (mTemplatesProvider != null) {
            return mTemplatesProvider.provideTemplates();
        }
        return null;
    }

    /**
     * Setter for a {@link ITemplatesProvider}
     *
     * @param provider  Instance of a {@link ITemplatesProvider}
     */
    public void setTemplatedProvider(ITemplatesProvider provider) {
        // Replacing the provider does not alter templates already handed to a running match.
        mTemplatesProvider = provider;
    }
}
