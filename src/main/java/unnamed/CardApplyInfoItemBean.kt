/*
 * Mutable holder pairing a font URL, empty by default, with an optional IntroduceItem.
 */
package unnamed

import team.opay.pay.pakistan.module.home.bean.IntroduceItem

data class CardApplyInfoItemBean(
    @JvmField var fontUrl : String? = "",
    @JvmField var introduceItem : IntroduceItem?= null
)
