/*
 * Holds four untyped slots whose meaning depends on which callback runs. As a future resolver they
 * are a capture session, its surfaces, a device holder and a session config. As a cancel listener
 * they are a view, a special-effects controller, its animation info and an operation. Each
 * callback casts the slots on entry, so a task built for one use throws ClassCastException if the
 * other callback fires.
 */
package unnamed

import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import java.util.Objects

class DeferredCompletionTask(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?
) : CallbackToFutureAdapter.Resolver<Void>, CancellationHandle.CancelListener {

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val session = primary as androidx.camera.camera2.internal.o
        val surfaces = secondary as List<DeferrableSurface>
        val device = tertiary as CaptureDeviceHolder
        val config = quaternary as CaptureSessionConfig
        synchronized(session.a) {
            synchronized(session.a) {
                session.t()
                androidx.camera.core.impl.k.b(surfaces)
                session.k_2 = surfaces
            }
            // Only one completer may be attached per session, so a second attach fails this check.
            ObserveUtils.require(
                session.i == null,
                "The openCaptureSessionCompleter can only set once!"
            )
            session.i = completer
            device.impl.createCaptureSession(config)
            // CallbackToFutureAdapter uses this returned string as the future's debug tag.
            return "openCaptureSession[session=$session]"
        }
    }

    override fun onCancel() {
        val view = primary as View
        val controller: SpecialEffectsController = secondary as androidx.fragment.app.b
        val animationInfo = tertiary as androidx.fragment.app.b.a
        val operation = quaternary as SpecialEffectsController.Operation
        view.clearAnimation()
        controller.a_4.endViewTransition(view)
        animationInfo.a()
        if (FragmentManager.I(2)) {
            Objects.toString(operation)
        }
    }
}
