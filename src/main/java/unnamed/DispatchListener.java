/*
 * One adapter class implements six callback interfaces, with kind picking the behavior and target
 * holding the object each branch casts to. The same kind number means different targets in
 * different methods: kind 0 expects a ZslControl in onImageAvailable but a FocusController.Locker
 * in apply. An instance is therefore only usable through the interface matching its target, and a
 * mismatch fails with ClassCastException. Image callbacks queue, hand off or report frames. apply
 * returns futures for focus lock and unlock waits. The date, item-click and view-command methods
 * forward kind and target to static handlers.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureMetaData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Date;
import java.util.Set;

import team.opay.pay.pakistan.module.card.AccountListActivity;
import team.opay.pay.pakistan.module.card.BankCardListFragment;
import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;

public final class DispatchListener implements BaseQuickAdapter.OnItemClickListener, AsyncTransform, StartDateListener, EndDateListener, ViewCommand, ImageSource.Listener {
    public final int kind;
    public final Object target;

    @Override
    public void onImageAvailable(ImageSource image) {
        switch (this.kind) {
            case 0: {
                // Kind 0: an acquired frame either goes to the ZslControl's queue or is closed at
                // once, so no frame is left unreleased.
                ZslControl zslControl = (ZslControl) this.target;
                try {
                    androidx.camera.core.j proxy = image.acquireImage();
                    if (proxy != null) {
                        ZslQueue queue = zslControl.queue;
                        CaptureMetadata metadata = null;
                        FrameInfo info = proxy.z0();
                        // Metadata exists only when the frame info is a CaptureFrameInfo;
                        // otherwise settled stays false and the frame is closed.
                        if (info instanceof CaptureFrameInfo) {
                            metadata = ((CaptureFrameInfo) info).metadata;
                        }
                        // only frames with settled focus, exposure and white balance are queued
                        boolean settled = metadata != null && (metadata.getAfState() == CameraCaptureMetaData.AfState.LOCKED_FOCUSED
                                || metadata.getAfState() == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)
                                && metadata.getAeState() == CameraCaptureMetaData.AeState.CONVERGED
                                && metadata.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
                        if (settled) {
                            queue.enqueue(proxy);
                        } else {
                            proxy.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // Acquisition failures are logged and swallowed, so nothing reaches the queue
                    // for this callback.
                    CameraLogger.log("ZslControlImpl",
                            CommonUtils2.startBuilder("Failed to acquire latest image IllegalStateException = ")
                                    .append(e.getMessage())
                                    .toString());
                }
                return;
            }
            case 1: {
                androidx.camera.core.k processor = (androidx.camera.core.k) this.target;
                // Kind 1 increments the target's c field under the monitor of its a field, then
                // passes the source on to j outside that lock.
                synchronized (processor.a) {
                    ++processor.c;
                }

                processor.j(image);
                return;
            }
            default: {
                CaptureCallbacks callbacks = (CaptureCallbacks) this.target;
                try {
                    // Default kind: a null proxy and an IllegalStateException both report
                    // ImageCaptureException code 2; only the latter keeps a cause.
                    androidx.camera.core.j proxy = image.acquireImage();
                    if (proxy != null) {
                        callbacks.handleImage(proxy);
                    } else {
                        callbacks.handleError(new ImageCaptureException(2, "Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e) {
                    ImageCaptureException ex = new ImageCaptureException(2, "Failed to acquire latest image", e);
                    callbacks.handleError(ex);
                }
                return;
            }
        }
    }

    @Override
    public ListenableFuture apply(Object it) {
        switch (this.kind) {
            case 0: {
                FocusController.Locker locker = (FocusController.Locker) this.target;
                Boolean focusRequested = (Boolean) it;
                ListenableFuture focusLocked;
                // Only Boolean.TRUE registers a waiter; FALSE or null yields an already completed
                // null future, so nothing waits.
                if (Boolean.TRUE.equals(focusRequested)) {
                    long timeoutMillis = locker.timeoutMillis;
                    CaptureControl control = locker.control;
                    ResultCheck check = new ResultCheck(1);
                    Set<CameraCaptureMetaData.AfState> afStates = FocusController.AF_STATES;
                    // The waiter takes the locker's timeout and a check built with code 1, and is
                    // attached through addResultListener before its future is returned.
                    FocusController.ResultWaiter waiter = new FocusController.ResultWaiter(timeoutMillis, check);
                    control.addResultListener(waiter);
                    focusLocked = waiter.future;
                } else {
                    focusLocked = FutureUtils.immediateFuture(null);
                }
                return focusLocked;
            }
            case 1: {
                FocusController.Unlocker unlocker = (FocusController.Unlocker) this.target;
                // Kind 1 ignores the input and waits with the unlocker's DEFAULT_TIMEOUT and a
                // check built with code 4.
                long timeoutMillis = FocusController.Unlocker.DEFAULT_TIMEOUT;
                CaptureControl control = unlocker.control;
                ResultCheck check = new ResultCheck(4);
                Set<CameraCaptureMetaData.AfState> afStates = FocusController.AF_STATES;
                FocusController.ResultWaiter waiter = new FocusController.ResultWaiter(timeoutMillis, check);
                control.addResultListener(waiter);
                return waiter.future;
            }
            case 2: {
                // Kind 2 ignores the input and returns the CameraX instance's j field.
                CameraX cameraX = (CameraX) this.target;
                androidx.camera.lifecycle.b provider = androidx.camera.lifecycle.b.f;
                return cameraX.j;
            }
        }
        // Every kind above 2 returns g() of the target's d field.
        androidx.camera.view.a controller = (androidx.camera.view.a) this.target;
        return controller.d.g();
    }

    @Override
    public void onStartDateSelected(Date date) {
        // Both date callbacks pass kind through, so one activity method can tell its callers apart
        // by that number.
        SendTradeEmailActivity.onPickerDateSelectedNoView((SendTradeEmailActivity) this.target, this.kind, date);
    }

    @Override
    public void onEndDateSelected(Date date) {
        SendTradeEmailActivity.onPickerDateSelected((SendTradeEmailActivity) this.target, this.kind, date);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards to the account list activity; every other kind forwards to the
                // bank card fragment.
                AccountListActivity.onItemClick((AccountListActivity) this.target, adapter, view, i);
                break;
            default:
                BankCardListFragment.handleItemClick((BankCardListFragment) this.target, adapter, view, i);
        }
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments info) {
        // Kind, view and arguments go to SideSheetBehavior.a, and its boolean result is returned
        // unchanged.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.kind, view, info);
    }

    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
