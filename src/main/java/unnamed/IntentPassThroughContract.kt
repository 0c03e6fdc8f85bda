package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * A contract for forwarding Intent.
 *
 * It returns the given Intent unchanged and wraps the result in an [ActivityResult].
 */
class IntentPassThroughContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: Intent): Intent {
        // The caller's Intent is launched exactly as given.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // Every resultCode gives a result, including cancellation, and intent may be null.
        return ActivityResult(resultCode, intent)
    }
}
