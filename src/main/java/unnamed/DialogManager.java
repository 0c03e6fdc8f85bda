package unnamed;

import team.opay.odialog.BaseDialogFragment;

public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * Volatile so a dialog set on one thread is seen by readers on other threads.
     */
    public static volatile BaseDialogFragment currentDialog = null;
    public static DialogStyle dialogStyle = DialogStyle.Defaults.style;
}
