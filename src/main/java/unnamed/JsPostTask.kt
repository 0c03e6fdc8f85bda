package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric

import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.Random

import team.opay.pay.pakistan.module.account.login.validation.ValidateFaceActivity
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.messagecenter.MyFirebaseMessagingService
import team.opay.pay.pakistan.module.transfer.TransOpayByQrcodeActivity
import team.opay.pay.pakistan.module.web.CustomJsBindingsInterface
import team.opay.swarmfoundation.message.IMessageReceiverDelegate

/**
 * Runs one deferred action picked by caseId. target and argument are cast as each case expects, so
 * a mismatched pair throws ClassCastException.
 */
public class JsPostTask(private val caseId: Int,private val target: Any?,private val argument: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            2 -> {
                val acrt = target as PreviewView.a
                val castedRequest = argument as SurfaceRequest
                acrt.`this$0`.k.a(castedRequest);
            }
            3 -> {
                val castedTarget = target as androidx.camera.view.f
                val surfaceRequest = argument as SurfaceRequest
                // h and g are cleared only while h still refers to this request, so a different
                // request stored there is left alone.
                if (castedTarget.h === surfaceRequest) {
                    castedTarget.h = null
                    castedTarget.g = null
                }
                // l is released once and then nulled, so a later run does not call d() on it
                // again.
                if (castedTarget.l != null) {
                    castedTarget.l!!.d()
                    castedTarget.l = null
                }
            }
            4 -> {
                val castedTarget = target as PreviewView.d
                val surfaceTexture = argument as SurfaceTexture
                surfaceTexture.getTimestamp()
                castedTarget.a()
            }
            6 -> {
                FontCallbacks.FontCallback.onTypefaceReady(target as FontCallbacks.FontCallback, argument as Typeface)
            }
            8 -> {
                val castedTarget = target  as androidx.fragment.app.b.c
                val castedOperation = argument as SpecialEffectsController.Operation
                castedTarget.a()
                if (FragmentManager.I(2)) {
                    Objects.toString(castedOperation)
                }
            }
            9 -> {
                (target as FragmentStrictMode.b).javaClass
                // This case always ends by throwing.
                throw NullPointerException()
            }
            10 -> {
                val fragmentName = target as String?
                val castedViolation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", castedViolation)
                // Logged first, then rethrown so the violation ends the caller.
                throw castedViolation
            }
            11 -> {
                val runnable = argument as Runnable
                val executor =  target as QueuedExecutor
                // offer returns false when the queue is full. That is reported as an error instead
                // of dropping the runnable.
                if (!executor.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.scheduleNext()
            }
            12 -> {
                val context = argument as Context
                val initializer = target as ProfileInstallerInitializer
                initializer.javaClass
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }
                val random = Random()
                // The bound is always 1000, so the delay falls between 5000 and 5999 ms.
                val max = Math.max(1000, 1)
                handler.postDelayed(BootstrapTask(context, 1), (random.nextInt(max) + 5000).toLong())
            }
            13 -> {
                val invalidationSession = target as InvalidationSession
                val castedTables = argument as Array<String>
                // Observers get a copy of the table names, not the caller's array.
                val tableNames = castedTables.size.let { Arrays.copyOf(castedTables, it) }
                val tracker = invalidationSession.invalidationTracker
                tracker.javaClass
                // The loop holds the observerMap lock so the map cannot change while it is read.
                // SessionObserver entries are skipped.
                synchronized(tracker.observerMap, { for ((key, targetObserver) in tracker.observerMap) {
                    if (key !is InvalidationSession.SessionObserver) {
                        targetObserver.notifyTables(*tableNames);
                    }
                }}
                )
            }
            14 -> {
                val task = target as Runnable
                val executor = argument as SerialExecutor
                try {
                    // The finally block schedules the next task even when this one throws, so the
                    // executor keeps draining.
                    task.run()

                } finally {
                    executor.scheduleNext()
                }
            }
            15 -> {
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            }
            16 -> {
                RemovalListeners.a(target as RemovalListener<*, *>, argument as RemovalNotification<*,*>)
            }
            17 -> {
                DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)
            }
            18 -> {
                AppStartTrace.e(target as AppStartTrace, argument as TraceMetric.Builder)
            }
            19 -> {
                (target as CallbackTasks.Delegating).callback.invoke()
            }
            20 -> {
                val context = target as Context
                val notification = argument as Notification
                val manager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // The id comes from the current time, so notifications posted in different
                // milliseconds do not replace each other.
                manager.notify(Math.abs(System.currentTimeMillis().toInt()), notification)
                LogPrinter.log("OMessage","sendNotification show notification")
                // The event and the unread flags are set only after notify has returned.
                MessageBus.getInstance().post(NotificationShownEvent(true))
                AppPreferences().setHasNewMessage(true)
                AppPreferences().setShowMessageDot(true)
            }
            21 -> {
                ValidateFaceActivity.onCameraFutureReady(target as ValidateFaceActivity, argument as ListenableFuture<*>)
            }
            22 -> {
                TakeFaceActivity.onCameraProviderReady(target as TakeFaceActivity, argument as ListenableFuture<*>)
            }
            23 -> {
                TakeIdCardActivity.onCameraFutureReady(target as TakeIdCardActivity, argument as ListenableFuture<*>)
            }
            24 -> {
                PakistanMainActivity.postCardMarkPopup(target as PakistanMainActivity, argument as View)
            }
            25 -> {
                val map = target as Map<String, String>
                val service = argument as MyFirebaseMessagingService
                val iterator = ServiceHub.get(IMessageReceiverDelegate::class.java)
                while (iterator.hasNext()) {
                    val delegate = iterator.next() as IMessageReceiverDelegate
                    // Each delegate gets its own copy of the message, so changes made by one do
                    // not reach the next.
                    val messageMap = HashMap<String, String>()
                    messageMap.putAll(map)
                    val baseContext = service.baseContext
                    delegate.receivedMessage(baseContext, messageMap)
                }
            }
            26 -> {
                TransOpayByQrcodeActivity.onImageUriSelected(target as TransOpayByQrcodeActivity, argument as Uri?)
            }
            else -> {
                // Any caseId not listed above lands here, so target must be a String or null and
                // argument the bindings interface.
                CustomJsBindingsInterface.executeJs(target as String?,argument as CustomJsBindingsInterface)
            }
        }
}}
