/*
 * All four are plain strings; CombinationDataGenerator returns empty for advId.
 */
package team.opay.swarmfoundation.data

/** Install attribution: advertising id, campaign and media source. */
interface IAdvertisingDataGenerator : IDataGenerator {
    fun advId(): String

    fun campaign(): String

    fun mediaSource(): String

    fun appsFlyerId(): String
}
