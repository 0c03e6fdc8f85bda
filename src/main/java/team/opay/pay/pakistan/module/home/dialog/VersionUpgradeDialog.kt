/*
 * Shows an upgrade prompt from a VersionUpgradeInfo and a main-page flag, both read from the
 * fragment arguments in onViewCreated. Cancel dismisses. Confirm opens the upgrade flow through
 * HomeNavigator and leaves the dialog open. Dismissal resets PakistanDialogQueueManager's status
 * only when the main-page flag is set.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View

import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanVersionUpdateDialogBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.hometab.bean.VersionUpgradeInfo
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager

import androidx.core.view.isVisible
import unnamed.nullToDefault
import unnamed.setClickListener

/**
 * 版本升级提示
 */
class VersionUpgradeDialog : PakistanBaseDialogFragment<PakistanVersionUpdateDialogBinding>() {

    private var versionInfo: VersionUpgradeInfo? = null
    /**
     * It stays false until onViewCreated reads the arguments, and onDismiss reads it to decide
     * whether to reset the queue status.
     */
    private var mainPage = false

    override var supportBack = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mainPage) PakistanDialogQueueManager.updateStatus("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used, and the untyped one below that. If
        // the key is missing, versionInfo is null and the apply block is skipped, leaving the
        // layout's own texts and cancel visibility.
        versionInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "key_version_info",
                VersionUpgradeInfo::class.java
            )
            else arguments?.getParcelable("key_version_info")
        // The comparison with true means mainPage is set only when the looked-up value is true.
        mainPage = arguments?.getBoolean("key_main_page").nullToDefault(false) == true
        versionInfo?.apply {
            binding.tvCancel.isVisible = isShowCancel()
            binding.tvTitle.text = title
            binding.tvContent.text = content
            binding.tvConfirm.text = buttonText
        }
        binding.tvCancel.setClickListener { dismiss() }
        // Confirm does not dismiss, so the dialog stays on screen after navigating.
        binding.tvConfirm.setClickListener {
            HomeNavigator.goToUpgrade(binding.tvConfirm.context)
        }
    }

}
