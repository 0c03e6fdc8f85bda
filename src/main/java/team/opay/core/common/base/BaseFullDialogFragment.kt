/*
 * Makes the dialog fill the window in both dimensions, with a full-screen or a status-bar theme
 * chosen by isFullScreen. Final overrides keep subclasses from changing the style or the size.
 */
package team.opay.core.common.base

import android.os.Bundle
import android.view.ViewGroup
import unnamed.ThemeResources

/**
 * 类似全屏效果，包括沉浸式和非沉浸式
 */
abstract class BaseFullDialogFragment : BaseDialogFragment() {

    open fun isFullScreen(): Boolean {
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the style set in the parent's onCreate; isFullScreen is read here, so it cannot
        // depend on state set later.
        setStyle(STYLE_NO_TITLE, if (isFullScreen()) ThemeResources.common_app_dialog_fullscreen else ThemeResources.common_app_dialog_statusBar)
    }

    final override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    final override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
