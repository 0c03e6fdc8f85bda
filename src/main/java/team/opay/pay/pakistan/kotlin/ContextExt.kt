/*
 * Helpers for views and contexts: detaching a view from its parent, turning a sentence into a
 * SpannableString whose user-agreement and privacy-policy phrases become clickable links, and
 * opening the system settings page for this app.
 */
package team.opay.pay.pakistan.kotlin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import unnamed.ColorRes
import unnamed.ResourceIds4
import unnamed.UrlClickableSpan
import unnamed.ViewUtils

/**
 * remove the view from parent
 */
fun View?.removeFromParent() {
    (this?.parent as ViewGroup?)?.removeView(this)
}

/**
 * Finds the two localized phrases inside str and covers each with a UrlClickableSpan that points
 * to its page under ViewUtils.getBaseUrl(), passing the clicked value on to onClick.
 */
fun Context.getPrivacySpan(
    str: String,
    isImageBanner: Boolean,
    onClick: (String) -> Unit,
): SpannableString {
    val ss = SpannableString(str)
    val userPolicy = getString(ResourceIds4.user_agreement)
    val privacy = getString(ResourceIds4.privacy_policy)
    // indexOf returns only the first occurrence, or -1 when the phrase is absent, and the checks
    // below then leave that phrase unstyled.
    val userPolicyStart = ss.indexOf(userPolicy)
    val privacyStart = ss.indexOf(privacy)
    val policyClickSpan = UrlClickableSpan(this,
        "${ViewUtils.getBaseUrl()}/about/fj-user-agreement",
        ColorRes.pakistan_color_00B876,
        isImageBanner
    ) { onClick(it) }
    val privacyClickSpan = UrlClickableSpan(this,
        "${ViewUtils.getBaseUrl()}/about/fj-privacy-policy",
        ColorRes.pakistan_color_00B876,
        isImageBanner
    ) { onClick(it) }
    // The span runs from the start to start plus the phrase length, so a phrase of 14 characters
    // found at 5 covers 5 to 19.
    if (userPolicyStart > -1) {
        ss.setSpan(
            policyClickSpan,
            userPolicyStart,
            userPolicyStart + userPolicy.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    if (privacyStart > -1) {
        ss.setSpan(
            privacyClickSpan,
            privacyStart,
            privacyStart + privacy.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return ss
}

fun Context?.openAppSettings() {
    // A null receiver simply returns without opening anything.
    val context = this ?: return
    context.let {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK is required when the receiver is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI tells the settings screen to open the details page for this app.
        intent.data = Uri.fromParts("package", it.packageName, null)
        it.startActivity(intent)
    }
}
