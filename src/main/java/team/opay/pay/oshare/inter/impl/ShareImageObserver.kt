/*
 * Launches a package-restricted ACTION_SEND chooser each time a Uri for the share image is
 * delivered. The content text is kept as EXTRA_TEXT either way.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import team.opay.pay.oshare.api.OShareData

class ShareImageObserver(
    private val context: Context,
    private val data: OShareData,
    private val packageName: String
) : Observer<Uri?> {

    override fun onChanged(uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.`package` = packageName

        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, data.content)
        uri?.let {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, it)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(
            Intent.createChooser(intent, "share Image").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

}
