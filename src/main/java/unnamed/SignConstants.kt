/*
 * One constant: a standard JCA algorithm name, in the form Signature.getInstance accepts.
 */
package unnamed

/** The request signature scheme: SHA-256 with RSA. */
object SignConstants {
    const val signType = "SHA256withRSA"
}
