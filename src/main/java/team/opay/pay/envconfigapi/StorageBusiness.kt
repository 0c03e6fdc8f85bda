/*
 * Each constant carries the string name of its preference file.
 */
package team.opay.pay.envconfigapi

/** The preference files ConfigStorage keeps, by the part of the app that owns them. */
enum class StorageBusiness(val business: String) {
    SETTINGS("settings"),
    OFRAMEWORK("oframework")
}
