/*
 * Passes the bound operation item to the adapter's onOperatorClick when a card operation view is
 * clicked.
 */
package team.opay.pay.pakistan.module.home.card.adapter

import android.view.View
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo

/**
 * 卡操作项的点击：把当前操作项交给适配器的回调
 */
internal class CardManagerListAdapterBindData1(
    private val adapter: CardManagerListAdapter,
    private val data: CardItemOperatorInfo
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        adapter.onOperatorClick.invoke(data)
    }
}
