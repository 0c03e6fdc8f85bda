// Stand-in for the phone's cameras under CameraX (the Camera2 devices a phone's CameraX finds): there are no cameras
// here, so this CameraX configuration offers a back camera "0" and a front camera "1". A camera opens when use cases
// are bound to it and, while open, supplies a preview frame every 33 ms: the session's capture callbacks receive a
// completed capture, as a phone's camera reports each frame. A still capture (ImageCapture.takePicture) answers with a
// plain grey 240 x 240 JPEG, delivered to the capture's image reader. It reports itself as a legacy-level camera, so
// PreviewView shows it through a TextureView. The start (StartApp) or a test hands it in before the screen
// starts with ProcessCameraProvider.configureInstance(StandInCamera.config()); the manifest keeps the real Camera2 provider.
package camera

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.Image
import android.os.SystemClock
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.utils.CameraOrientationUtil
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Builds camera devices for CameraX from its internal interfaces. config() adds a factory, a
 * surface manager and a use-case config factory to Camera2's defaults, and the config factory
 * points ImageCapture at Stills. Binding use cases opens a Camera. While it is open, Info sends
 * frame callbacks on the shared frames thread. Control passes still requests to Stills on that
 * same thread, and Stills queues a Picture in each Reader whose surface the request names.
 */
