package team.opay.pay.pakistan.module.home.card.fragment

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.base.BaseInjectFragment

/**
 * Base of the card activation and CVV pages: the app's injectable fragment.
 */
abstract class BasePakistanFragment<VB : ViewBinding> : BaseInjectFragment<VB>()
