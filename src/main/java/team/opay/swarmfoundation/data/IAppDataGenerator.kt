package team.opay.swarmfoundation.data

import androidx.annotation.DrawableRes
import java.util.Locale

/**
 * App Data Generator
 */
interface IAppDataGenerator : IDataGenerator {

    /**
     * app id
     */
    fun appId(): String

    /**
     * app name
     */
    fun appName(): String

    /**
     * app version code
     */
    fun versionCode(): Int

    /**
     * app version name
     */
    fun versionName(): String

    /**
     * app channel
     */
    fun channel(): String

    /**
     * FCM Token
     */
    fun fcmToken(): String

    /**
     * app transparentLBgLogoId, maybe null
     */
    @DrawableRes
    fun transparentLBgLogoId(): Int?

    /**
     * User's Locale
     */
    fun getLocale(): Locale

    /**
     * generate traceId
     */
    fun traceId(): String

}
