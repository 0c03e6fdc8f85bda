/*
 * Serves as one callback object for several Firebase and list-adapter interfaces, choosing its
 * behaviour from kind and casting primary and secondary to whatever that behaviour needs. Each
 * callback falls into its else branch for any kind it does not name, so a wrong kind fails with a
 * ClassCastException rather than being ignored. For FCM token upload, then() builds a kind-0
 * instance from its own context and channel and attaches it to the token task. That instance's
 * onComplete then calls MessageMainControl.uploadFcmToken. onItemChildClick ignores kind, and the
 * other callbacks forward to callbacks already stored on the adapters or screens they were given.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashMap

import team.opay.olog.OLogger
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.pakistan.module.balance.adapter.BalanceMenuAdapter
import team.opay.pay.pakistan.module.card.AccountListActivity
import team.opay.pay.pakistan.module.card.BankCardListFragment
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAppFunctionAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeDomesticServicesAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeRecommendNewAdapter
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.recharge.adapter.BeneficiaryAdapter
import team.opay.pay.pakistan.module.service.adapter.PaymentServiceAdapter
import team.opay.pay.pakistan.module.transfer.adapter.ContactListAdapter
import team.opay.pay.pakistan.module.transfer.adapter.ContactRecentAdapter
import team.opay.pay.pakistan.module.transfer.adapter.SelectBankHotAdapter
import team.opay.pay.pakistan.module.transfer.adapter.TransferSelectBankAdapter
import team.opay.pay.pakistan.module.transfer.bean.OPayContactBean
import team.opay.pay.pakistan.module.transfer.popwindow.TransferPurposeAdapter

/**
 * Shared callback object; [kind] selects which behaviour each callback runs,
 * using [primary] and [secondary] as its captured values.
 */
class OnItemClickListener(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : SuccessContinuation<Any?, String>,
    BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener, OnCompleteListener<Any?> {

    /**
     * Kind 0 is the listener that then() attaches; it reads nothing from the task and only
     * forwards the context and channel it captured.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> MessageMainControl.uploadFcmToken(primary as Context, secondary as String?)
            else -> {
                // As UploadMessageParams' token listener: a fetched token is stored and posted
                // with the params; a failed fetch is only logged.
                @Suppress("UNCHECKED_CAST") val params = primary as HashMap<String, Any>
                if (task.isSuccessful) {
                    // A null token is stored as an empty string here and placed in params as an
                    // empty string below, so observers never see a missing fcmToken key after
                    // success.
                    SettingsStore.prefs.edit().putString("fcm_token", task.result as String? ?: "").apply()
                    params["fcmToken"] = task.result ?: ""
                    @Suppress("UNCHECKED_CAST") (secondary as MutableLiveData<HashMap<String, Any>>).postValue(params)
                } else {
                    OLogger.error("FirebaseMessagingService", "asyn thread get fcm token error")
                }
            }
        }
    }

    /**
     * Kinds 18, 19, 22 and 24 look up the tapped item on the inner adapter and return quietly if
     * it is null. Kinds 18, 19 and 22 also return when the outer adapter has no handler set. Every
     * kind not listed is treated as the transfer-purpose popup.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            // The menu and beneficiary clicks run the listener their screen set on the adapter.
            15 -> (primary as BalanceMenuAdapter).onItemClickListener?.onItemClick(adapter, view, position)
            // For example, a tap at position 2 in the recommend list passes view.context, item 2
            // and 2 to HomeAdapter.onServiceClick. Kind 19 does the same for the app-function list
            // through onOperationClick.
            18 -> {
                val homeRecommendAd = primary as HomeRecommendNewAdapter
                val homeAdapter1 = secondary as HomeAdapter
                val item = homeRecommendAd.getItem(position) as HomeSubModuleBean? ?: return
                val function2 = homeAdapter1.onServiceClick ?: return
                val context = view.context
                function2.invoke(context, item, position)
            }
            19 -> {
                val functionAdapter = primary as HomeAppFunctionAdapter
                val homeAdapter1 = secondary as HomeAdapter
                val item = functionAdapter.getItem(position) as HomeSubModuleBean? ?: return
                val function2 = homeAdapter1.onOperationClick ?: return
                val context = view.context
                function2.invoke(context, item, position)
            }
            20 -> (primary as BeneficiaryAdapter).onItemClickListener?.onItemClick(adapter, view, position)
            // The domestic-services list reports to the PaymentServiceAdapter's onItemClick, not
            // to a HomeAdapter.
            22 -> {
                val domesticAd = primary as HomeDomesticServicesAdapter
                val paymentServiceAd = secondary as PaymentServiceAdapter
                val item = domesticAd.getItem(position) as HomeSubModuleBean? ?: return
                val function2 = paymentServiceAd.onItemClick ?: return
                val context = view.context
                function2.invoke(context, item, position)
            }
            // A view-more entry opens the full list, if a callback is set, instead of selecting a
            // contact. Any other entry must carry a contact, since the !! throws otherwise.
            23 -> {
                val contactRecAd = primary as ContactRecentAdapter
                val contactListAd = secondary as ContactListAdapter
                val item = contactRecAd.getItem(position) as OPayContactBean? ?: return
                OLogger.log("zh", "bindHot it.isViewMore ===== ${item.isViewMore}")
                if (item.isViewMore) {
                    contactListAd.viewAllCallBack?.invoke()
                } else {
                    contactListAd.itemClickCallBack.invoke(item.contact!!)
                }
            }
            24 -> {
                val selBankHotAd = primary as SelectBankHotAdapter
                val selBankAd = secondary as TransferSelectBankAdapter
                val item = selBankHotAd.getItem(position) as SupportBankBean? ?: return
                selBankAd.hotItemClickCallBack.invoke(item)
            }
            else -> {
                val popWindow = primary as TransferPurposePopWindow
                val purpAdapter = secondary as TransferPurposeAdapter
                popWindow.onPurposeSelected?.invoke(purpAdapter.getItem(position) as TransferPurposeItem?)
                popWindow.dismiss()
            }
        }
    }

    /**
     * Ignores the incoming value. Starts a fresh FirebaseMessaging token fetch, registers a kind-0
     * listener carrying this instance's context and channel, and returns that token task so the
     * continuation chain waits for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(it: Any?): Task<String> {
        val context = primary as Context
        val channel = secondary as String?
        return FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnItemClickListener(0, context, channel) as OnCompleteListener<String>
        )
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 16 refreshes the account list; every other kind refreshes the bank card
            // fragment.
            // Both reload and clear the spinner at once; their loading views show the progress.
            16 -> {
                (primary as AccountListActivity).loadData()
                (secondary as SwipeRefreshLayout).isRefreshing = false
            }
            else -> {
                (primary as BankCardListFragment).getData()
                (secondary as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The recent-phone list's child click (delete) is the one RecentlyPhoneView set on it.
        (primary as BaseQuickAdapter<*, *>).onItemChildClickListener?.onItemChildClick(adapter, view, position)
    }

}
