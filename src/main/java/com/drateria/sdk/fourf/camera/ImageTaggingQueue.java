package com.drateria.sdk.fourf.camera;

import android.annotation.TargetApi;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Buffers Images from an ImageReader and pairs each one with the capture metadata
 * that has the same sensor timestamp before handing both to the processing callback.
 */
@TargetApi(22)
public class ImageTaggingQueue<AdditionalMetadata> {

    private static final String LOGTAG = ImageTaggingQueue.class.getSimpleName();

    public ImageReader internalImageReader;
    /**
     * Entries are kept in arrival order. Trimming and matching only ever look at the head, so they
     * assume sensor timestamps rise along the queue.
     */
    private Queue<Capture_Purpose_tuple> metadata_queue = new LinkedList<>();

    /**
     * Single-slot buffer: at most one Image is held at a time, and null means the slot is free for
     * the next acquireNextImage.
     */
    public Image head_image = null;
    public ImageMetadataDisposalCallback metadataDisposal = new ImageMetadataDisposalCallback<>();
    public TaggedImageProcessingCallback imageProcessingCallback = new TaggedImageProcessingCallback<>();

    public class Capture_Purpose_tuple {
        public CaptureResult captureResult;
        public CaptureRequest captureRequest;
        public AdditionalMetadata metadata;

        public Capture_Purpose_tuple(CaptureResult captureResult, CaptureRequest captureRequest, AdditionalMetadata metadata) {
            this.captureResult = captureResult;
            this.captureRequest = captureRequest;
            this.metadata = metadata;
        }
    }

    /**
     * All image intake goes through this listener, so images are drained only when the reader
     * signals or when a match or drop frees the slot.
     */
    private final ImageReader.OnImageAvailableListener onPreviewImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public synchronized void onImageAvailable(final ImageReader reader) {
            unpackImageReaderQueue();
        }
    };

    /**
     * Attaches to the ImageReader and sets the onImageAvailableListener.
     * @param imageReader Internal ImageReader to use.
     * @param backgroundHandler Handler to execute code on. If null, will execute on onImageAvailableListener default callback thread.
     */
    public ImageTaggingQueue(ImageReader imageReader, Handler backgroundHandler){
        this.internalImageReader = imageReader;
        imageReader.setOnImageAvailableListener(onPreviewImageAvailableListener, backgroundHandler);
    }

    /**
     * Add Image to buffer.
     * @param image New Image.
     */
    private void addImage(Image image){
        // Precondition: callers must first check canAddImage; a second image would overwrite the
        // held one and it would never be closed.
        if(head_image != null) throw new IllegalStateException("Only one image can be enqueued at a time.");
        head_image = image;
        trimFailedSubmissions();
        deployIfAvailable();
    }

    /**
     * False if there is a head_image waiting for a metadata match.
     * @return Is buffer empty?
     */
    private boolean canAddImage(){
        return (head_image == null);
    }

    /**
     * If a metadata item matches the head_image, pop metadata item.
     * Then, send a call to process and deploy the image with its coordinating capture result/request/metadata.
     * Otherwise, wait for CaptureResult to be added and check again. Failed CaptureResults will be discarded.
     */
    private void deployIfAvailable(){
        // Only an exact sensor timestamp match at the queue head is delivered. If either side is
        // missing, nothing happens until the next image or metadata arrives.
        if( ! metadata_queue.isEmpty() && head_image != null
                && metadata_queue.peek().captureResult.get(CaptureResult.SENSOR_TIMESTAMP) == head_image.getTimestamp()) {
            Capture_Purpose_tuple candidate = metadata_queue.poll();
            imageProcessingCallback.process(head_image, candidate.captureResult, candidate.captureRequest, candidate.metadata);
            // The image is closed as soon as process returns, so a callback must finish with its
            // pixels inside process and not keep the Image.
            head_image.close();
            head_image = null;
            // The slot is now free, so pull the next buffered image. Otherwise the reader could
            // fill up and stop producing frames.
            unpackImageReaderQueue();
        }
    }

    /**
     * Metadata older than the held image can never match a later image, so it is disposed.
     * Metadata newer than the held image means that image's own metadata never came, so the image
     * is dropped. Example: queue 100, 200 and image 200: entry 100 is disposed and 200 then
     * matches. Queue 200 and image 150: image 150 is closed and the next one is fetched.
     */
    private void trimFailedSubmissions(){
        // Remove failed metadata submissions
        while( ! metadata_queue.isEmpty() && head_image != null
                && metadata_queue.peek().captureResult.get(CaptureResult.SENSOR_TIMESTAMP) < head_image.getTimestamp()){
            Capture_Purpose_tuple candidate = metadata_queue.remove();
            metadataDisposal.dispose(candidate.captureResult, candidate.captureRequest, candidate.metadata);
        }

        // Remove unmatched buffered Images
        if( ! metadata_queue.isEmpty() && head_image != null
                && metadata_queue.peek().captureResult.get(CaptureResult.SENSOR_TIMESTAMP) > head_image.getTimestamp()) {
            head_image.close();
            head_image = null;
            // This re-enters addImage, which trims and deploys again against the next buffered
            // image.
            unpackImageReaderQueue();
        }
    }

    /**
     * Retrieve next buffered Image object, if it exists, to head_image spot
     */
    private synchronized void unpackImageReaderQueue(){
        // Stops once the slot is filled or the reader has no image left (acquireNextImage returned
        // null).
        while(canAddImage()) {
            final Image image = internalImageReader.acquireNextImage();
            if (null != image) {
                addImage(image);
            } else {
                break;
            }
        }
    }

    /**
     * Thread-safe method to add metadata to queue.
     * @param result CaptureResult.
     * @param request CaptureRequest.
     * @param additionalMetadata User Object to follow metadata thru the deployment pipeline.
     */
    public synchronized void addMetadata(CaptureResult result, CaptureRequest request, AdditionalMetadata additionalMetadata) {
        final Capture_Purpose_tuple candidate_tuple = new Capture_Purpose_tuple(result, request, additionalMetadata);
        metadata_queue.add(candidate_tuple);
        // Stale entries are removed first so they cannot sit at the head and block a match for the
        // newer entry.
        trimFailedSubmissions();
        deployIfAvailable();
    }

    /**
     * Thread-safe method to close internal ImageReader.
     */
    public synchronized final void close() {
        internalImageReader.close();
    }

    /**
     * Thread-safe getSurface function.
     * @return Surface to use.
     */
    public synchronized final Surface getSurface() {
        return internalImageReader.getSurface();
    }

    /**
     * The default callback does nothing; the image is still closed after it returns.
     */
    public static class TaggedImageProcessingCallback<AdditionalMetadata> {
        public void process(Image image, CaptureResult result, CaptureRequest request, AdditionalMetadata additionalMetadata) {
        };
    }

    /**
     * The default disposal does nothing. Override it to release anything carried in the metadata
     * of unmatched captures.
     */
    public static class ImageMetadataDisposalCallback<AdditionalMetadata> {
        public void dispose(CaptureResult result, CaptureRequest request, AdditionalMetadata additionalMetadata) {
        };
    }

    public void setImageProcessingCallback(TaggedImageProcessingCallback newCallback) {
        imageProcessingCallback = newCallback;
    }

    public void setMetadataDisposal(ImageMetadataDisposalCallback newCallback) {
        metadataDisposal = newCallback;
    }
}
