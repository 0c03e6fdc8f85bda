// Stand-in for the open-device identifier service's stub (the device service can't be had): only
// the status field its proxy reads.
package unnamed;

public final class Transactions {
    public static int status;
}
