// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): one recorded event of
// type 2.
package cn.zenbedex.android.behavior.event;

public class TwoTypeRecord extends ZeroTypeRecord {
    public TwoTypeRecord(EventRecorder recorder, int a, int b, int c, int d, int e, int f) {
        super(recorder, a, b, c, d, e, f);
    }

    @Override
    protected int type() {
        return 2;
    }
}
