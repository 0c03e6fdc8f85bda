/*
 * A Runnable that stores three untyped arguments and a selector. When run, it casts the arguments
 * to the types that branch expects and forwards them to one camera, fragment, emoji, analytics or
 * Firebase call. Selectors 2 and 5, and any value not listed, fall to the final branch. A wrong
 * argument type fails with ClassCastException only when run executes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.SpecialEffectsController
import com.appsflyer.internal.AFa1bSDK
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several deferred calls, chosen by [type], on the captured arguments. */
class TaskDispatcher(
    val arg1: Any?,
    val type: Int,
    val arg2: Any?,
    val arg3: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Registers the listener in the host's registry and maps it to the executor it is
                // paired with.
                val state = arg1 as ListenerHost
                val cmd = arg2 as Executor
                val wr = arg3 as StateListener
                val f = state.registry
                f.listeners.add(wr)
                f.executors.put(wr, cmd)
            }

            1 -> {
                // Forwards the surface-prepared event for this session and surface to the wrapped
                // callback.
                val rc = arg1 as SessionStateCallbacks.Wrapper
                val session = arg2 as CameraCaptureSession
                val config = arg3 as Surface
                SessionCallbackCompat.onSurfacePrepared(rc.callback, session, config)
            }

            3 -> {
                val arg1 = arg1 as ForeverObserverBinding
                val arg2 = arg2 as ForeverObserverBinding.ValueObserver?
                val arg3 = arg3 as ForeverObserverBinding.ValueObserver
                // Detaches the previous observer, if there is one, before attaching the new one
                // forever, so the LiveData never holds both.
                arg2?.let { arg1.liveData.removeObserver(it) }
                arg1.liveData.observeForever(arg3)
            }

            4 -> {
                val fallback = arg1 as ViewGoneState
                val onIsGone = arg2 as Runnable
                val onNotGone = arg3 as Runnable
                // The gone flag is read when the task runs, not when it was created.
                if (fallback.gone) onIsGone.run() else onNotGone.run()
            }

            6 -> {
                val output = arg1 as SurfaceProcessorNode
                val surfaceOutput = arg2 as ProcessorEdge
                val surface = arg3 as Map.Entry<*, *>
                output.a(surfaceOutput, surface)
            }

            7 -> {
                // Any earlier stored request has b called on it first. When state.g is set, it is
                // cleared and the new request gets b and g.a(null) at once instead of being
                // stored. Otherwise the request, the callback and the request size are stored, and
                // the surface holder is resized to that width and height unless state.a() returns
                // true.
                val location = arg1 as androidx.camera.view.d
                val newRequest = arg2 as SurfaceRequest
                val onSurfaceAvailable = arg3 as androidx.camera.view.c.a
                val state = location.f
                val oldRequest = state.b
                oldRequest?.let {
                    CameraLog.d("SurfaceViewImpl")
                    it.b()
                }
                if (state.g) {
                    state.g = false
                    newRequest.b()
                    newRequest.g.a(null)
                } else {
                    state.b = newRequest
                    state.d = onSurfaceAvailable
                    val surfaceSize = newRequest.b
                    state.a = surfaceSize
                    state.f = false
                    if (!state.a()) {
                        CameraLog.d("SurfaceViewImpl")
                        location.e.holder.setFixedSize(surfaceSize.width, surfaceSize.height)
                    }
                }
            }

            8 -> {
                val loader = arg1 as EmojiCompatInitializer.b
                val dispatcher = arg2 as androidx.emoji2.text.d.h

                val threadPoolExecutor = arg3 as ThreadPoolExecutor
                try {
                    // Installs the thread pool on the metadata loader under its lock, then starts
                    // loading with a callback that wraps the dispatcher and the pool.
                    val config = androidx.emoji2.text.a.a(loader.a)
                    if (config == null) {
                        // This throw lands in the catch below, so a missing font provider is
                        // reported to the dispatcher and the pool is shut down like any other
                        // failure.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.a as androidx.emoji2.text.g.b
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor
                    }
                    config.a.a(androidx.emoji2.text.e(dispatcher, threadPoolExecutor))
                } catch (t: Throwable) {
                    // On any failure, the dispatcher receives the error and the pool is shut down.
                    dispatcher.a(t)
                    threadPoolExecutor.shutdown()
                }
            }

            9 -> {
                val awaitingContainerChanges = arg1 as MutableList<SpecialEffectsController.Operation>
                val operation = arg2 as SpecialEffectsController.Operation
                val specialEffectsController = arg3 as androidx.fragment.app.b
                if (awaitingContainerChanges.contains(operation)) {
                    // The operation is removed before its final state is applied, so a second run
                    // for the same operation does nothing.
                    awaitingContainerChanges.remove(operation)
                    val view = operation.c.mView
                    val finalState = operation.a_4
                    finalState.applyState(view)
                }
            }

            10 -> {
                val impl = arg1 as FragmentTransitionHelper
                val host = arg2 as View
                val region = arg3 as Rect
                // Writes the host view's on-screen bounds into region.
                FragmentTransitionHelper.getBoundsOnScreen(region, host)
            }

            11 -> {
                val fragmentContainer = arg1 as androidx.fragment.app.b
                val v = arg2 as View
                val endViewTransitionAnimationInfo = arg3 as androidx.fragment.app.b.a
                // Ends the container's transition for the view before notifying the animation
                // info.
                fragmentContainer.a_4.endViewTransition(v)
                endViewTransitionAnimationInfo.a()
            }

            12 -> {
                val driver = arg1 as QueryLoggingDatabase
                val query = arg2 as String
                val selection = arg3 as List<Any>
                throw NullPointerException()
            }

            13 -> {
                val appsflyerDevKeyUbc = arg1 as AFa1bSDK
                val applicationContext = arg2 as Context
                val intent = arg3 as Intent
                // Forwards the context and intent to the static AFa1bSDK.f.
                AFa1bSDK.f(appsflyerDevKeyUbc, applicationContext, intent)
            }

            14 -> {
                val callable = arg1 as Callable<Any?>
                val executor = arg2 as Executor
                val source = arg3 as TaskCompletionSource<Any?>
                // Passes the callable, executor and completion source together to Utils.e.
                Utils.e(callable, executor, source)
            }

            15 -> {
                val sessionManager = arg1 as SessionManager
                val context = arg2 as Context
                val perfSession = arg3 as PerfSession
                // Hands the context and the perf session to SessionManager.a.
                SessionManager.a(sessionManager, context, perfSession)
            }

            16 -> {
                // Branches 16, 17 and 18 send a trace, network request or gauge metric, each with
                // the app state, to TransportManager.f, e or a respectively.
                val transportManager = arg1 as TransportManager
                val inspectorNode = arg2 as TraceMetric
                val appState = arg3 as ApplicationProcessState
                TransportManager.f(transportManager, inspectorNode, appState)
            }

            17 -> {
                val transportManager = arg1 as TransportManager
                val inspectorNode = arg2 as NetworkRequestMetric
                val appState = arg3 as ApplicationProcessState
                TransportManager.e(transportManager, inspectorNode, appState)
            }

            18 -> {
                val transportManager = arg1 as TransportManager
                val inspectorNode = arg2 as GaugeMetric
                val appState = arg3 as ApplicationProcessState
                TransportManager.a(transportManager, inspectorNode, appState)
            }

            else -> {
                // Forwards the key and config container, together with the handler, to
                // ConfigGetParameterHandler.a.
                val handler = arg1 as BiConsumer<String, ConfigContainer>
                val key = arg2 as String
                val configContainer = arg3 as ConfigContainer
                ConfigGetParameterHandler.a(handler, key, configContainer)
            }
        }
    }
}
