/*
 * CombinationDataGenerator leaves cityId and cityName empty and fills only localCode.
 */
package team.opay.swarmfoundation.data

/** The user's city as the app knows it. */
interface ICityDataGenerator : IDataGenerator {
    fun cityId(): String

    fun cityName(): String

    fun localCode(): String
}
