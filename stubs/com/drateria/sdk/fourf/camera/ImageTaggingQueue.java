// Stand-in for part of the biometrics SDK (its own code can't be had): pairs the images of a
// Camera2 ImageReader with the capture results that tagged them (same sensor timestamp), hands each
// pair to the processing callback, and hands back the tagged results whose image never came.
package com.drateria.sdk.fourf.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageTaggingQueue<T> implements ImageReader.OnImageAvailableListener {

    public interface ImageMetadataDisposalCallback<T> {
        void dispose(CaptureResult result, CaptureRequest request, T purpose);
    }

    public interface TaggedImageProcessingCallback<T> {
        void process(Image image, CaptureResult metadata, CaptureRequest request, T tag);
    }

    private static class Tagged<T> {
        final CaptureResult result;
        final CaptureRequest request;
        final T tag;
        final long timestamp;
        Image image;

        Tagged(CaptureResult result, CaptureRequest request, T tag, long timestamp) {
            this.result = result;
            this.request = request;
            this.tag = tag;
            this.timestamp = timestamp;
        }
    }

    private final ImageReader reader;
    private final ArrayDeque<Tagged<T>> metadata = new ArrayDeque<>();
    private final ArrayDeque<Image> images = new ArrayDeque<>();
    private ImageMetadataDisposalCallback<T> disposal;
    private TaggedImageProcessingCallback<T> processing;
    private boolean closed;

    public ImageTaggingQueue(ImageReader reader, Handler handler) {
        this.reader = reader;
        reader.setOnImageAvailableListener(this, handler);
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public void setMetadataDisposal(ImageMetadataDisposalCallback<T> callback) {
        disposal = callback;
    }

    public void setImageProcessingCallback(TaggedImageProcessingCallback<T> callback) {
        processing = callback;
    }

    public void addMetadata(CaptureResult result, CaptureRequest request, T tag) {
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        List<Tagged<T>> work;
        synchronized (this) {
            if (closed) {
                return;
            }
            metadata.add(new Tagged<>(result, request, tag, timestamp == null ? -1 : timestamp));
            work = match();
        }
        run(work);
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        List<Tagged<T>> work;
        synchronized (this) {
            if (closed) {
                return;
            }
            Image image;
            try {
                image = imageReader.acquireNextImage();
            } catch (IllegalStateException e) {
                return;
            }
            if (image == null) {
                return;
            }
            images.add(image);
            work = match();
        }
        run(work);
    }

    /**
     * Pairs queued images with queued results by timestamp. A result queued before a matched one
     * has lost its image and is returned for disposal (image null). Images that nothing matched are
     * closed once the reader would run out of buffers.
     */
    private List<Tagged<T>> match() {
        List<Tagged<T>> work = new ArrayList<>();
        Iterator<Image> it = images.iterator();
        while (it.hasNext()) {
            Image image = it.next();
            Tagged<T> found = null;
            for (Tagged<T> m : metadata) {
                if (m.timestamp == image.getTimestamp()) {
                    found = m;
                    break;
                }
            }
            if (found == null) {
                continue;
            }
            it.remove();
            while (metadata.peekFirst() != found) {
                work.add(metadata.pollFirst());
            }
            metadata.pollFirst();
            found.image = image;
            work.add(found);
        }
        while (!images.isEmpty() && images.size() >= reader.getMaxImages() - 1) {
            images.pollFirst().close();
        }
        return work;
    }

    private void run(List<Tagged<T>> work) {
        for (Tagged<T> item : work) {
            if (item.image == null) {
                if (disposal != null) {
                    disposal.dispose(item.result, item.request, item.tag);
                }
                continue;
            }
            try {
                if (processing != null) {
                    processing.process(item.image, item.result, item.request, item.tag);
                }
            } finally {
                item.image.close();
            }
        }
    }

    public synchronized void close() {
        closed = true;
        for (Image image : images) {
            image.close();
        }
        images.clear();
        metadata.clear();
        reader.close();
    }
}
