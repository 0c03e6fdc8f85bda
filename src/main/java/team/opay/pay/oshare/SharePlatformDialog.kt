/*
 * Dialog fragment in which the user picks a share platform. It sets its style at creation and
 * inflates the share layout. It then wires a cancel button and a radio group of platforms, whose
 * selection handling goes to PlatformCheckedChangeListener.
 */
package team.opay.pay.oshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import team.opay.pay.oshare.api.OSharePlatform
import unnamed.PlatformCheckedChangeListener
import unnamed.R

class SharePlatformDialog : DialogFragment() {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var platform: OSharePlatform? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the style does not
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.share_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.share_cancel).setOnClickListener {
            // Allowing state loss lets cancel close the dialog even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        // The listener receives the dialog itself, so it can act on this fragment when a platform
        // is checked.
        requireView().findViewById<RadioGroup>(R.id.sharePlatView).setOnCheckedChangeListener(PlatformCheckedChangeListener(this))
    }
}
