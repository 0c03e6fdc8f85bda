package com.drateria.sdk.model.biometrics.persistence.impl;

import com.drateria.sdk.model.biometrics.persistence.ITemplatesStorage;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.help.BytesHelper;

import java.io.IOException;
import java.security.InvalidParameterException;

/**
 * Provides a template storage and retrieval interface to allow persistence of templates on the device.
 * In this implementation the serialized templates are kept in an {@link IKVStore}
 * under a single prefixed key.
 */
public class BytesTemplatesStorage implements ITemplatesStorage {
    /**
     * Log tag used for log messages
     */
    private static final String LOG_TAG = BytesTemplatesStorage.class.getName();

    /**
     * Prefix for the enrolment store
     */
    private static final String PREFIX_ENROLLMENT = "enrollment_";

    /**
     * Current storage key
     */
    private String storeKey;

    /**
     * Key value store.
     */
    private final IKVStore store;

    /**
     * Instance constructor
     *
     * @param storeKey Alias of a storing key
     * @param store Instance of {@link IKVStore}
     */
    public BytesTemplatesStorage(String storeKey, IKVStore store) {
        // The prefix keeps enrolment entries apart from other keys in the same store; for example
        // "alice" is stored under "enrollment_alice".
        this.storeKey = PREFIX_ENROLLMENT + storeKey;
        this.store = store;
    }

    /**
     * Allows to change the key which is used to save for store and load form store.
     * @param storeKey the key used for store and load, the prefix is appended for internal use
     */
    public void changeStoreKey(String storeKey) {
        // Data saved under the old key is neither moved nor deleted, so isEnrolled and restore
        // then look only at the new key.
        this.storeKey = PREFIX_ENROLLMENT + storeKey;
    }

    @Override
    public void clear() throws IOException {
        // Checking first means clearing a key that was never enrolled does nothing instead of
        // failing.
        if (store.contains(storeKey)) {
            store.delete(storeKey);
        }
    }

    @Override
    public boolean isEnrolled() {
        return store.contains(storeKey);
    }

    @Override
    public byte[][] restore() throws IOException {

        byte[][] templates = null;
        // No entry yields null, not an empty array, so callers must check for null.
        if (store.contains(storeKey)) {
            templates = BytesHelper.deserialize(store.read(storeKey));
        }
        return templates;
    }

    @Override
    public void store(byte[][] templateData) throws IOException {

        // Null is rejected before serializing, so an entry can never hold a null template set.
        if (templateData == null) {
            throw new InvalidParameterException("templateData is null!");
        }

        byte[] cryptedBytes;

        cryptedBytes = BytesHelper.serialize(templateData);

        // Create and update are chosen by presence because the store tells a new key apart from an
        // existing one.
        if (!store.contains(storeKey)) {
            // Create KVStore
            store.create(storeKey, cryptedBytes);
        } else {
            // Update KVStore
            store.update(storeKey, cryptedBytes);
        }

        // Nothing is persisted until this commit; if serializing or writing throws first, the
        // commit is skipped.
        store.commit(false);
    }
}
