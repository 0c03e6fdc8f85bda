/*
 * Both aliases exist only at compile time; the payment query reply shares PaymentCreateRsq.
 */
package unnamed

// One thing under two names: the callers' name for the type ApiService declares.

typealias ConfirmOrderReq = PaymentConfirmReq
typealias PaymentQueryRsp = PaymentCreateRsq
