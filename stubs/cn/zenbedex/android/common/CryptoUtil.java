// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): encrypts the config
// request (AES under a digest of the key) and encodes it for transport.
package cn.zenbedex.android.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class CryptoUtil {
    public static byte[] encrypt(String key, Map<?, ?> params) {
        try {
            byte[] plain = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
            byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(plain);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
