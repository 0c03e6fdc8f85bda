/*
 * Keeps one SecureKVStore per storage name in a static map, created on first request. Each store
 * is built with the Context saved by init, so init is expected to run before other stores are
 * opened. init also writes a marker entry into the default store and reads it back as a check.
 */
package com.drateria.sdk.defaultdata;

import android.content.Context;

import com.drateria.sdk.model.data.persistence.IKVStore;

import java.util.HashMap;
import java.util.Map;

public class DataStorage {
    private static final String LOG_TAG = DataStorage.class.getCanonicalName();
    private static final String DEFAULT_STORAGE = "defaultStorage";
    private static Context context;
    private static Map<String, SecureKVStore> storeMap = new HashMap<>();

    public static IKVStore getDefaultStorage() {
        return openStorage(DEFAULT_STORAGE);
    }

    public static void init(Context context) {
        DataStorage.context = context;
        IKVStore storage = openStorage(DEFAULT_STORAGE);
        if (storage != null) {
            // The marker value is the bytes of the string "true", stored under the default store's
            // own name.
            storage.update(DEFAULT_STORAGE, String.valueOf(true).getBytes());
            storage.commit(true);
        }

        /* check that storage works with a test read */
        if (storage != null && storage.contains(DEFAULT_STORAGE)) {
            storage.read(DEFAULT_STORAGE);
        }
    }


    /**
     * Callers that reach the class lock for the same new name see the repeated check, so the store
     * for that name is built once.
     */
    public static IKVStore openStorage(String storageName) {
        if (!storeMap.containsKey(storageName)) {
            synchronized (DataStorage.class) {
                if (!storeMap.containsKey(storageName)) {
                    storeMap.put(storageName, new SecureKVStore(context, storageName));
                }
            }
        }
        return storeMap.get(storageName);
    }
}
