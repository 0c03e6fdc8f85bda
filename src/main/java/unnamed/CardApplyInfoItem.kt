package unnamed

import team.opay.pay.pakistan.module.home.bean.IntroduceItem

/**
 * One row of the card intro list: the front image (type 2) or an intro entry (type 1).
 */
data class CardApplyInfoItem(
    val fontUrl: String?,
    val introduceItem: IntroduceItem?,
    val type: Int
)
