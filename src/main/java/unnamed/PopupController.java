/*
 * Shows and dismisses a picker popup in one of two modes chosen by host.isDialog: through a
 * Dialog, or by adding contentView to host.decorView with enter and exit animations. Several
 * methods cast this to PickerDialogView, so instances must be of that subclass. isShowing,
 * isDismissing and contentView's parent guard against adding or animating twice, and removal after
 * the exit animation is posted to decorView through PopupDismisser.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Calendar;

public class PopupController {
    public Context context;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Any ACTION_DOWN (0) dismisses the popup; returning false lets the touch go on to
            // other handlers.
            if (event.getAction() == 0) {
                dismiss();
                return false;
            }
            return false;
        }
    };
    public Dialog dialog;
    public ViewGroup animatedView;

    public boolean isDismissing;
    public ViewGroup contentView;
    public boolean isShowing;
    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public final boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Key code 4 is KEYCODE_BACK; true is returned only when the press was used to
            // dismiss.
            if (i == 4 && keyEvent.getAction() == 0) {
                // Back only dismisses a popup that is currently attached and not shown as a dialog
                if (!(((PickerDialogView) PopupController.this).host.isDialog || contentView.getParent() == null && !isShowing)) {
                    dismiss();
                    return true;
                }
                return false;
            }
            return false;
        }
    };
    public PopupOptions host;
    public ViewGroup parentView;

    public final void dismiss() {
        // In dialog mode, a missing dialog makes dismissal a no-op.
        if (((PickerDialogView) this).host.isDialog) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // Repeat calls are ignored while the exit animation is running.
        if (isDismissing) {
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to decorView rather than done inside the animation callback.
                host.decorView.post(new PopupDismisser(PopupController.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animatedView.startAnimation(exitAnimation);
        isDismissing = true;
    }

    public final void show() {
        if (((PickerDialogView) this).host.isDialog) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        // Skipped when contentView already has a parent, because addView on a view that is already
        // attached throws IllegalStateException.
        if (((PickerDialogView) this).host.isDialog || contentView.getParent() != null || isShowing) {
            return;
        }
        isShowing = true;
        ViewGroup viewGroup = contentView;
        PopupOptions popupOptions = host;
        popupOptions.decorView.addView(viewGroup);
        animatedView.startAnimation(enterAnimation);
        contentView.requestFocus();
    }

    public PopupController(Context context) {
        this.context = context;
    }

    /** The picker's inflated layout. */
    public final View getRootView() {
        return contentView;
    }

    public final void dismissDialog() {
        dismiss();
    }

    public final void setDate(Calendar date) {
        ((PickerDialogView) this).showDate(date);
    }
}
