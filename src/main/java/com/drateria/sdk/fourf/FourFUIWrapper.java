/*
 * Adapter that FourFIntegrationWrapper.registerGui hands to native code, forwarding its calls to a
 * FourFUIInterface held weakly so the wrapper never keeps a screen alive; once the screen is
 * collected, each forward silently does nothing. Instruction, configuration and real-time start
 * and stop calls are posted to the main looper, while the other forwards run on the caller's
 * thread. While real-time updates run, a TimeAnimator polls
 * FourFUIIntegrationWrapper.getRealTimeInfo each frame and turns its floats into rectangles.
 */
package com.drateria.sdk.fourf;

import android.animation.TimeAnimator;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class FourFUIWrapper {

    public WeakReference<FourFUIInterface> mFourFUi;
    /**
     * Touched only from runnables on the main looper, so start and stop need no lock; null
     * whenever updates are not running.
     */
    private TimeAnimator updateAnimator;

    public FourFUIWrapper(FourFUIInterface fourFUIInterface) {
        mFourFUi = new WeakReference<>(fourFUIInterface);
    }

    /**
     * Reads bBoxes in groups of four (b0, b1, b2, b3) and builds left 1 - (b1 + b3), top b0, right
     * 1 - b1, bottom b0 + b2, swapping and mirroring the axes; e.g. 0.2, 0.3, 0.4, 0.1 gives left
     * 0.6, top 0.2, right 0.7, bottom 0.6. Integer division drops trailing floats short of a full
     * group.
     */
    private void displayRealTimeInformation(final float[] bBoxes, float qualityBits) {
        final RectF[] rectFs = new RectF[bBoxes.length / 4];

        for (int i = 0; i < bBoxes.length / 4; i++) {
            int ii = i * 4;
            rectFs[i] = new RectF(1 - (bBoxes[ii + 1] + bBoxes[ii + 3]), bBoxes[ii], 1 - bBoxes[ii + 1], bBoxes[ii] + bBoxes[ii + 2]);
        }
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.displayRealTimeInformation(rectFs, qualityBits);
        }
    }

    public void configureUI(final int mode, final int print, final float x, final float y, final float width, final float height, final boolean enableHandSwitch) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FourFUIInterface fourfui = mFourFUi.get();
                // Same conversion as the real-time boxes: x 0.1, y 0.2, width 0.5, height 0.3
                // gives left 0.5, top 0.1, right 0.8, bottom 0.6.
                RectF rectF = new RectF(1 - (y + height), x, 1 - y, x + width);
                if (fourfui != null) {
                    fourfui.configureUI(FourFUIInterface.captureMode.resolve(mode), FourFUIInterface.printToCapture.resolve(print), rectF, enableHandSwitch);
                }
            }
        });
    }

    /**
     * Runs on the calling thread without posting, so the screen receives it on whatever thread the
     * native side uses.
     */
    public void dismiss(FourFUIInterface.FourFFinishReason fourFFinishReason) {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.dismiss(fourFFinishReason);
        }
    }

    public AspectRatioSafeFrameLayout getPreviewHolder() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            return fourfui.getPreviewHolder();
        }
        return null;
    }

    public void handleBlockingUIInstruction(final int instruction) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FourFUIInterface fourfui = mFourFUi.get();
                if (fourfui != null) {
                    // Resolved on the main thread; an unknown code reaches the screen as null.
                    fourfui.handleBlockingUIInstruction(FourFUIInterface.blockingUIInstruction.resolve(instruction));
                }
            }
        });
    }

    public void handleUIInstruction(final int instruction) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FourFUIInterface fourfui = mFourFUi.get();
                if (fourfui != null) {
                    fourfui.handleUIInstruction(FourFUIInterface.uiInstruction.resolve(instruction));
                }
            }
        });
    }

    public void onImageAcceptance() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onImageAcceptance();
        }
    }

    public void onImageRejection() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onImageRejection();
        }
    }

    public void onProcessingStart() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onProcessingStart();
        }
    }

    public void onProcessingStop() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onProcessingStop();
        }
    }

    public void onReady(onFourFFragmentReadyListener listener) {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onReady(listener);
        }
    }

    public void onRealTimeUIUpdatesStart() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The null check means a second start while an animator exists does nothing, so
                // frames are never polled twice.
                if (updateAnimator == null) {
                    updateAnimator = new TimeAnimator();
                    updateAnimator.setTimeListener(new TimeAnimator.TimeListener() {
                        @Override
                        public void onTimeUpdate(TimeAnimator animator, long totalTime, long deltaTime) {
                            float[] realTimeInfo = FourFUIIntegrationWrapper.getRealTimeInfo();
                            // The native array must hold at least one float: the last is the
                            // quality value and the rest are boxes, e.g. 9 floats give two
                            // rectangles plus quality.
                            displayRealTimeInformation(Arrays.copyOfRange(realTimeInfo, 0, realTimeInfo.length - 1), realTimeInfo[realTimeInfo.length - 1]);
                        }
                    });
                    updateAnimator.start();
                }
            }
        });
    }

    public void onRealTimeUIUpdatesStop() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Clearing the field lets a later start build a fresh animator.
                if (updateAnimator != null && updateAnimator.isStarted()) {
                    updateAnimator.end();
                    updateAnimator = null;
                }
            }
        });
    }

    public void onTakePictureStart() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onTakePictureStart();
        }
    }

    public void onTakePictureStop() {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.onTakePictureStop();
        }
    }

    public void setPreviewResolution(int width, int height) {
        FourFUIInterface fourfui = mFourFUi.get();
        if (fourfui != null) {
            fourfui.setPreviewResolution(width, height);
        }
    }

}
