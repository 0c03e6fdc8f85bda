/*
 * Two-state outcome: SUCCESS holds ordinal 0 and ERROR holds ordinal 1.
 */
package team.opay.pay.pakistan.arch;

public enum Status {
    SUCCESS,
    ERROR
}
