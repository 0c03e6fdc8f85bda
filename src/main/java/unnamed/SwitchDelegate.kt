package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import team.opay.olog.OLogger
import java.util.Locale

/**
 * One class stands in for many single-method interfaces; kind selects the branch, and a kind with
 * no branch falls into each method's else case.
 */
class SwitchDelegate(@JvmField val kind: Int) : Mapper,
    CapturePipeline.ResultListener.Checker,
    FeatureSwitch.Condition,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any>,
    Transformer<Any?, Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    PathFilter
{
    // Kinds 7 and 8 check only c; every other kind needs both d and c.
    override fun matchesState(state: androidx.camera.core.impl.w.a): Boolean {
        return when (kind) {
            7 -> state.c
            8 -> state.c
            else -> state.d && state.c
        }
    }

    // The casts match kind, so a wrong input type for a given kind throws ClassCastException.
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> true
            // Throws if o is not a List; true only when it holds a Boolean true element.
            2 -> (o as List<*>).contains(true)
            3 -> {
                // touches CaptureTask; the value is unused
                CapturePipeline.CaptureTask.defaultState
                false
            }

            6 -> {
                // touches the camera class; the value is unused
                androidx.camera.core.i.w
                null
            }
            // Kind 10 wraps a SourceItem; any other value here fails the cast.
            10 -> SourceItemHolder(o as SourceItem)
            18 -> DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport?)
            21 -> (o as MessagingClientEventExtension).toByteArray()
            else -> (o as PerfMetric).toByteArray()
        }
    }

    // accepts non-empty paths that are not GIF files
    override fun acceptsPath(s: String?): Boolean {
        // Both branches give the same result: false for null or empty, otherwise true unless the
        // lowercased path ends in ".gif".
        return when (kind) {
            0 -> {
                if (TextUtils.isEmpty(s)) {
                    return false
                }
                // Lowercasing with Locale.ENGLISH keeps ".GIF" matching under any default locale.
                !s!!.lowercase(Locale.ENGLISH).endsWith(".gif")
            }
            else ->{
                if (!TextUtils.isEmpty(s)) {
                    !s!!.lowercase(Locale.ENGLISH).endsWith(".gif")
                } else {
                    false
                }
            }
        }
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.b(cornerSize)
    }

    // Always off, whatever kind is.
    override fun isEnabled(): Boolean {
        return false
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    // Kinds 14 to 16 pick an extractor; every other kind uses a. Input must be a Context.
    override fun extract(o: Any): String? {
        return when(kind){
            14-> FirebaseCommonRegistrar.b(o as Context)
            15-> FirebaseCommonRegistrar.c(o as Context)
            16-> FirebaseCommonRegistrar.d(o as Context)
            else -> FirebaseCommonRegistrar.a(o as Context)
        }

    }

    override fun then(task: Task<Any?>): Any? {
        return when(kind){
            19 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }

    }

    // The cast only changes the static type; Kotlin does not check the generic argument at
    // runtime.
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        return when(kind){
            // Kind 23 takes a ConfigContainer; the other kinds take a FetchResponse, and either
            // may be null.
            23-> FirebaseRemoteConfig.e(o as ConfigContainer?)
            24-> FirebaseRemoteConfig.a(o as ConfigFetchHandler.FetchResponse?)
            else -> FirebaseRemoteConfig.c(o as ConfigFetchHandler.FetchResponse?)
        } as Task<Any?>
    }

    companion object {
        @JvmStatic
        fun logSelection(uriList: ArrayList<*>, pathList: ArrayList<*>) {
            // Logged at error level so both lists show in the log whatever the level filter.
            OLogger.error("onSelected", "onSelected: uriList=" + uriList + "  pathList=" + pathList)
        }
    }


}
