/*
 * Splits resumes into onLazyLoad, called once on the first onResume, and onFragmentResume, called
 * on each later one.
 */
package team.opay.core.common.base

import androidx.annotation.LayoutRes
import team.opay.pay.envconfigapi.ConfigStorage

abstract class BaseLazyFragment : BaseFragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()

        if (isFirstLoad) {
            onLazyLoad()
            // The flag is cleared only after onLazyLoad returns, so if onLazyLoad throws, the next
            // resume runs it again.
            isFirstLoad = false
        } else {
            onFragmentResume()
        }
    }

    abstract fun onLazyLoad()

    open fun onFragmentResume() {
        if (ConfigStorage.getInstance().debugEnabled) {
            " -> onFragmentResume" + this::class.java.simpleName
        }
    }

    companion object{
        private const val TAG = "AppInjector"
    }

}
