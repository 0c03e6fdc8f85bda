/*
 * Declares the device, app, channel and user values an analytics data source must supply, with
 * each getter tagged by an AnalyticsField short name.
 */
package team.opay.library.service.data

import team.opay.KeepNoProguard

import unnamed.AnalyticsField

interface IAnalyticsCommonDataGenerator : KeepNoProguard {

    @AnalyticsField(name = "aid")
    fun appsFlyerId(): String

    @AnalyticsField(name = "gid")
    fun googleAdId(): String

    @AnalyticsField(name = "typ")
    fun type(): String

    @AnalyticsField(name = "nt")
    fun netType(): String

    @AnalyticsField(name = "an")
    fun appName(): String

    @AnalyticsField(name = "dsc")
    fun deviceResolution(): String

    @AnalyticsField(name = "sch")
    fun subChannel(): String

    @AnalyticsField(name = "ch")
    fun channel(): String

    @AnalyticsField(name = "")
    fun systemTime(): String

    /**
     * Unlike the other getters this one returns a nullable Boolean, so callers must handle an
     * unknown root state.
     */
    @AnalyticsField(name = "isr")
    fun isRoot(): Boolean?

    @AnalyticsField(name = "uid")
    fun userId(): String

    @AnalyticsField(name = "uno")
    fun userPhone(): String

}
