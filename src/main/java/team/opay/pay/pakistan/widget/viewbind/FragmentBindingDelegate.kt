/*
 * Keeps a fragment's binding, created through ViewBindingUtil from the fragment's declared binding
 * type, and never clears it.
 */
package team.opay.pay.pakistan.widget.viewbind

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds a fragment's view binding from onCreateView on, so that onDestroy can still reach its views
 * (the OTP page restores its resend button there). The binding type is the fragment's ViewBinding type argument.
 */
class FragmentBindingDelegate<VB : ViewBinding> {
    private var value: VB? = null

    /**
     * Reading before createBinding or a set throws. The setter lets the fragment install a binding
     * made elsewhere.
     */
    var binding: VB
        get() = value ?: throw IllegalStateException("binding is used before onCreateView")
        set(v) {
            value = v
        }

    fun requireBinding(): VB = binding

    fun createBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB {
        // The binding class is found by reflection on the fragment, and the view is inflated
        // without being attached to container.
        val created = ViewBindingUtil.inflateBinding<VB>(fragment, inflater, container)
        value = created
        return created
    }

    fun createView(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View =
        createBinding(fragment, inflater, container).root
}
