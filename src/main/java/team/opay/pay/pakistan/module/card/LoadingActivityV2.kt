package team.opay.pay.pakistan.module.card

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.base.BaseActivity

/**
 * Base of the linked-account list: a BaseActivity whose subclass supplies its own loading,
 * empty/error views and view model (LoadingHost) instead of the shared container.
 */
abstract class LoadingActivityV2<VB : ViewBinding> : BaseActivity<VB>()
