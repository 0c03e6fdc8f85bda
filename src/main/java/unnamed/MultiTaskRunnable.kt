package unnamed

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.TextureViewImplementation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlin.Pair
import team.opay.pay.message.api.MessageCenterSpecialHandlePhoneInterface
import team.opay.pay.message.bean.MessageArriveType
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.message.net.Repository
import team.opay.swarmfoundation.data.IAppDataGenerator
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.AuthUtil
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Runs one of several small tasks; [kind] selects the task and the four arguments are its inputs.
 */
class MultiTaskRunnable(val target: Any?, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int): Runnable {
  override fun run() {
    when(kind){
     0 -> {
         val camera = target as Camera2CameraImpl
        val captureSession = firstArg as CaptureSession
        val deferrableSurface = secondArg as DeferrableSurface
        val onReleased = thirdArg as Runnable

         camera.r.remove(captureSession)
        val releaseFuture = camera.A(captureSession)
        deferrableSurface.a()
        val futures = Arrays.asList(releaseFuture, deferrableSurface.d())
        CombinedListFuture(ArrayList(futures), false, CameraExecutors.callbackExecutor()).addListener(onReleased, CameraExecutors.callbackExecutor())
     }
     1 -> {
         val wrapper =target as CaptureSessionCompat.CaptureCallbackWrapper
        val session =firstArg as CameraCaptureSession
        val request =secondArg as CaptureRequest
        val partialResult =thirdArg as CaptureResult
        wrapper.wrappedCallback.onCaptureProgressed(session, request, partialResult)
     }
     2 -> {
         val wrapper =target as CaptureSessionCompat.CaptureCallbackWrapper
        val session =firstArg as CameraCaptureSession
        val request =secondArg as CaptureRequest
        val result =thirdArg as TotalCaptureResult
        wrapper.wrappedCallback.onCaptureCompleted(session, request, result)
     }
     3 -> {
         val wrapper =target as CaptureSessionCompat.CaptureCallbackWrapper
        val session =firstArg as CameraCaptureSession
        val request =secondArg as CaptureRequest
        val failure =thirdArg as CaptureFailure
        wrapper.wrappedCallback.onCaptureFailed(session, request, failure)
     }
     4 -> {
         val imageCapture = target as ImageCapture
        val outputFileOptions = firstArg as ImageCapture.OutputFileOptions
        val executor = secondArg as Executor
        val imageSavedCallback = thirdArg as ImageCapture.OnImageSavedCallback
        val defaults = ImageCapture.w
        imageCapture.takePicture(outputFileOptions, executor, imageSavedCallback)
     }
     5 -> {
         val task = target as ProcessingTask
        val input = firstArg as ProcessingInput
        val output = secondArg as ProcessingOutput
        val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
        try {
            task.handler.handle(input, output)
            completer.set(null)
        } catch (e: RuntimeException) {
            completer.setException(e)
        }
     }
     6 -> {
         val implementation = target as TextureViewImplementation
        val surface = firstArg as Surface
        val surfaceReleaseFuture = secondArg as ListenableFuture<*>
        val surfaceRequest = thirdArg as SurfaceRequest
        CameraLogger.debug("TextureViewImpl")
        val notInUseListener = implementation.l
        if (notInUseListener != null) {
            (notInUseListener as SurfaceReleaseNotifier).notifyReleased()
            implementation.l = null
        }
        surface.release()
        if (implementation.g === surfaceReleaseFuture) {
            implementation.g = null
        }
        if (implementation.h === surfaceRequest) {
            implementation.h = null
        }
     }
     7 -> {
         val defaultScheduler =target as DefaultScheduler
        val transportContext = firstArg as TransportContext
        val scheduleCallback = secondArg as TransportScheduleCallback
        val event = thirdArg as EventInternal
        DefaultScheduler.a(defaultScheduler, transportContext, scheduleCallback, event)
     }
     8 -> {
        val context =target as Context
        val phone =firstArg as String?
        val onSuccess =secondArg as (()->Unit)
        val onFailure =thirdArg as ((Any?)->Unit)
        val appDataGenerator: IAppDataGenerator? = ServiceRegistry.getService(ICombinationDataGenerator::class.java)
        val appId = appDataGenerator?.appId() ?: ""
        MessagePreferences().prefs.edit().putString("message_app_id", appId).apply()
        val uuid = UUID.randomUUID().toString()
        MessageMainControl.lastPhone = uuid
        val deviceId = AuthUtil.getDeviceId(context)
        val phoneHandler = ServiceRegistry.getService(MessageCenterSpecialHandlePhoneInterface::class.java)
        val phoneNumber = if (phoneHandler != null) phoneHandler.getPhoneNumber(context) else phone
        val sign = AuthUtil.md5(StringBuilder().append("phone=").append(phoneNumber).append("&appId=").append(appId).append("&deviceId=").append(deviceId).append(MessagePreferences().prefs.getString("sign_key", "SIGN_KEY_PLACEHOLDER") ?: "").toString())
        val tokenRequest = TokenRequest(appId = appId, phone = phoneNumber, deviceId = deviceId, sign = sign, versionName = appDataGenerator?.versionName(), uuid = MessageMainControl.lastPhone)
        AppExecutors().backgroundExecutor.execute(MultiTaskRunnable(context, tokenRequest, onSuccess, onFailure, 9))
        }
     9 -> {
       val context =target as Context
        val request = firstArg as TokenRequest
        val onSuccess =secondArg as (()->Unit)
        val onFailure =thirdArg as ((Any?)->Unit)
        val liveData = MutableLiveData<com.standard.kt_lib.net.Result<TokenResponseV2>>()
        val combinationData = Repository.combinationDataGenerator
        val tokenRequestV2 = TokenRequestV2(
            appId = request.appId,
            phone = request.phone,
            sign = request.sign,
            versionName = request.versionName,
            uuid = request.uuid,
            cityId = combinationData?.cityId(),
            cityName = combinationData?.cityName(),
            localCode = combinationData?.localCode(),
            versionCode = combinationData?.versionCode(),
            latitude = combinationData?.latitude(),
            longitude = combinationData?.longitude(),
            deviceId = request.deviceId,
            platform = combinationData?.platform()
        )
        val api = RetrofitProvider.MessageApi(context)
        if (api != null) {
            val call = api.requestToken(tokenRequestV2)
            call?.enqueue(LiveDataCallback(liveData))
        }
        liveData.observeForever(BasicRequestObserver(onSuccess, onFailure))
     }
     else -> {
         val context = target as Context
        val phone = firstArg as String?
        val messageId = secondArg as String?
        val type = thirdArg as MessageArriveType
        val checker = PermissionChecker(context)
        if (checker.check()) {
            MessageNotifier.dataGenerator?.action("OMessage_notification_permission", Pair("notification_permission", true), Pair("phone", phone), Pair("messageId", messageId), Pair("messageType", type))
        } else {
            MessageLogger.log("OMessage", "no notification permission")
            MessageNotifier.dataGenerator?.action("OMessage_notification_permission", Pair("notification_permission", false), Pair("phone", phone), Pair("messageId", messageId), Pair("messageType", type))
        }
     }
    }
  }
}
