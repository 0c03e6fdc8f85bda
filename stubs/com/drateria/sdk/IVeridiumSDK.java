// Stand-in for part of the biometrics SDK (its own code can't be had): the SDK instance's calls.
package com.drateria.sdk;

import android.content.Intent;

import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.biometrics.engine.processing.matching.IBiometricMatcher;
import com.drateria.sdk.model.domain.MetaBiometricComponent;

import java.util.List;

public interface IVeridiumSDK {
    void init(List<String> licenses) throws LicenseException;

    void setBiometricMatcher(IBiometricMatcher biometricMatcher);

    IBiometricMatcher getBiometricMatcher();

    String getVersionName();

    Intent enroll(String... biometricIds);

    Intent authenticate(String... biometricIds);

    Intent export(String... biometricIds);

    Intent enrollExport(String... biometricIds);

    Intent authenticateExport(String... biometricIds);

    MetaBiometricComponent resolveComponent(String uid);

    String[] getAvailableAuthenticatorIds(boolean shouldEnrollBePossible);

    Intent abort(String biometricId);
}
