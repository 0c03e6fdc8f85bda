/*
 * Maps six biometric and fingerprint error messages to the app's string resource ids. Each field
 * holds only the int id, so the text is looked up from a Context's resources when a message is
 * shown.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class BiometricStrings {
    public static final int default_error_msg = R.string.default_error_msg;
    public static final int fingerprint_error_hw_not_available = R.string.fingerprint_error_hw_not_available;
    public static final int fingerprint_error_hw_not_present = R.string.fingerprint_error_hw_not_present;
    public static final int fingerprint_error_lockout = R.string.fingerprint_error_lockout;
    public static final int fingerprint_error_no_fingerprints = R.string.fingerprint_error_no_fingerprints;
    public static final int fingerprint_error_user_canceled = R.string.fingerprint_error_user_canceled;
}
