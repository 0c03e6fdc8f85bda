// Stand-in for part of the biometrics SDK (its own code can't be had): a key-value store of byte
// arrays.
package com.drateria.sdk.model.data.persistence;

import java.util.Iterator;

public interface IKVStore {
    interface Factory {
        IKVStore createPersistence(String name);
    }

    void commit(boolean force);

    boolean contains(String id);

    void create(String id, byte[] rawData);

    void delete(String... ids);

    Iterator<String> allIds();

    byte[] read(String id);

    void update(String id, byte[] rawData);

    void purge();
}
