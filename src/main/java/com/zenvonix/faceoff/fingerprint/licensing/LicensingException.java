/*
 * Checked exception carrying only a message, used to record a licensing setup failure.
 */
package com.zenvonix.faceoff.fingerprint.licensing;

public class LicensingException extends Exception {
    public LicensingException(String message) {
        super(message);
    }
}
