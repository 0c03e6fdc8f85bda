package unnamed

import android.text.TextUtils
import java.util.Locale
import team.opay.olog.OLogger

/**
 * Image compression filter selected by kind. (The other single-method interfaces that R8 merged
 * into this class were the libraries' own lambdas, which reached into their private members; they
 * are left to the served libraries.)
 */
class SwitchDelegate(@JvmField val kind: Int) : PathFilter {

    // accepts non-empty paths that are not GIF files
    override fun acceptsPath(s: String?): Boolean {
        // Both branches give the same result: false for null or empty, otherwise true unless the
        // lowercased path ends in ".gif".
        return when (kind) {
            0 -> {
                if (TextUtils.isEmpty(s)) {
                    return false
                }
                // Lowercasing with Locale.ENGLISH keeps ".GIF" matching under any default locale.
                !s!!.lowercase(Locale.ENGLISH).endsWith(".gif")
            }
            else ->{
                if (!TextUtils.isEmpty(s)) {
                    !s!!.lowercase(Locale.ENGLISH).endsWith(".gif")
                } else {
                    false
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun logSelection(uriList: ArrayList<*>, pathList: ArrayList<*>) {
            // Logged at error level so both lists show in the log whatever the level filter.
            OLogger.error("onSelected", "onSelected: uriList=" + uriList + "  pathList=" + pathList)
        }
    }
}
