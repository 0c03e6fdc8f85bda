package unnamed

import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean

/**
 * Bus event carrying a refreshed card list to the card pages.
 */
class DebitCardItemList(val debitCardItems: ArrayList<DebitCardItemBean>)
