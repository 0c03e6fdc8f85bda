/*
 * Keeps byte arrays keyed by string id in a ConcurrentHashMap that lives only in memory, so commit
 * has nothing to flush. create and update replace any existing entry, read yields null for an
 * unknown id, and delete ignores null or unknown ids.
 */
package com.drateria.sdk.model.data.persistence.impl;

import com.drateria.sdk.model.data.persistence.IKVStore;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryKVStore implements IKVStore {

    private ConcurrentHashMap<String, byte[]> mCache;

    public InMemoryKVStore() {
        mCache = new ConcurrentHashMap<>();
    }

    @Override
    public Iterator<String> allIds() {
        // The cast makes keySet resolve to the Set-returning method on AbstractMap. The iterator
        // walks the live key set, so it never throws ConcurrentModificationException, and writes
        // made during iteration may or may not appear.
        return ((AbstractMap<String, byte[]>) mCache).keySet().iterator();
    }

    @Override
    public void commit(boolean fullCommit) {
        // nothing to do
    }

    @Override
    public boolean contains(String id) {
        return mCache.containsKey(id);
    }

    @Override
    public void create(String id, byte[] bytes) {
        // ConcurrentHashMap rejects null keys and values, so a null id or null bytes throws
        // NullPointerException.
        mCache.put(id, bytes);
    }

    @Override
    public void delete(String... ids) {
        for (String id : ids) {
            // The null check matters because containsKey(null) on a ConcurrentHashMap throws
            // instead of returning false.
            if (id != null && mCache.containsKey(id)) {
                mCache.remove(id);
            }
        }
    }

    @Override
    public void purge() {
        mCache.clear();
    }

    @Override
    public byte[] read(String id) {
        byte[] ret;
        if (mCache.containsKey(id)) {
            ret = mCache.get(id);
        } else {
            ret = null;
        }

        return ret;
    }

    @Override
    public void update(String id, byte[] bytes) {
        // The delete and create are two separate steps, so another thread can briefly see the id
        // as absent between them.
        delete(id);
        create(id, bytes);
    }
}