object StandInCamera {
    private val sizes = listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240), Size(176, 144))
    private val stillSize = Size(240, 240)
    private val picture: ByteArray = Base64.getDecoder().decode(
        "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDABsSFBcUERsXFhceHBsgKEMrKCUlKFI6PjBDYVVmZF9VXVxreJmCa3GRc1xdhbaHkZ6jrK2sZ4C8yrunyJmorKX/wAALCADwAPABAREA/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/9oACAEBAAA/ACiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiv/Z")
    private val frames = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in camera").apply { isDaemon = true } }

    /** CameraX's configuration with the stand-in cameras (use-case defaults as Camera2's; stills come through [Stills]). */
    fun config(): CameraXConfig {
        val camera2 = Camera2Config.defaultConfig()
        return CameraXConfig.Builder.fromConfig(camera2)
            .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory() }
            .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager }
            .setUseCaseConfigFactoryProvider { context ->
                val defaults = camera2.getUseCaseConfigFactoryProvider(null)!!.newInstance(context)
                UseCaseConfigFactory { type, mode ->
                    val config = MutableOptionsBundle.from(defaults.getConfig(type, mode) ?: OptionsBundle.emptyBundle())
                    if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                        config.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, Stills)
                    }
                    OptionsBundle.from(config)
                }
            }
            .build()
    }

    private class Factory : CameraFactory {
        private val cameras = linkedMapOf(
            "0" to Camera("0", CameraSelector.LENS_FACING_BACK, 90),
            "1" to Camera("1", CameraSelector.LENS_FACING_FRONT, 270)
        )

        override fun getCamera(cameraId: String): CameraInternal =
            cameras[cameraId] ?: throw CameraUnavailableException(CameraUnavailableException.CAMERA_ERROR, "no camera $cameraId")
        override fun getAvailableCameraIds(): Set<String> = LinkedHashSet(cameras.keys)
        override fun getCameraCoordinator(): CameraCoordinator = Coordinator
        /**
         * Gives null here, unlike CameraX's Camera2 factory, which returns its camera manager.
         */
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
            ConstantObservable.withValue(cameras.keys.map { CameraIdentifier.create(it) })
        override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
    }

    /** One camera; opened by the first bound use case, closed when the last one leaves. */
    private class Camera(id: String, lensFacing: Int, sensorDegrees: Int) : CameraInternal {
        private val info = Info(id, lensFacing, sensorDegrees)
        private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
        private val attached = LinkedHashSet<UseCase>()
        private var stream: ScheduledFuture<*>? = null

        @Synchronized
        override fun open() {
            if (stream != null) return
            state.postValue(CameraInternal.State.OPEN)
            info.cameraState.postValue(CameraState.create(CameraState.Type.OPEN))
            // Each tick only calls capture callbacks, and nothing is ever drawn into the use
            // cases' surfaces. A real Camera2 session streams frames into them, so a PreviewView
            // here receives no pixels.
            stream = frames.scheduleWithFixedDelay({ info.frame() }, 33, 33, TimeUnit.MILLISECONDS)
        }

        @Synchronized
        override fun close() {
            stream?.cancel(false)
            stream = null
            state.postValue(CameraInternal.State.CLOSED)
            info.cameraState.postValue(CameraState.create(CameraState.Type.CLOSED))
        }

        override fun release(): ListenableFuture<Void> {
            close()
            return Futures.immediateFuture(null)
        }

        override fun getCameraState(): Observable<CameraInternal.State> = state

        override fun attachUseCases(useCases: Collection<UseCase>) {
            for (useCase in useCases) if (attached.add(useCase)) {
                useCase.onSessionStart()
                useCase.onCameraControlReady()
            }
            if (attached.isNotEmpty()) open()
        }

        override fun detachUseCases(useCases: Collection<UseCase>) {
            for (useCase in useCases) if (attached.remove(useCase)) useCase.onSessionStop()
            if (attached.isEmpty()) close()
        }

        override fun getCameraControlInternal(): CameraControlInternal = Control
        override fun getCameraInfoInternal(): CameraInfoInternal = info
        override fun onUseCaseActive(useCase: UseCase) = Unit
        override fun onUseCaseInactive(useCase: UseCase) = Unit
        override fun onUseCaseUpdated(useCase: UseCase) = Unit
        override fun onUseCaseReset(useCase: UseCase) = Unit
    }

    private class Info(private val id: String, private val lensFacing: Int, private val sensorDegrees: Int) : CameraInfoInternal {
        private val sessionCallbacks = ConcurrentHashMap<CameraCaptureCallback, Executor>()
        val cameraState = MutableLiveData(CameraState.create(CameraState.Type.CLOSED))

        /** One preview frame: each session capture callback gets a completed capture. */
        fun frame() {
            for ((callback, executor) in sessionCallbacks) {
                executor.execute { callback.onCaptureCompleted(0, CameraCaptureResult.EmptyCameraCaptureResult()) }
            }
        }

        override fun getCameraId(): String = id
        override fun getLensFacing(): Int = lensFacing
        override fun getSensorRotationDegrees(): Int = sensorDegrees
        override fun getSensorRotationDegrees(relativeRotation: Int): Int = CameraOrientationUtil.getRelativeImageRotation(
            CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), sensorDegrees,
            lensFacing == CameraSelector.LENS_FACING_BACK)
        /**
         * The flash, torch, zoom, exposure and quirks answers below are fixed values, whereas
         * Camera2 reads them from the device's characteristics.
         */
        override fun hasFlashUnit(): Boolean = false
        override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)
        override fun getZoomState(): LiveData<ZoomState> = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
        override fun getExposureState(): ExposureState = object : ExposureState {
            override fun getExposureCompensationIndex(): Int = 0
            override fun getExposureCompensationRange(): Range<Int> = Range(0, 0)
            override fun getExposureCompensationStep(): Rational = Rational.ZERO
            override fun isExposureCompensationSupported(): Boolean = false
        }
        override fun getCameraState(): LiveData<CameraState> = cameraState
        override fun getImplementationType(): String = CameraInfo.IMPLEMENTATION_TYPE_CAMERA2_LEGACY
        /**
         * Returns the Info itself, whereas Camera2's implementation returns the device's
         * CameraCharacteristics.
         */
        override fun getCameraCharacteristics(): Any = this
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {
            sessionCallbacks[callback] = executor
        }
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {
            sessionCallbacks.remove(callback)
        }
        override fun getCameraQuirks(): Quirks = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase(): Timebase = Timebase.UPTIME
        override fun getSupportedOutputFormats(): Set<Int> = setOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, ImageFormat.JPEG)
        override fun getSupportedResolutions(format: Int): List<Size> = if (format == ImageFormat.JPEG) listOf(stillSize) else sizes
        override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
        override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported(): Boolean = false
        override fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>): List<Size> = emptyList()
        override fun getSensorRect(): Rect = Rect(0, 0, 1920, 1080)
        override fun isPreviewStabilizationSupported(): Boolean = false
        override fun isVideoStabilizationSupported(): Boolean = false
    }

    /** Every use case gets the first size CameraX proposes for it. */
    private object SurfaceManager : CameraDeviceSurfaceManager {
        /**
         * Every surface is classed as PREVIEW whatever its size. Camera2 instead sorts sizes into
         * classes such as VGA, PREVIEW, RECORD or MAXIMUM.
         */
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size,
            streamUseCase: StreamUseCase): SurfaceConfig =
            SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)

        override fun getSuggestedStreamSpecs(cameraMode: Int, cameraId: String, existingSurfaces: List<AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>, isPreviewStabilizationOn: Boolean,
            hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean
        ): SurfaceStreamSpecQueryResult = SurfaceStreamSpecQueryResult(
            newUseCaseConfigsSupportedSizeMap.mapValues { StreamSpec.builder(it.value.firstOrNull() ?: sizes[0]).build() },
            existingSurfaces.associateWith { StreamSpec.builder(it.size).build() }, 30)

        override fun onCamerasUpdated(cameraIds: List<String>) = Unit
    }

    private object Coordinator : CameraCoordinator {
        /**
         * The coordinator reports no concurrent camera pairs and ignores every setting, unlike
         * Camera2's, which reads the pairs the device lists.
         */
        override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
        override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = emptyList()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) = Unit
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode(): Int = CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE
        override fun setCameraOperatingMode(cameraOperatingMode: Int) = Unit
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
        override fun shutdown() = Unit
        override fun onCamerasUpdated(cameraIds: List<String>) = Unit
    }

    /** The camera's controls: none has an effect, except a still capture, which takes a picture for each request. */
    private object Control : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
        override fun getInteropConfig(): Config = OptionsBundle.emptyBundle()

        override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int,
            flashType: Int): ListenableFuture<List<Void?>> {
            frames.execute { captureConfigs.forEach(Stills::capture) }
            return Futures.immediateFuture(captureConfigs.map { null })
        }
    }

    /** The image readers of the still captures; a capture request puts the picture into the readers it names. */
    private object Stills : ImageReaderProxyProvider {
        private val readers = CopyOnWriteArrayList<Reader>()

        override fun newInstance(width: Int, height: Int, format: Int, queueDepth: Int, usage: Long): ImageReaderProxy =
            Reader(width, height, format, queueDepth).also { readers.add(it) }

        fun capture(request: CaptureConfig) {
            val surfaces = request.surfaces.mapNotNull { runCatching { it.surface.get() }.getOrNull() }
            request.cameraCaptureCallbacks.forEach { it.onCaptureStarted(request.id) }
            readers.filter { it.surface in surfaces }.forEach { it.take() }
            request.cameraCaptureCallbacks.forEach { it.onCaptureCompleted(request.id, CameraCaptureResult.EmptyCameraCaptureResult()) }
        }

        private class Reader(private val width: Int, private val height: Int, private val format: Int,
            private val maxImages: Int) : ImageReaderProxy {
            /**
             * This surface is never given camera output. Images appear only when capture calls
             * take(), whereas a real ImageReader's surface is filled by the camera session.
             */
            private val surface = Surface(SurfaceTexture(0))
            private val images = ConcurrentLinkedQueue<ImageProxy>()
            @Volatile
            private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null

            fun take() {
                images.add(Picture(width, height))
                listener?.let { (onImage, executor) -> executor.execute { onImage.onImageAvailable(this) } }
            }

            override fun acquireLatestImage(): ImageProxy? {
                var latest = images.poll() ?: return null
                while (true) latest = images.poll() ?: return latest
            }
            override fun acquireNextImage(): ImageProxy? = images.poll()
            override fun close() {
                readers.remove(this)
                images.clear()
                surface.release()
            }
            override fun getHeight(): Int = height
            override fun getWidth(): Int = width
            override fun getImageFormat(): Int = format
            override fun getMaxImages(): Int = maxImages
            override fun getSurface(): Surface = surface
            override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
                this.listener = listener to executor
            }
            override fun clearOnImageAvailableListener() {
                listener = null
            }
        }

        /** The picture as the reader hands it on: one JPEG plane. */
        private class Picture(private val width: Int, private val height: Int) : ImageProxy {
            private var crop = Rect(0, 0, width, height)
            private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), SystemClock.elapsedRealtimeNanos(), 0, Matrix(), 0)

            /**
             * Closing a Picture does nothing, unlike a real ImageProxy, whose close returns its
             * image to the reader.
             */
            override fun close() = Unit
            override fun getCropRect(): Rect = crop
            override fun setCropRect(rect: Rect?) {
                crop = rect ?: Rect(0, 0, width, height)
            }
            override fun getFormat(): Int = ImageFormat.JPEG
            override fun getHeight(): Int = height
            override fun getWidth(): Int = width
            override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
                override fun getRowStride(): Int = 0
                override fun getPixelStride(): Int = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(picture)
            })
            override fun getImageInfo(): ImageInfo = info
            /**
             * Returns null, whereas a reader-backed ImageProxy wraps an android.media.Image.
             */
            override fun getImage(): Image? = null
        }
    }
}
