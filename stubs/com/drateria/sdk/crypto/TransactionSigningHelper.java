// Stand-in for the biometrics SDK's transaction signing (an SDK internal that can't be had): signs the text with the private key
// the phone's key store ("AndroidKeyStore") holds under the given alias; where there is no such
// key store or key, it fails with the key store's own exceptions.
package com.drateria.sdk.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public class TransactionSigningHelper {
    public static byte[] signData(String alias, byte[] data, String algorithm)
            throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, InvalidKeyException,
            SignatureException, IOException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            throw new InvalidKeyException("No private key under " + alias);
        }
        Signature signature = Signature.getInstance(algorithm);
        signature.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
        signature.update(data);
        return signature.sign();
    }
}
