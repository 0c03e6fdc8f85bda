/*
 * Loads marquee announcements for a screen and publishes them through marqueeData. Each request
 * builds a MarqueeDataAction and observes its live result for the given lifecycle owner. The list
 * is replaced only by a non-null response that either succeeded or carries data, so a failed load
 * keeps the last value shown.
 */
package team.opay.pay.pakistan.module.marquee

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import unnamed.LoadingViewModel
import unnamed.MarqueeDataReq
import unnamed.observe

@HiltViewModel
class MarqueeViewModel @Inject constructor(
    val repository: MarqueeRepository
) : LoadingViewModel(repository) {
    val marqueeData = MutableLiveData<ArrayList<MarqueeBean>?>()
    var requesting = AtomicBoolean(false)

    /**
     * Maps a numeric scene code to the scene name sent to the server, from 1 for Home through 11
     * for BillPayment; for example, 9 requests Rewards. Any other code, such as 0, sends a request
     * built with default arguments.
     */
    fun obtainMarqueeData(owner: LifecycleOwner, scene: Int) {
        var req = when (scene) {
            1 -> {
                MarqueeDataReq("", "Home")
            }
            2 -> {
                MarqueeDataReq("", "AddMoney")
            }
            3 -> {
                MarqueeDataReq("", "Transfer")
            }
            4 -> {
                MarqueeDataReq("", "Topup")
            }
            5 -> {
                MarqueeDataReq("", "Package")
            }
            6 -> {
                MarqueeDataReq("", "Bill")
            }

            7 -> {
                MarqueeDataReq("", "PaymentServices")
            }

            8 -> {
                MarqueeDataReq("", "Cards")
            }
            //奖励
            9 -> {
                MarqueeDataReq("", "Rewards")
            }
            10 -> {
                MarqueeDataReq("", "Savings")
            }
            11 -> {
                MarqueeDataReq("", "BillPayment")
            }
            else -> MarqueeDataReq()
        }
        // Each call attaches a new observer, so repeated calls can each deliver a result into
        // marqueeData, and the last one delivered wins. The published list is null when the
        // response data or its list is null.
        observe(owner, MarqueeDataAction(repository, req).liveData) {
            if (it != null && (it.isSuccess() || it.hasData())) {
                marqueeData.value = it.data?.list
            }
        }
    }

    /**
     * Loads the same way as obtainMarqueeData, except the caller passes the scene name directly
     * instead of a numeric code.
     */
    fun obtainMarqueeDataByScene(owner: LifecycleOwner, noticeScene: String) {
        val req = MarqueeDataReq("", noticeScene)
        observe(owner, MarqueeDataAction(repository, req).liveData) {
            if (it != null && (it.isSuccess() || it.hasData())) {
                marqueeData.value = it.data?.list
            }
        }
    }
}
