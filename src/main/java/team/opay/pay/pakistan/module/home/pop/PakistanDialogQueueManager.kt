/*
 * Keeps one process-wide FIFO queue of dialog fragments and shows them one at a time on a
 * FragmentManager. enqueuePopUps turns server popup rows into HomeActivityDialog instances and
 * marks popups as pending. showNextDialog or enqueueAndShow then polls the queue, and when it
 * drains with popups pending, queueEmptyLiveData fires once. dialogStatus moves from 0 to 2 or 3,
 * and postShowDialog uses 3 to delay its hide signal by two seconds. The shared isShowing flag
 * decides whether a new enqueue shows at once.
 */
package team.opay.pay.pakistan.module.home.pop

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import java.util.LinkedList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.module.home.bean.PopUpData
import team.opay.pay.pakistan.module.home.dialog.HomeActivityDialog
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment
import team.opay.pay.pakistan.util.livebus.BusLiveData

object PakistanDialogQueueManager {
    var dialogQueue = LinkedList<DialogFragment>()
    var isShowing = false
    /**
     * Starts at 0. updateStatus sets it to 3 for a non-empty key and to 2 otherwise.
     */
    val dialogStatus = BusLiveData<Int>().apply {
        value = 0
    }
    val queueEmptyLiveData = BusLiveData<Unit>()
    val hideDialogLiveData = BusLiveData<Unit>()
    var hasPendingPopups = false

    /**
     * Callers call this again after a dialog closes to advance the queue. isShowing stays true
     * while anything was polled.
     */
    fun showNextDialog(supportFragmentManager: FragmentManager) {
        if (dialogQueue.isNotEmpty()) {
            isShowing = true
            val nextDialog = dialogQueue.poll()
            nextDialog?.show(supportFragmentManager, nextDialog.javaClass.simpleName)
        } else {
            isShowing = false
            // The flag is reset after firing, so the empty-queue signal is posted only once per
            // batch of enqueued popups.
            if (hasPendingPopups) {
                queueEmptyLiveData.value = null
                hasPendingPopups = false
            }
        }
    }

    fun updateStatus(key: String?) {
        dialogStatus.value = if (key != null && key.isNotEmpty()) {
            3
        } else {
            2
        }
    }

    fun enqueueDialog(dialogFragment: DialogFragment) {
        dialogQueue.offer(dialogFragment)
    }

    fun enqueueAndShow(dialogFragment: DialogFragment, supportFragmentManager: FragmentManager) {
        dialogQueue.offer(dialogFragment)
        if (!isShowing) {
            showNextDialog(supportFragmentManager)
        }
    }

    /**
     * Enqueue popups and prepare dialog fragments
     */
    fun enqueuePopUps(list: List<PopUpData.Row>?) {
        // With no new rows and nothing queued there is nothing to do, so the status is left
        // untouched.
        if (list == null && dialogQueue.isEmpty()) {
            return
        }
        if (list != null) {
            hasPendingPopups = true
        }

        list?.forEach {
            // Only rows whose code is "PopupActivity" become dialogs. Rows with any other code are
            // dropped.
            when (it.code) {
                "PopupActivity" -> {
                    val dialogFragment = HomeActivityDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("activity_bean", it)
                        }
                    }
                    enqueueDialog(dialogFragment)
                }

                else -> noOpAction
            }
        }

        val status = dialogStatus.value
        // The status is forced to 2 while it is still at its initial 0 or when no dialog is up.
        // For example, a status of 3 is kept only while isShowing is true.
        if (status == 0 || !isShowing) {
            dialogStatus.value = 2
        }
    }

    fun postShowDialog(fragment: PakistanHomeFragment) {
        // This is set before the delayed hide signal, so enqueueAndShow won't start another dialog
        // in the meantime.
        isShowing = true
        // The coroutine is tied to the fragment's lifecycle, so the delayed signal is cancelled if
        // the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            if (dialogStatus.value == 3) {
                delay(2000L)
            }
            hideDialogLiveData.value = Unit // the home's observer takes a Unit, not null
        }
    }
}
