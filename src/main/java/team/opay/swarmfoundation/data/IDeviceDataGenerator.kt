/*
 * Values may be empty when a signal is unavailable, as CombinationDataGenerator returns for
 * smBlackbox and ipAddress.
 */
package team.opay.swarmfoundation.data

/** The device's identity and risk signals sent with requests. */
interface IDeviceDataGenerator : IDataGenerator {
    fun deviceId(): String

    fun platform(): String

    fun isVirtualDevice(): Boolean

    fun getBlackbox(): String

    fun smBlackbox(): String

    fun ipAddress(): String

    fun isRoot(): Boolean
}
