// Stand-in for part of the biometrics SDK (its own code can't be had): SharedPreferences whose
// string values are stored AES-GCM encrypted (Base64 of IV + cipher text) under one key.
package com.drateria.sdk.defaultdata.securepreferences;

import android.content.SharedPreferences;
import android.util.Base64;

import com.drateria.sdk.security.SimpleAndroidKeyStore;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class SecurePreferences implements SharedPreferences {
    private final SharedPreferences prefs;
    private final Key key;

    public SecurePreferences(SharedPreferences prefs, Key key) {
        this.prefs = prefs;
        this.key = key;
    }

    public static SharedPreferences create(SharedPreferences prefs, String masterKeyAlias) {
        Key key;
        try {
            key = SimpleAndroidKeyStore.Impl.newInstance().getKey(masterKeyAlias);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (key == null) {
            throw new IllegalStateException("No master key " + masterKeyAlias);
        }
        return new SecurePreferences(prefs, key);
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            all.put(e.getKey(), decrypt(String.valueOf(e.getValue())));
        }
        return all;
    }

    @Override
    public String getString(String k, String defValue) {
        String stored = prefs.getString(k, null);
        return stored == null ? defValue : decrypt(stored);
    }

    @Override
    public Set<String> getStringSet(String k, Set<String> defValues) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInt(String k, int defValue) {
        String v = getString(k, null);
        return v == null ? defValue : Integer.parseInt(v);
    }

    @Override
    public long getLong(String k, long defValue) {
        String v = getString(k, null);
        return v == null ? defValue : Long.parseLong(v);
    }

    @Override
    public float getFloat(String k, float defValue) {
        String v = getString(k, null);
        return v == null ? defValue : Float.parseFloat(v);
    }

    @Override
    public boolean getBoolean(String k, boolean defValue) {
        String v = getString(k, null);
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    @Override
    public boolean contains(String k) {
        return prefs.contains(k);
    }

    @Override
    public Editor edit() {
        final Editor editor = prefs.edit();
        return new Editor() {
            @Override
            public Editor putString(String k, String value) {
                if (value == null) {
                    editor.remove(k);
                } else {
                    editor.putString(k, encrypt(value));
                }
                return this;
            }

            @Override
            public Editor putStringSet(String k, Set<String> values) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Editor putInt(String k, int value) {
                return putString(k, String.valueOf(value));
            }

            @Override
            public Editor putLong(String k, long value) {
                return putString(k, String.valueOf(value));
            }

            @Override
            public Editor putFloat(String k, float value) {
                return putString(k, String.valueOf(value));
            }

            @Override
            public Editor putBoolean(String k, boolean value) {
                return putString(k, String.valueOf(value));
            }

            @Override
            public Editor remove(String k) {
                editor.remove(k);
                return this;
            }

            @Override
            public Editor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                return editor.commit();
            }

            @Override
            public void apply() {
                editor.apply();
            }
        };
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
