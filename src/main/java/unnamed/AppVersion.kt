/*
 * Fixed version 1.8.0 that is range-checked at construction and compared, hashed and checked for
 * equality through one packed integer.
 */
package unnamed

internal class AppVersion : Comparable<AppVersion> {

    @JvmField
    val major: Int = 1

    @JvmField
    val minor: Int = 8

    @JvmField
    val patch: Int = 0

    @JvmField
    val packedVersion: Int

    init {
        require(major in 0..0xFF && minor in 0..0xFF && patch in 0..0xFF) {
            "Version components are out of range: $major.$minor.$patch"
        }

        // One byte per component makes numeric order match version order, e.g. 1.8.0 gives 65536 +
        // 2048 + 0 = 67584.
        packedVersion = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: AppVersion): Int {
        // Subtraction cannot overflow because each packed value is at most 0xFFFFFF.
        return packedVersion - other.packedVersion
    }

    companion object {
        @JvmField
        val CURRENT = AppVersion()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersion) return false
        return packedVersion == other.packedVersion
    }

    override fun hashCode(): Int {
        return packedVersion
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
