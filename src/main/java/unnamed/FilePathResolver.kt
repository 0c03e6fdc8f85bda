package unnamed

import android.content.Context
import android.content.Intent

/** Reads the file the image picker (Matisse) returned. */
object FilePathResolver {
    /** The first selected file's path, or null when the result holds none. */
    @JvmStatic
    fun getPath(context: Context, data: Intent?): String? =
        data?.getStringArrayListExtra("extra_result_selection_path")?.firstOrNull { it.isNotEmpty() }
}
