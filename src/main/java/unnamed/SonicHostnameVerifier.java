/*
 * Hostname check for a connection whose URL host may differ from the certificate's name. When the
 * session host equals the URL's host, the platform default verifier checks the session against the
 * stored hostname instead, and the time taken is logged. Any other host is rejected.
 */
package unnamed;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The stored hostname, not the host passed in, is what gets checked against the certificate.
 */
public final class SonicHostnameVerifier implements HostnameVerifier {
    public final URL url;
    public final String hostname;

    public SonicHostnameVerifier(URL url, String hostname) {
      this.url = url;
      this.hostname = hostname;
    }

    @Override
    public final boolean verify(String host, SSLSession sslSession) {
      final long startTime = System.currentTimeMillis();
      boolean verify;
      if (url.getHost().equals(host)) {
        verify = HttpsURLConnection.getDefaultHostnameVerifier()
                .verify(hostname, sslSession);
        SdkLog.log(3, "SonicSdk_SonicSessionConnection", "verify hostname cost " +
                (System.currentTimeMillis() - startTime) + " ms.");
      } else {
        verify = false;
      }
      return verify;
    }
  }
