// Stand-in for part of the biometrics SDK (its own code can't be had): the licence checks an SDK
// instance asks for.
package com.drateria.sdk.licensing;

import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.licensing.exception.LicenseValidationException;

public interface LicensingService {
    String extractLicenceFeatures(String licence);

    String validateLicence(String licence) throws LicenseException;

    String verifyMessage(String message) throws LicenseValidationException;
}
