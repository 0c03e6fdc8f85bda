/*
 * Reacts to a new list of home-style items by showing or hiding the fragment's vUssd list and,
 * when items exist, binding them through a new HomeAdapter whose clicks are routed to
 * HomeNavigator.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter
import unnamed.HomeAdapterBean

internal class RechargePhoneFragmentObserve14(private val fragment: RechargePhoneFragment) :
    (ArrayList<HomeAdapterBean>) -> Unit {
    override fun invoke(it: ArrayList<HomeAdapterBean>) {
        // An empty list hides the view with GONE, so it takes no layout space, and leaves any
        // earlier adapter in place.
        if (it.isEmpty()) {
            fragment.binding.vUssd.visibility = View.GONE
        } else {
            fragment.binding.vUssd.visibility = View.VISIBLE

            // Every non-empty update builds a new adapter and listener, replacing the previous
            // adapter on vUssd.
            val ussdAdapter = HomeAdapter()
            ussdAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(ussdAdapter, adapter, view, position) }

            ussdAdapter.setNewData(it)
            fragment.binding.vUssd.adapter = ussdAdapter
        }
    }

    companion object {
        /**
         * Opens the action of the clicked item when it is of item type 1003.
         */
        private fun onItemClick(ussdAdapter: HomeAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (ussdAdapter.getItemViewType(position) == 1003) {
                // getItem may give null, and the safe calls then pass null as the action.
                HomeNavigator.navigateTo(view.context, (ussdAdapter.getItem(position))?.item?.action)
            }
        }
    }
}
