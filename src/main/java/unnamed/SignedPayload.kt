/*
 * Holds mutable nonce, timestamp, sign and enData strings, all empty by default; toString labels
 * them with D.
 */
package unnamed

data class SignedPayload(
    var nonce : String = "",
    var timestamp : String = "",
    var sign : String = "",
    var enData : String = "",
) {
    override fun toString(): String =
        "D(nonce=$nonce, timestamp=$timestamp, sign=$sign, enData=$enData)"
}
