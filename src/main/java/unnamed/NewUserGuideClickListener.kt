/*
 * The left group's visibility is the only state, so the tap needs no counter of its own.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment

/**
 * Tap on the rewards guide's last page: like its Next button, the first tap moves from the left
 * hint to the right one, the second closes the guide.
 */
class NewUserGuideClickListener(
    private val groupTopLeft: Group,
    private val groupTopRight: Group,
    private val btnNext: TextView,
    private val dialog: DialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Anything but VISIBLE, INVISIBLE included, counts as the second tap.
        if (groupTopLeft.visibility == View.VISIBLE) {
            groupTopLeft.visibility = View.GONE
            groupTopRight.visibility = View.VISIBLE
            // The Next label changes too, to the cashback prompt.
            btnNext.text = dialog.getString(StringIds.learn_how_to_use_cashback)
        } else {
            dialog.dismiss()
        }
    }
}
