/*
 * CombinationDataGenerator returns both as empty strings when no location is cached.
 */
package team.opay.swarmfoundation.data

/** The user's last known coordinates, as text. */
interface IUserLocationGenerator : IDataGenerator {
    fun latitude(): String

    fun longitude(): String
}
