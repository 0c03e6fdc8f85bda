/*
 * A dialog fragment that inflates a fixed layout, clears the window background so only the
 * layout's own drawing shows, and closes on its confirm button.
 */
package team.opay.pay.pakistan.module.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.R

/**
 * The guide HomeServiceNotAvailableFragment opens from its confirm button: tells that the service
 * is closed for now; its button closes it.
 */
class HomeGuideServiceClosedFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pakistan_home_guide_service_closed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is used embedded rather than as a dialog, so the safe
        // calls skip the background change.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dismissAllowingStateLoss does not throw when the tap lands after the state has been
        // saved.
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener { dismissAllowingStateLoss() }
    }
}
