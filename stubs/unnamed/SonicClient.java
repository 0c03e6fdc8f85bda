package unnamed;

/** Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic:sdk is not served): the web view side of a session. */
public class SonicClient {
    public SonicSession session;
}
