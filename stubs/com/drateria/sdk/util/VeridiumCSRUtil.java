// Stand-in for part of the biometrics SDK (its own code can't be had): makes the device's key pair
// and PKCS#10 certificate request for licence enrollment, and packs the issued certificate with
// the private key into a PKCS#12 store (Base64, the package name as password).
package com.drateria.sdk.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;

public class VeridiumCSRUtil {
    private static final byte[] OID_CN = {0x06, 0x03, 0x55, 0x04, 0x03};
    private static final byte[] OID_OU = {0x06, 0x03, 0x55, 0x04, 0x0b};
    private static final byte[] OID_O = {0x06, 0x03, 0x55, 0x04, 0x0a};
    private static final byte[] SHA256_WITH_RSA = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b};

    /**
     * Length takes one byte below 0x80, 0x81 plus one byte below 0x100, else 0x82 plus two bytes.
     * For example, a 300-byte body gets 82 01 2C.
     */
    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            body.write(p, 0, p.length);
        }
        int len = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (len < 0x80) {
            out.write(len);
        } else if (len < 0x100) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len & 0xff);
        }
        byte[] b = body.toByteArray();
        out.write(b, 0, b.length);
        return out.toByteArray();
    }

    private static byte[] rdn(byte[] oid, String value) {
        return tlv(0x31, tlv(0x30, oid, tlv(0x0c, value.getBytes(StandardCharsets.UTF_8))));
    }

    /** [PEM certificate request, Base64 PKCS#8 private key] for subject CN=commonName, OU=unit, O=organisation. */
    public static String[] generateCSR(String commonName, String unit, String organisation) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            byte[] subject = tlv(0x30, rdn(OID_CN, commonName), rdn(OID_OU, unit), rdn(OID_O, organisation));
            // This info sequence is the only part signed. Its signature, the algorithm sequence
            // and the info itself make up the request.
            byte[] info = tlv(0x30, new byte[]{0x02, 0x01, 0x00}, subject, pair.getPublic().getEncoded(), new byte[]{(byte) 0xa0, 0x00});
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(pair.getPrivate());
            signer.update(info);
            byte[] sig = signer.sign();
            // The signature is copied one byte in, leaving a zero first byte as the BIT STRING's
            // unused-bits count.
            byte[] bitString = new byte[sig.length + 1];
            System.arraycopy(sig, 0, bitString, 1, sig.length);
            byte[] csr = tlv(0x30, info, tlv(0x30, SHA256_WITH_RSA, new byte[]{0x05, 0x00}), tlv(0x03, bitString));
            String pem = "-----BEGIN CERTIFICATE REQUEST-----\n"
                    + Base64.encodeToString(csr, Base64.DEFAULT)
                    + "-----END CERTIFICATE REQUEST-----\n";
            return new String[]{pem, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP)};
        } catch (Exception e) {
            throw new IllegalStateException("Could not create the certificate request", e);
        }
    }

    public static String generateP12(String privateKey, String certificate, String password) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
            Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8)));
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            // The PKCS#12 holds a single entry aliased client, and it uses the same password as
            // the whole store.
            store.setKeyEntry("client", key, password.toCharArray(), new Certificate[]{cert});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.store(out, password.toCharArray());
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Could not pack the client certificate", e);
        }
    }
}
