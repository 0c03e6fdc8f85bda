/*
 * Six error kinds as constants; ordinals run from OTHER at 0 to SIGN_ERROR at 5.
 */
package team.opay.pay.pakistan.arch;

public enum ErrorType {
    OTHER,
    SERVER_ERROR,
    UNAUTHORIZED,
    NEW_DEVICE,
    SIGN_TIME_OUT,
    SIGN_ERROR
}
