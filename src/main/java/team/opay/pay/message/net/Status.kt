/*
 * Enumerates three result states: SUCCESS, ERROR and EMPTY.
 */
package team.opay.pay.message.net

enum class Status {
    SUCCESS,
    ERROR,
    EMPTY
}
