// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): one recorded event of
// type 0 as a JSON array [type, values...]; Integer.MIN_VALUE marks a value not given.
package cn.zenbedex.android.behavior.event;

import org.json.JSONArray;

public class ZeroTypeRecord {
    private final int[] values;

    public ZeroTypeRecord(EventRecorder recorder, int a, int b, int c, int d, int e, int f) {
        this.values = new int[]{a, b, c, d, e, f};
    }

    protected int type() {
        return 0;
    }

    public JSONArray build() {
        JSONArray array = new JSONArray().put(type());
        for (int v : values) {
            if (v != Integer.MIN_VALUE) {
                array.put(v);
            }
        }
        return array;
    }
}
