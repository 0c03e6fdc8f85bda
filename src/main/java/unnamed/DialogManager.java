package unnamed;

import java.util.LinkedList;

import team.opay.odialog.BaseDialogFragment;

public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * Volatile so a dialog set on one thread is seen by readers on other threads.
     */
    public static volatile BaseDialogFragment currentDialog = null;
    public static DialogStyle dialogStyle = DialogStyle.Defaults.style;
    /** Dialogs waiting to be shown one after another; callers synchronize on INSTANCE. */
    private static final LinkedList<BaseDialogFragment> queue = new LinkedList<>();

    /** The next waiting dialog, taken off the queue, or null when none waits. */
    public static BaseDialogFragment poll() {
        return queue.poll();
    }
}
