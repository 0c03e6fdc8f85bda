/*
 * Routes action URLs from home tiles, menus and links to in-app screens, and sends upgrades to the
 * store page. handleAction is the core: the KYC0 action opens the KYC screen only when no level is
 * set, empty URLs count as handled, and a tile name is appended as a titleStr query before
 * openCommonPage runs. openCommonPage checks that the raw URL resolves at all, honours checkKyc=1,
 * and prefers a scheme query parameter as the real target. It launches only inside this package
 * and otherwise falls back to the service-not-available dialog. The @JvmStatic aliases at the end
 * forward to handleAction, openAction or openPlayStore.
 */
package team.opay.pay.pakistan.module.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import unnamed.ActivityStack
import unnamed.SettingsStore
import unnamed.StringBuilders

object HomeNavigator {

    /**
     * The dialog needs a FragmentActivity. For any other context only the log line runs.
     */
    @JvmStatic
    fun showServiceNotAvailableDialog(context: Context) {
        (FragmentComponentManager.findActivity(context) as? FragmentActivity)?.let { it ->
            val fragment = HomeServiceNotAvailableFragment()
            // The dialog is shown with an empty arguments bundle.
            fragment.arguments = Bundle()
            fragment.show(it.supportFragmentManager, "HomeServiceNotAvailableFragment")
        }

        OLogger.debug("ActionManager", "showServiceNotAvailableDialog")
    }

    /**
     * Returns false only for the KYC0 action when a KYC level is already set; every other path
     * returns true, even when nothing ends up opening.
     */
    fun handleAction(context: Context, actionUrl: String?, tileName: String?): Boolean {
        if (actionUrl == Service.GOTO_KYC0.action) {
            val isKycNotSet = SettingsStore.isKycLevelUnset()
            if (isKycNotSet) {
                KycLevelInsufficient.start(context, null)
                return true
            } else {
                return false
            }
        }

        if (actionUrl.isNullOrEmpty()) {
            return true
        }

        if (!tileName.isNullOrEmpty()) {
            openCommonPage(context, if (actionUrl.contains("?")) {
                StringBuilders.newBuilderWithString(actionUrl).append("&titleStr=").append(tileName).toString()
            } else {
                StringBuilders.newBuilderWithString(actionUrl).append("?titleStr=").append(tileName).toString()
            })
        } else {
            openCommonPage(context, actionUrl)
        }

        return true
    }


    fun openCommonPage(context: Context, actionUrl: String?) {
        OLogger.debug(this.toString(), "openCommonPage actionUrl = $actionUrl")
        // This first probe sets no package and uses the ConfigStorage context's package manager,
        // so any installed handler passes it; only a URL nothing can open shows the dialog here.
        if (null == Intent().apply {
                data = Uri.parse(actionUrl)
            }.resolveActivity(ConfigStorage.getInstance().context.packageManager)) {
            showServiceNotAvailableDialog(context)
            return
        }

        val uri: Uri? = actionUrl?.let { Uri.parse(it) }

        // Uri.getQueryParameter throws for opaque URIs such as "mailto:x"; in that case the error
        // is logged and nothing is opened.
        val checkKyc = try {
            uri?.getQueryParameter("checkKyc")
        } catch (e: Exception) {
            OLogger.error("ActionManager", e.toString() + " uri = " + uri)
            return
        }

        // Only the exact value "1" triggers the KYC gate.
        if (checkKyc == "1") {
            val isKycNotSet = SettingsStore.isKycLevelUnset()
            if (isKycNotSet) {
                KycLevelInsufficient.start(context, null)
                return
            }
        }

        val scheme = uri?.getQueryParameter("scheme")
        var url: String? = when {
            !scheme.isNullOrBlank() -> scheme
            else -> actionUrl
        }

        val intent = Intent().apply {
            // The package restriction keeps the launch to this app's own activities.
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            setPackage(context.packageName)
            data = Uri.parse(url)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val target = intent.takeIf { it.resolveActivity(context.packageManager) != null }
        if (target == null) {
            // Uses the top activity, since the given context may not be a FragmentActivity.
            ActivityStack.getTopActivity()?.let {
                showServiceNotAvailableDialog(it)
            }
        } else {
            context.startActivity(target)
        }
    }

    /**
     * Same routing as handleAction with no title, with the Boolean result discarded.
     */
    @JvmStatic
    fun openAction(context: Context, actionUrl: String?) {
        handleAction(context, actionUrl, null)
    }

    /**
     * Open Google Play Store Page
     */
    @JvmStatic
    fun openPlayStore(context: Context) {
        // Any exception while resolving or starting the intent is printed and swallowed.
        try {
            // The Play Store app is tried first, then the web store page in any browser, and a
            // toast is shown if neither resolves.
            var intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${context.packageName}")
                setPackage("com.android.vending")
            }

            if (intent.resolveActivity(context.packageManager) == null) {
                intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                }
                if (intent.resolveActivity(context.packageManager) == null) {
                    Toast.makeText(context, "Please install Google play or Web browser", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The names below are the other forms callers use for the same entry points.

    @JvmStatic
    val instance: HomeNavigator
        get() = this

    /** Opens a tile, menu or link action; false when a KYC-gated action was not taken. */
    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context, actionUrl: String?, tileName: String? = null): Boolean =
        handleAction(context, actionUrl, tileName)

    @JvmStatic
    fun navigateTo(context: Context, actionUrl: String?): Boolean = handleAction(context, actionUrl, null)

    @JvmStatic
    fun open(context: Context, actionUrl: String?) = openAction(context, actionUrl)

    @JvmStatic
    fun openLink(context: Context, link: String?): Boolean = handleAction(context, link, null)

    @JvmStatic
    fun openWithAction(context: Context, actionUrl: String?): Boolean = handleAction(context, actionUrl, null)

    @JvmStatic
    fun startWebActivity(context: Context, url: String?): Boolean = handleAction(context, url, null)

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String?, title: String? = null): Boolean = handleAction(context, url, title)

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?, title: String?) {
        // Does nothing while the fragment has no context, and the routing result is dropped.
        fragment.context?.let { handleAction(it, url, title) }
    }

    @JvmStatic
    fun openWebPage(fragment: Fragment, url: String?, title: String?) = openUrl(fragment, url, title)

    @JvmStatic
    @JvmOverloads
    fun openDeepLink(context: Context, deepLink: String?, title: String? = null): Boolean =
        handleAction(context, deepLink, title)

    @JvmStatic
    fun navigateToUrl(context: Context, url: String?, title: String?): Boolean = handleAction(context, url, title)

    /**
     * Routes to the Service.HOME action through the normal handleAction path.
     */
    @JvmStatic
    fun navigateToHome(context: Context): Boolean = handleAction(context, Service.HOME.action, null)

    /** Back to the transaction history after an order's detail. */
    @JvmStatic
    fun orderDetailOpen(context: Context): Boolean = handleAction(context, Service.TRAD_HISTORY.action, null)

    /** Updating the app goes through its store page. */
    @JvmStatic
    fun navigateToUpgrade(context: Context) = openPlayStore(context)

    @JvmStatic
    fun goToUpgrade(context: Context) = openPlayStore(context)

    @JvmStatic
    fun startUpdate(context: Context) = openPlayStore(context)

    @JvmStatic
    fun goToDownload(context: Context) = openPlayStore(context)
}
