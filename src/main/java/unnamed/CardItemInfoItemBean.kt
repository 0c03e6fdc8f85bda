package unnamed

import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean

/**
 * One row of the card info list: the card header (no operator info) or one operation of the card.
 */
class CardItemInfoItemBean(
    val introduceItem: DebitCardItemBean?,
    val cardItemOperatorInfo: CardItemOperatorInfo?
) {
    /** Header row; viewType only marks the row kind at the call site. */
    constructor(introduceItem: DebitCardItemBean?, viewType: Int) : this(introduceItem, null)
}
