/*
 * Fragment base that blocks overriding of onDestroyView, onStart and onStop while keeping their
 * default behavior.
 */
package team.opay.pay.home.tabs

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }
}
