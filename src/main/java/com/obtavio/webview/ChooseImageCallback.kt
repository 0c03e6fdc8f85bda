/*
 * Wraps the chosen image's path in a file Uri, adds it to the shared list and delivers the list
 * once to filePathCallback, then clears it. A null uri still adds an entry built from an empty
 * path.
 */
package com.obtavio.webview

import android.net.Uri
import team.opay.olog.OLogger
import java.io.File

class ChooseImageCallback(
    private val fragment: WebFoundationFragment<*>,
    private val uris: MutableList<Uri>,
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        val fileUri = Uri.fromFile(File(uri?.path.orEmpty()))
        uris.add(fileUri)
        OLogger.debug(
            "image-handle", "${fragment.filePathCallback}," +
                    "$uris"
        )
        fragment.filePathCallback?.onReceiveValue(uris.toTypedArray())
        fragment.filePathCallback = null
    }
}
