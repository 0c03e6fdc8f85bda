/*
 * Opens CustomWebActivity on the given URL as a customer-service page, titled with the
 * customer-service string resource.
 */
package unnamed

import android.content.Context
import android.content.Intent

import team.opay.pay.pakistan.module.web.CustomWebActivity

object CustomWebLauncher {

    @JvmStatic
    fun openCustomWeb(ctx: Context, url: String) {
        val title = ctx.getString(R.string.customer_service_title)
        val fromCust = true
        val intent = Intent(
            ctx, CustomWebActivity::class.java
        ).apply {
            // NEW_TASK lets startActivity succeed when ctx is not an Activity, such as an
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("extra_url", url)
            putExtra("extra_from_customer_service", fromCust)
            // The title and the flag stopping title changes are passed only when the resource
            // string is not empty.
            if (title.isNotEmpty()) {
                putExtra("extra_title", title)
                putExtra("extra_change_title_enable", false)
            }
        }
        ctx.startActivity(intent)
    }
}
