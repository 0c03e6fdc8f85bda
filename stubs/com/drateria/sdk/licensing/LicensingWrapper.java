// Stand-in for the biometrics SDK's licence checker (its native licence library and licence
// server can't be had). It ALWAYS refuses: every licence and every signed message is reported as
// not valid, no listener is ever told of a valid licence and no licence text is ever extracted.
package com.drateria.sdk.licensing;

import android.content.Context;

import com.drateria.sdk.model.domain.LicenseStatus;

public class LicensingWrapper {
    public static int validateLicence(Context context, String licence, ILicensingListener listener) {
        return LicenseStatus.NOT_AUTHORIZED.getCode();
    }

    public static int decryptMessage(Context context, String message, ILicensingListener listener) {
        return LicenseStatus.NOT_AUTHORIZED.getCode();
    }

    public static String extractLicenceFeatures(String licence) {
        return null;
    }
}
