/*
 * Declares per-event values an analytics data source supplies, such as business type, city,
 * location and message id, each getter tagged by an AnalyticsField short name.
 */
package team.opay.library.service.data

import team.opay.KeepNoProguard

import unnamed.AnalyticsField

interface IAnalyticsEventsDataGenerator : KeepNoProguard {

    @AnalyticsField(name = "bzp")
    fun busniessType(): String

    @AnalyticsField(name = "cid")
    fun cityId(): String

    /**
     * Coordinates are returned as strings, not numbers.
     */
    @AnalyticsField(name = "lat")
    fun latitude(): String

    @AnalyticsField(name = "lng")
    fun longitude(): String

    @AnalyticsField(name = "uid")
    fun userId(): String

    @AnalyticsField(name = "sid")
    fun messageId(): String

    @AnalyticsField(name = "uno")
    fun userPhone(): String

}
