package unnamed

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.view.Surface
import android.view.View

import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import team.opay.olog.OLogger
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity
import team.opay.pay.pakistan.module.balance.adapter.BalanceMenuAdapter
import team.opay.pay.pakistan.module.card.AccountListActivity
import team.opay.pay.pakistan.module.card.BankCardListFragment
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAppFunctionAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeDomesticServicesAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeRecommendNewAdapter
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.messagecenter.UploadMessageParams
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.recharge.adapter.BeneficiaryAdapter
import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity
import team.opay.pay.pakistan.module.recharge.phone.RecentlyPhoneView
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
) : CallbackToFutureAdapter.Resolver<Any?>, CancelSignal.OnCancelListener, SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, String>,
    BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener, OnCompleteListener<Any?> {

    /**
     * kind picks the branch. Kinds 0, 2, 3, 5 and 6 return a fixed label, which the adapter uses
     * as the future's debug tag. Any other kind returns the captured secondary value instead.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> {
            val cam2CameraControlImpl = primary as StillCaptureFlow.Submitter
            val callback = secondary as androidx.camera.core.impl.i.a
            cam2CameraControlImpl.javaClass
            callback.b(CompleterCaptureCallback(completer))
            "submitStillCapture"
        }
        2 -> {
            val cameraX = primary as CameraX
            val applicationContext = secondary as Context
            val executor = cameraX.d
            // elapsedRealtime is monotonic, so this start time is unaffected by wall-clock changes
            // made while initialization is pending.
            val startRealtime = SystemClock.elapsedRealtime()
            // Initialization runs on the executor held by the CameraX instance, not on the calling
            // thread. The completer travels with the runnable, so the future resolves there.
            executor.execute(
                InitAttemptRunnable(
                    cameraX,
                    applicationContext,
                    executor,
                    completer,
                    startRealtime,
                    1
                )
            )
            "CameraX initInternal"
        }
        3 -> {
            val surfaceRequest = primary as SurfaceRequest
            val atomicReference = secondary as AtomicReference<Any?>
            val log = SurfaceRequest.m
            surfaceRequest.javaClass
            // The future stays pending until whoever reads this reference completes the stored
            // completer.
            atomicReference.set(completer)
            "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
        }
        4 -> {
            primary as FailingFutureSource
            throw NullPointerException()
        }
        5 -> {
            val processCameraProvider = primary as androidx.camera.lifecycle.b
            val cameraX = secondary as CameraX
            // The chain is built and its listener registered while the lock is held, so other
            // holders of the same lock see either none or all of this setup.
            synchronized(processCameraProvider.a) {
                val chain = ChainedFuture.from(processCameraProvider.c)
                    .thenAsync(AsyncStep(cameraX, 2), ExecutorUtils.defaultExecutor())
                val callback = InitResultCallback(cameraX, completer)
                val executor = ExecutorUtils.defaultExecutor()
                chain.addListener(FutureUtils.CallbackRunnable(chain, callback), executor)
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        6 -> {
            val textureViewImpl = primary as androidx.camera.view.f
            val surface2 = secondary as Surface
            textureViewImpl.javaClass
            DebugLog.d("TextureViewImpl")
            val request = textureViewImpl.h
            // The completer is handed on through ResultForwarder, so the returned future resolves
            // when this call reports back.
            request.a(surface2, ExecutorUtils.defaultExecutor(), ResultForwarder(completer, 2))
            "provideSurface[request=" + textureViewImpl.h + " surface=" + surface2 + "]"
        }
        else -> {
            val deferred = primary as AwaitableValue
            val value = secondary
            androidx.privacysandbox.ads.adservices.java.internal.a.a(deferred, value, completer)
            value
        }
    }

    /**
     * Kind 0 is the listener created by then(it). It uploads using the captured context and
     * channel, not the task's result. Other kinds pass the task itself on.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> MessageMainControl.uploadFcmToken(primary as Context, secondary as String?)
            else -> UploadMessageParams.onTokenFetched(
                primary as HashMap<*, *>,
                secondary as MutableLiveData<*>,
                task
            )
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only kinds 15, 18, 19, 20, 22, 23 and 24 have their own branch; every other kind is
        // treated as the purpose popup. A captured value of the wrong type fails with
        // ClassCastException at the cast.
        when (kind) {
            15 -> WalletBalanceActivity.runMenuItemClick(
                primary as BalanceMenuAdapter,
                secondary as WalletBalanceActivity,
                adapter, view, position
            )
            18 -> {
                val homeRecommendAd = primary as HomeRecommendNewAdapter
                val homeAdapter1 = secondary as HomeAdapter
                // A null item, or no registered callback, makes the click do nothing.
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
            20 -> BeneficiariesActivity.onAdapterItemClick(
                primary as BeneficiaryAdapter,
                secondary as BeneficiariesActivity,
                adapter, view, position
            )
            22 -> {
                val domesticAd = primary as HomeDomesticServicesAdapter
                val paymentServiceAd = secondary as PaymentServiceAdapter
                val item = domesticAd.getItem(position) as HomeSubModuleBean? ?: return
                val function2 = paymentServiceAd.onItemClick ?: return
                val context = view.context
                function2.invoke(context, item, position)
            }
            23 -> {
                val contactRecAd = primary as ContactRecentAdapter
                val contactListAd = secondary as ContactListAdapter
                // A null item at this position makes the click do nothing.
                val item = contactRecAd.getItem(position) as OPayContactBean? ?: return
                OLogger.log("zh", "bindHot it.isViewMore ===== ${item.isViewMore}")
                // A "view more" entry opens the full list instead of choosing a contact. The
                // view-all callback may be absent, but the item callback is always invoked.
                if (item.isViewMore) {
                    contactListAd.viewAllCallBack?.invoke()
                } else {
                    contactListAd.itemClickCallBack.invoke(item.contact)
                }
            }
            24 -> {
                val selBankHotAd = primary as SelectBankHotAdapter
                val selBankAd = secondary as TransferSelectBankAdapter
                val item = selBankHotAd.getItem(position) as SupportBankBean? ?: return
                selBankAd.hotItemCallback.invoke(item)
            }
            else -> {
                val popWindow = primary as TransferPurposePopWindow
                val purpAdapter = secondary as TransferPurposeAdapter
                // The callback runs before dismiss, and the popup closes even when no callback is
                // set.
                popWindow.onPurposeSelected?.invoke(purpAdapter.getItem(position))
                popWindow.dismiss()
            }
        }
    }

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
            16 -> AccountListActivity.onSwipeRefresh(
                primary as AccountListActivity,
                secondary as SwipeRefreshLayout
            )
            else -> BankCardListFragment.handleRefresh(
                primary as BankCardListFragment,
                secondary as SwipeRefreshLayout
            )
        }
    }

    override fun execute(): Any? = when (kind) {
        // Kind 9 passes an Iterable, and every other kind passes a Map. The cast must match the
        // kind.
        9 -> Uploader.g(primary as Uploader, secondary as Iterable<*>)
        else -> Uploader.c(primary as Uploader, secondary as Map<*, *>)
    }

    override fun onCancel() {
        val animator = primary as Animator
        val operation = secondary as SpecialEffectsController.Operation
        // Ending the animator jumps it to its final values rather than leaving it mid-way.
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        RecentlyPhoneView.onItemChildClick(
            primary as RecentlyPhoneView,
            secondary as Context,
            adapter, view, position
        )
    }

    override fun then(task: Task<Any?>): Any? = when (kind) {
        // Kinds 11 and 12 call the fetch handler with a Date or a Map; any other kind goes to the
        // realtime client with a captured Task.
        11 -> ConfigFetchHandler.d(
            primary as ConfigFetchHandler,
            secondary as Date,
            task
        )
        12 -> ConfigFetchHandler.e(
            primary as ConfigFetchHandler,
            secondary as Map<*, *>,
            task
        )
        else -> ConfigRealtimeHttpClient.a(
            primary as ConfigRealtimeHttpClient,
            secondary as Task<*>,
            task
        )
    }
}
