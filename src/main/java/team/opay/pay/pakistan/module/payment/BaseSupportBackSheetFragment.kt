/*
 * A view-binding base for sheet fragments. FragmentBindingDelegate creates the view in
 * onCreateView, and binding reads it back from that same delegate, while getSupportBack() is fixed
 * at true for every subclass.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import team.opay.core.common.base.BaseSheetFragment
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate

/** A bottom sheet over the view binding named by its type argument that closes on back. */
abstract class BaseSupportBackSheetFragment<VB : ViewBinding> : BaseSheetFragment() {
    private val delegate = FragmentBindingDelegate<VB>()

    val binding: VB
        get() = delegate.binding

    override fun getSupportBack(): Boolean = true

    /**
     * Inflation is left to the delegate, which is given this fragment along with the inflater and
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        delegate.createView(this, inflater, container)
}
