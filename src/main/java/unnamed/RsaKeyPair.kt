package unnamed

import java.security.KeyPairGenerator

import team.opay.pay.envconfigapi.ConfigStorage

class RsaKeyPair constructor(
    pubk: String,
    prik: String,
) {

    val algorithm = "RSA"

    var publicKey: String = pubk

    var privateKey: String = prik

    /**
     * The no-argument form leaves both keys as empty strings.
     */
    constructor() : this("", "")

    init {
        // The generator is built and sized to 2048 bits, but no key pair is generated or stored.
        KeyPairGenerator.getInstance(algorithm).apply {
            initialize(2048)
        }
        // The debug flag is read here but nothing is output.
        ConfigStorage.getInstance().isDebugEnabled
    }
}
