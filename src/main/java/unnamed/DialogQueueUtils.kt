package unnamed

import java.util.LinkedList
import team.opay.odialog.BaseDialogFragment

/**
 * Dialogs waiting to be shown one after another; currentDialog is the one on screen. Callers
 * synchronize on this object.
 */
object DialogQueueUtils {
    private val queue = LinkedList<BaseDialogFragment>()

    var currentDialog: BaseDialogFragment? = null

    /** The next waiting dialog, taken off the queue, or null when none waits. */
    fun poll(): BaseDialogFragment? = queue.poll()
}
