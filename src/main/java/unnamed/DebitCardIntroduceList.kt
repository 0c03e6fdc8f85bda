/*
 * Holds debit card introduction items in a mutable list that starts empty.
 */
package unnamed

import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem

class DebitCardIntroduceList(val row: ArrayList<DebitCardIntroduceItem> = arrayListOf())
