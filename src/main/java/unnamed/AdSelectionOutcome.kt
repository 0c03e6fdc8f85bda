/*
 * Pairs an ad selection id with the URI to render it, and prints both in one readable line.
 */
package unnamed

import android.net.Uri

data class AdSelectionOutcome(
    val adSelectionId: Long,
    val renderUri: Uri,
) {
    override fun toString(): String {
        return "AdSelectionOutcome: adSelectionId=$adSelectionId, renderUri=$renderUri"
    }
}
