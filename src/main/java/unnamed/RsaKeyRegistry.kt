/*
 * Holds a read-only map from app id to key pair. A lookup by any id yields null.
 */
package unnamed

/**
 * The servers' RSA public keys by app id, which encrypt each request's AES key (HttpAESUtils).
 * No key ships with the app's sources and none is made up here, so the registry is empty and a
 * request carries no encrypted AES key (HttpAESUtils sends null in its place).
 */
object RsaKeyRegistry {
    val keys: Map<String, RsaKeyPair> = emptyMap()
}
