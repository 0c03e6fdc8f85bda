/*
 * Attaches a suppressed exception to a cause, using Throwable.addSuppressed unless the SDK level
 * read by reflection is below 19.
 */
package unnamed

open class ThrowableSuppressor : SuppressionSupport() {
    object SdkVersion {
        @JvmField
        val sdkInt: Int? =
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")[null].let { it as? Int }
            } catch (e: Throwable) {
                null
            }.let { sdk ->
                // Non-positive values are treated as null
                sdk?.takeIf { it > 0 }
            }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When sdkInt is null, because the lookup failed or the value was non-positive, the check
        // is false and the direct call is used.
        if (SdkVersion.sdkInt?.let { sdk -> sdk < 19 } == true) {
            // Below API 19 fall back to the base implementation
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
