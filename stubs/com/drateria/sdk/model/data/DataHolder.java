// Stand-in for the biometrics SDK's shared results holder (an SDK internal that can't be had): the templates of the last run, by
// biometric UID, handed from the capture activity to BiometricResultsParser.
package com.drateria.sdk.model.data;

import java.util.HashMap;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();

    private final HashMap<String, byte[][]> dataList = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void setDataForBiometricUID(String uid, byte[][] data) {
        dataList.put(uid, data);
    }

    public synchronized HashMap<String, byte[][]> getDataList() {
        return new HashMap<>(dataList);
    }
}
