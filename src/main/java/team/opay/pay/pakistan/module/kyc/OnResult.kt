/*
 * Handles a picker result: when the selection list has entries it resolves the picture path and
 * compresses it on the IO dispatcher. An unresolved path posts null to picPath.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FilePathResolver

suspend fun Kyc2ViewModel.onResult(data: Intent, ctx: Context) {
    // The extra must be present or !! throws; an empty list does nothing.
    data.getStringArrayListExtra("extra_result_selection_path")!!.size.also { selectorSize ->
        if (selectorSize > 0) {
            val path = FilePathResolver.getPath(ctx, data)
            if (path == null) {
                picPath.postValue(null)
                return
            }

            withContext(Dispatchers.IO) {
                compressPic(path)

            }
        }
    }
}
