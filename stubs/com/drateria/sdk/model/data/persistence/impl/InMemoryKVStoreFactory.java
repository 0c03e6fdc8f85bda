// Stand-in for the biometrics SDK's in-memory store factory (an SDK internal that can't be had): each store is an InMemoryKVStore.
package com.drateria.sdk.model.data.persistence.impl;

import com.drateria.sdk.model.data.persistence.IKVStore;

public class InMemoryKVStoreFactory implements IKVStore.Factory {
    @Override
    public IKVStore createPersistence(String name) {
        return new InMemoryKVStore();
    }
}
