/*
 * Click handler bound to one row of a bottom list dialog.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.base.BaseBottomListDialog

internal class ListItemClickListener<T>(
        private val dialog: BaseBottomListDialog<T>,
        private val position: Int
) : View.OnClickListener {
        override fun onClick(v: View) {
            // Passes that row's item to the dialog's handler, if one is set, and then closes the
            // dialog.
            dialog.onItemClick?.invoke(dialog.mDataList[position])
            dialog.dismiss()
        }

}
