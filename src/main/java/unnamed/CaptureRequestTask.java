/*
 * Runs once a preceding Void future completes and builds a capture pipeline for the stored
 * actions. The steps are an optional focus step, then a torch or pre-capture flash step, then
 * submission of the capture requests. Each asynchronous step runs on the pipeline's executor. A
 * listener built from the flash-mode override is attached when the chain finishes. The result is
 * wrapped with nonCancellationPropagating before it is returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;

public final class CaptureRequestTask implements AsyncTransform {
    public final List actions;
    public final CameraControlCore cameraController;
    public final int captureMode;
    public final int flashMode;
    public final int requestCount;

    public CaptureRequestTask(CameraControlCore cameraControl, List list, int i, int i2, int i3) {
        this.cameraController = cameraControl;
        this.actions = list;
        this.captureMode = i;
        this.requestCount = i2;
        this.flashMode = i3;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CameraControlCore control = this.cameraController;
        List list = this.actions;
        int i = this.captureMode;
        int i2 = this.requestCount;
        int i3 = this.flashMode;
        Void unused = (Void) obj;
        CapturePipeline pipeline = control.capturePipeline;
        Analytics2 analytics2 = new Analytics2(pipeline.quirks, 1);
        CapturePipeline.Pipeline captureChain = new CapturePipeline.Pipeline(pipeline.template, pipeline.executor, pipeline.cameraControl, pipeline.isLegacyDevice, analytics2);
        // Focus is added only when captureMode is 0.
        if (i == 0) {
            captureChain.tasks.add(new CapturePipeline.FocusTask(pipeline.cameraControl));
        }
        if (pipeline.hasFlashUnit) {
            boolean z = false;
            // The torch task replaces the pre-capture task when the torch quirk is enabled, the
            // pipeline template is 3, or flashMode is 1.
            if (pipeline.torchQuirk.enabled || pipeline.template == 3 || i3 == 1) {
                z = true;
            }
            captureChain.tasks.add(z ? new CapturePipeline.TorchTask(pipeline.cameraControl, i2, pipeline.executor) : new CapturePipeline.PreCaptureTask(pipeline.cameraControl, i2, analytics2));
        }
        // With no flash unit and a captureMode other than 0 the task list stays empty, so
        // submission starts from an already completed future.
        ListenableFuture future = FutureUtils.immediateFuture(null);
        if (!captureChain.tasks.isEmpty()) {
            ListenableFuture preCapture;
            // When the flash override is enabled, the chain first waits on a result listener built
            // with 0 and null and registered with camera control.
            if (captureChain.flashOverride.isEnabled()) {
                CameraControlCore cameraControl = captureChain.cameraControl;
                CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(0L, null);
                cameraControl.addCaptureResultListener(listener);
                preCapture = listener.future;
            } else {
                preCapture = FutureUtils.immediateFuture(null);
            }
            future = FutureChain.from(preCapture).transformAsync(new PreCaptureStep(captureChain, i2), captureChain.executor).transformAsync(new PipelineStep(captureChain, 0), captureChain.executor);
        }
        // Submission is always chained, with or without preparatory steps, and receives the
        // actions and the request count.
        FutureChain chain = FutureChain.from(future).transformAsync(new CaptureSubmitStep(captureChain, list, i2), captureChain.executor);
        CapturePipeline.FlashModeOverride override = captureChain.flashOverride;
        Objects.requireNonNull(override);
        chain.addListener(new androidx.camera.camera2.internal.c(override, 2), captureChain.executor);
        return FutureUtils.nonCancellationPropagating(chain);
    }
}
