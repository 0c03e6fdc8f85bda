/*
 * Starts an activity from any Context with one serializable extra.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

/** Opens [cls] with [data] under "web_data", the extra the web container reads its page from. */
fun Context.launchActivity(cls: Class<*>, data: Serializable?) {
    val intent = Intent(this, cls).putExtra("web_data", data)
    // Outside an activity there is no task to join, so Android requires NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
