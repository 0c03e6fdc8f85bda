/*
 * Implements IKVStore on a private SharedPreferences file named after the store, wrapped by
 * SecurePreferences with a master key from MasterKeys. Byte values are kept as Base64 strings:
 * create and update encode them, and read decodes them. Every write goes through an editor's
 * apply().
 */
package com.drateria.sdk.defaultdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.drateria.sdk.defaultdata.securepreferences.SecurePreferences;
import com.drateria.sdk.log.Timber;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.security.MasterKeys;

import java.util.Iterator;

import unnamed.AppHelpers;

public class SecureKVStore implements IKVStore {

    private final SharedPreferences securePreferences;

    /**
     * Joining the store name into the alias gives each store its own master key. Any setup failure
     * surfaces as IllegalStateException from the constructor.
     */
    private SharedPreferences initializeSecurePreferences(Context mContext, String name) {
        String alias = AppHelpers.joinStrings(name, "__prefs_master_key__");
        try {
            String masterKey = MasterKeys.getOrCreate(MasterKeys.createAESGCMSpec(alias));
            SharedPreferences preferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            return SecurePreferences.create(preferences, masterKey);
        } catch (Exception e) {
            throw new IllegalStateException("Could not create secure storage", e);
        }
    }

    public SecureKVStore(Context context, String storageName) {
        this.securePreferences = initializeSecurePreferences(context, storageName);
    }


    @Override
    public void commit(boolean force) {
        securePreferences.edit().apply();
    }


    @Override
    public boolean contains(String id) {
        return securePreferences.contains(id);
    }

    @Override
    public void create(String id, byte[] rawData) {
        // Unlike update, create rejects a key that is already present.
        if (contains(id)) {
            throw new IllegalStateException(AppHelpers.joinStrings("Key ", id, " already exists."));
        }
        securePreferences.edit().putString(id, Base64.encodeToString(rawData, Base64.DEFAULT)).apply();
    }

    @Override
    public void delete(String... ids) {
        // A null or empty argument does nothing. Otherwise all removals share one editor and one
        // apply.
        if (ids != null && ids.length > 0) {
            SharedPreferences.Editor editor = securePreferences.edit();
            for (String id : ids) {
                editor.remove(id);
            }
            editor.apply();
        }
    }

    @Override
    public Iterator<String> allIds() {
        // Keys come from getAll() on the wrapped preferences, so they are the ids as stored.
        return securePreferences.getAll().keySet().iterator();
    }

    @Override
    public byte[] read(String id) {
        String raw;
        // A failing getString is logged and yields null, which callers cannot tell apart from a
        // missing key.
        try {
            raw = securePreferences.getString(id, null);
        } catch (Exception e) {
            Timber.w(e, AppHelpers.joinStrings("Failed to retrieve key", id, "from storage"));
            return null;
        }
        if (raw == null) {
            return null;
        }
        // With Base64.DEFAULT, the bytes of "true" are stored as "dHJ1ZQ==" plus a trailing
        // newline, and decoding returns the same four bytes.
        return Base64.decode(raw, Base64.DEFAULT);
    }

    @Override
    public void update(String id, byte[] rawData) {
        securePreferences.edit().putString(id, Base64.encodeToString(rawData, Base64.DEFAULT)).apply();
    }

    @Override
    public void purge() {
        // Removes every entry in this store's preference file.
        securePreferences.edit().clear().apply();
    }

}
