/*
 * Implements several single-method callback interfaces in one class, each method casting the held
 * object t and the arguments arg1 and arg2 to the types it needs: an adapter item click, completer
 * setup in b, the PreviewView update in c, stream teardown in d, a scheduler critical section, a
 * view click and a task continuation. Only b and then also look at kind. The stored objects are
 * not checked up front, so calling a method whose casts don't fit them throws ClassCastException.
 * The creator must therefore choose t, arg1 and arg2 for the one callback the instance is
 * registered as.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeServicesAdapter
import team.opay.pay.pakistan.module.home.trade.history.fragment.TimePickerHelper

/** 多个单方法回调接口的合并实现，按 kind 与持有的对象分派 */
internal class ItemClickListener4(
    private val t: Any,
    private val kind: Int,
    private val arg1: Any,
    private val arg2: Any,
) : BaseQuickAdapter.OnItemClickListener, CallbackToFutureAdapter.b<Any?>, SurfaceRequest.d, androidx.camera.view.c.a, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, ClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // A position with no item is ignored. The default view-all entry goes to the USSD callback
        // with the bean in arg2 and its module action, or an empty string when module or action is
        // null; other items go to the menu callback with their position.
        val item = (t as HomeServicesAdapter).getItem(position) ?: return
        if (item.isDefaultViewAll == true) {
            (arg1 as HomeAdapter).onUssdClick?.invoke(view.context, arg2 as HomeAdapterBean, (arg2 as HomeAdapterBean).module?.action ?: "")
        } else {
            (arg1 as HomeAdapter).onMenuClick?.invoke(view.context, item, position)
        }
    }

    /**
     * Kind 0 passes the completer into a MultiTaskRunnable run on the GlRendererHost; any other
     * kind wraps it in a capture callback.
     */
    override fun b(completer: CallbackToFutureAdapter.a<Any?>): Any? {
        when (kind) {
            0 -> {
                (t as GlRendererHost).execute(MultiTaskRunnable(t, arg1 as RendererConfig, arg2 as RendererOptions, completer, 5), ReceiverTask(2))
                return "Init GlRenderer"
            }
            else -> {
                // The callback is kept in the list in arg2 as well as registered with the capture
                // control in arg1, which is cast to two different types, so arg1 must satisfy
                // both.
                val callback = CaptureResultCallback(completer, arg1 as CaptureControl)
                (arg2 as MutableList<Any?>).add(callback)
                (arg1 as CaptureControlImpl).addCaptureCallback(ObserveUtils.directExecutor(), callback)
                return "waitForCaptureResult"
            }
        }
    }

    override fun c(result: SurfaceRequest.c) {
        val provider = t as PreviewView.a
        val camera = arg1 as CameraInternal
        val surfaceRequest = arg2 as SurfaceRequest

        DebugLog.d("PreviewView")
        val lensFacing = camera.g().e()
        // isLegacy is true when the camera value is null and otherwise only when it equals 0; for
        // example 1 gives false.
        val isLegacy = if (lensFacing == null) {
            DebugLog.d("PreviewView")
            true
        } else {
            lensFacing == 0
        }
        // Every value from the result is copied onto the preview view's transform object, together
        // with one value from the surface request and the flag above, before the view is refreshed
        // by a().
        val previewTransform = provider.previewView.c
        DebugLog.d("PreviewTransform")
        previewTransform.b = result.a()
        previewTransform.c = result.c()
        previewTransform.e = result.e()
        previewTransform.a = surfaceRequest.b
        previewTransform.f = isLegacy
        previewTransform.g = result.f()
        previewTransform.d = result.d()
        // The view's d flag becomes true when the result's e value is -1 or when its b field is an
        // androidx.camera.view.d instance, and false otherwise.
        if (result.e() == -1) {
            provider.previewView.d = true
        } else {
            if (provider.previewView.b is androidx.camera.view.d) {
                provider.previewView.d = true
            } else {
                provider.previewView.d = false
            }
        }
        provider.previewView.a()
    }

    override fun d() {
        val provider = t as PreviewView.a
        val streamObserver = arg1 as androidx.camera.view.a
        val camera = arg2 as CameraInternal
        // Reset to IDLE only while this observer is still the current one.
        val changedIdle = provider.previewView.f.compareAndSet(streamObserver, null)
        if (changedIdle) {
            streamObserver.a(PreviewView.StreamState.IDLE)
        }


        // Any future held in e is cancelled with false and cleared, so a second call skips this
        // step.
        if (streamObserver.e != null) {
            streamObserver.e?.cancel(false)
            streamObserver.e = null
        }
        val observable = camera.b() as StateObservable
        // Removal runs under the lock on the observers collection; an observer that is not
        // registered is a no-op, while a registered one has its wrapper marked inactive before a
        // DispatchRunnable for it is posted to the main executor.
        synchronized(observable.observers) {
            val wrapper = observable.observers.remove(streamObserver) as StateObservable.ObserverWrapper?
            if (wrapper != null) {
                wrapper.active.set(false)
                ObserveUtils.mainExecutor().execute(DispatchRunnable(24, observable, wrapper))
            }
        }
    }

    /**
     * Returns whatever the scheduler's static helper produces for the stored context and event.
     */
    override fun execute(): Any? {
        val schedule = DefaultScheduler.b(t as DefaultScheduler, arg1 as TransportContext, arg2 as EventInternal)
        return schedule
    }

    override fun a(view: View) {
        (t as TimePickerHelper).bindDialogViews(arg1 as ClickFunction3, arg2 as Context? , view)
    }

    /**
     * Kind 5 delegates to the remote config helper and any other kind to the realtime HTTP client
     * helper, each given the two stored tasks plus the finished one.
     */
    override fun then(task: Task<Any?>): Any? =
        if (kind == 5)
            FirebaseRemoteConfig.g(t as FirebaseRemoteConfig, arg1 as Task<Any>, arg2 as Task<Any>, task)
        else
            ConfigRealtimeHttpClient.b(t as ConfigRealtimeHttpClient, arg1 as Task<Any>, arg2 as Task<Any>, task)
}
