/*
 * Activity base with a helper that pushes content down on tall screens.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.base.BaseActivity

abstract class BaseTopMarginActivity<VB : ViewBinding> : BaseActivity<VB>() {

    fun setTopMargin(content: View) {
        val screenHeight = getScreenHeight(this)
        // Above 1400 the top margin is one sixth of the screen height, so 1800 gives 300.
        if (screenHeight > 1400){
            ViewUtils.setMargins(content, 0, screenHeight * 1 / 6, 0, 0)
        }
    }
}
