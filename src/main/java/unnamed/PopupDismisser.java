package unnamed;

public final class PopupDismisser implements Runnable {

    public final PopupController target;

    public PopupDismisser(PopupController controller) {
        this.target = controller;
    }

    /**
     * Detaches the content view from the host's decor view, then clears both the showing and
     * dismissing flags. This lets the popup be shown again.
     */
    @Override
    public final void run() {
        PopupController controller = this.target;
        controller.host.decorView.removeView(controller.contentView);
        PopupController controller2 = this.target;
        controller2.isShowing = false;
        controller2.isDismissing = false;
    }
}
