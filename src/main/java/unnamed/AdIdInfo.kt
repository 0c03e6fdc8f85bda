/*
 * Pairs an advertising id with its limit-ad-tracking flag; two instances are equal only when both
 * values match.
 */
package unnamed

class AdIdInfo(@JvmField val adId: String, @JvmField val isLimitAdTrackingEnabled: Boolean) {
    override fun toString(): String {
        return "AdId: adId=$adId, isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled"
    }

    override fun equals(obj: Any?): Boolean {
        return this === obj || obj is AdIdInfo && (adId == obj.adId && isLimitAdTrackingEnabled == obj.isLimitAdTrackingEnabled)

    }

    override fun hashCode(): Int {
        // Booleans hash as 1231 or 1237, like java.lang.Boolean; adId "a" with true gives
        // 97*31+1231 = 4238.
        return this.adId.hashCode() * 31 + (if (isLimitAdTrackingEnabled) 1231 else 1237)
    }

}
