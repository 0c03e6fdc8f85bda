/*
 * Abstract callback set for AppsFlyer attribution results: subclasses receive either install
 * conversion data or an error message, and either app-open attribution data or an error message.
 */
package team.opay.pay.pakistan.analytics.appsflyer;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import team.opay.KeepNoProguard;

public abstract class AppsflyerConversionDelegate implements KeepNoProguard {
    /**
     * Conversion values are typed Object, unlike the String-valued attribution map below.
     */
    public abstract void onInstallConversionDataLoaded(Map<String, Object> conversionData);

    public abstract void onInstallConversionFailure(@NotNull String errorMessage);

    public abstract void onAppOpenAttribution(Map<String, String> attributionData);

    public abstract void onAttributionFailure(@NotNull String errorMessage);
}
