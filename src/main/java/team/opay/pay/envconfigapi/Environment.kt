/*
 * Callers read one boolean from the registered implementation.
 */
package team.opay.pay.envconfigapi

/** The build environment, registered as a service; it tells whether this is a debug build. */
interface Environment {
    val isDebug: Boolean
}
