/*
 * One class serves four library callback interfaces and picks its behaviour from kind. Each kind
 * casts primary and secondary to the types it expects, so a wrong pairing fails with
 * ClassCastException when the callback is called. attachCompleter ties a future's completer to
 * camera or surface work and returns the future's tag. execute is the body of a
 * SynchronizationGuard critical section, onCancel stops a fragment animation, and then continues a
 * finished Task. Of the four, only onCancel ignores kind.
 */
package unnamed

import android.animation.Animator
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import android.content.Context

/**
 * The library callbacks (CameraX futures, fragment animations, Firebase config and transport
 * tasks) that the first commit held inside [OnItemClickListener] beside the app's own; kept here so
 * that the app's listener compiles on its own. [kind] selects the behaviour, with [primary] and
 * [secondary] as its captured values.
 */
class OnItemClickListenerInternals(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, CancelSignal.OnCancelListener, SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?> {

    /**
     * kind picks the branch. Kinds 0, 2, 3, 5 and 6 return a fixed label, which the adapter uses
     * as the future's debug tag. Any other kind returns the captured secondary value instead.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        // Kind 0 wraps the completer in a CompleterCaptureCallback before passing it on, so the
        // future waits on that capture callback.
        0 -> {
            val cam2CameraControlImpl = primary as StillCaptureFlow.Submitter
            val callback = secondary as androidx.camera.core.impl.i.a
            cam2CameraControlImpl.javaClass
            callback.b(CompleterCaptureCallback(completer))
            "submitStillCapture"
        }
        2 -> {
            // Kind 2 needs a CameraX instance and a Context, and the executor comes from that
            // instance.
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
        // Kind 3 only parks the completer; its tag embeds the request's hashCode, such as
        // "SurfaceRequest-surface-recreation(12345)".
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
            // Kind 5 needs a camera provider and a CameraX instance, in that order.
            val processCameraProvider = primary as androidx.camera.lifecycle.b
            val cameraX = secondary as CameraX
            // The chain is built and its listener registered while the lock is held, so other
            // holders of the same lock see either none or all of this setup.
            synchronized(processCameraProvider.a) {
                // The async step and the result listener both run on ExecutorUtils' default
                // executor.
                val chain = ChainedFuture.from(processCameraProvider.c)
                    .thenAsync(AsyncStep(cameraX, 2), ExecutorUtils.defaultExecutor())
                // InitResultCallback holds the completer, so the returned future is settled from
                // the chain's listener.
                val callback = InitResultCallback(cameraX, completer)
                val executor = ExecutorUtils.defaultExecutor()
                chain.addListener(FutureUtils.CallbackRunnable(chain, callback), executor)
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        6 -> {
            val textureViewImpl = primary as androidx.camera.view.f
            // Kind 6 needs a Surface as secondary; its tag prints the request and the surface, as
            // provideSurface[request=... surface=...].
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
            // Every kind not listed above, 1 included, lands here, and the captured value is
            // passed on together with the awaitable and the completer.
            val deferred = primary as AwaitableValue
            val value = secondary
            androidx.privacysandbox.ads.adservices.java.internal.a.a(deferred, value, completer)
            value
        }
    }

    /**
     * The guard runs this as its critical section and returns its value to the guard's caller.
     */
    override fun execute(): Any? = when (kind) {
        // Kind 9 passes an Iterable, and every other kind passes a Map. The cast must match the
        // kind.
        9 -> Uploader.g(primary as Uploader, secondary as Iterable<*>)
        else -> Uploader.c(primary as Uploader, secondary as Map<*, *>)
    }

    /**
     * onCancel ignores kind: any instance used as a cancel listener must hold an Animator and a
     * SpecialEffectsController.Operation.
     */
    override fun onCancel() {
        // Both casts run before end, so a wrong secondary fails before the animation is touched.
        val animator = primary as Animator
        val operation = secondary as SpecialEffectsController.Operation
        // Ending the animator jumps it to its final values rather than leaving it mid-way.
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString()
        }
    }

    /**
     * task is the finished earlier Task, passed to each branch as its last argument; the value
     * returned becomes the result of the continuation's Task.
     */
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
