/*
 * Logger object handed to native code through registerExternalLogger; each method forwards to
 * Analytics under the source tag "4FF", turning the integer severity into a Verbosity with
 * resolve. @Keep keeps the class and methods from being removed or renamed by code shrinking.
 */
package com.drateria.sdk.fourf;

import androidx.annotation.Keep;

import com.drateria.sdk.analytics.Analytics;

@Keep
public class PlatformLoggerConnector {

    @Keep
    public void logData(int severity, byte[] data, String sdkName, String logMessage) {
        Analytics.logData(Analytics.Verbosity.resolve(severity), data, "4FF", sdkName, logMessage);
    }

    @Keep
    public void logString(int severity, String sdkName, String logMessage) {
        Analytics.logString(Analytics.Verbosity.resolve(severity), "4FF", sdkName, logMessage);
    }

    @Keep
    public void provideLogCredentials(String username, String password) {
        Analytics.provideCredentials(username, password);
    }

    @Keep
    public void sendEvent(String eventName, String eventBody) {
        Analytics.send("4FF", eventName, eventBody);
    }

}
