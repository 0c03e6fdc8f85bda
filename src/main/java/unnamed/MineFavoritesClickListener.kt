/*
 * Sends a favourite's tap to one of the adapter's two callbacks.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData

/** A tap on a favourite's row (type 1) or on its operator icon (type 0); nothing without a favourite. */
class MineFavoritesClickListener(
    private val adapter: MineFavoritesAdapter,
    private val data: MineFavoritesData?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = data ?: return
        // Any type other than 0 counts as a row tap, so 1 and 2 both reach itemClickListener.
        if (type == 0) adapter.operatorClickListener(item) else adapter.itemClickListener(item)
    }
}
