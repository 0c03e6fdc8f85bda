// Stand-in for the service-side stub of a phone maker's identifier service (the device service
// can't be had): only the status field its proxy reads.
package unnamed;

public final class DidAidlStub {
    public static int status;
}
