/*
 * A click handler for the service-not-available dialog: action 0 only dismisses it, and any other
 * action dismisses it and then opens the home screen.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.HomeServiceNotAvailableFragment

/**
 * Dismisses the fragment; for any [action] other than 0 it then calls [HomeNavigator.navigateToHome].
 */
class HomeServiceClickListener(
    val fragment: HomeServiceNotAvailableFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Dismissing with state loss allowed avoids an exception when the click arrives after the host
     * has saved its state.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (fragment as DialogFragment).dismissAllowingStateLoss()
            }

            else -> {
                (fragment as DialogFragment).run {
                    dismissAllowingStateLoss()
                    // If the fragment no longer has a context, navigation is skipped and only the
                    // dismiss happens.
                    context?.let {
                        HomeNavigator.navigateToHome(it)
                    }
                }
            }
        }
    }
}
