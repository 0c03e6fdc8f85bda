/*
 * Shows saved bills as rows, each with a remark title and the account number formatted with
 * spaces. Taps go to itemClicked, and long presses go to a BillLongClickListener built with this
 * adapter and the bound bill. The caller replaces the list directly through billInfos.
 */
package team.opay.pay.pakistan.module.rechargephone.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

import team.opay.core.common.android.inflateLayout
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo

import unnamed.BillLongClickListener
import unnamed.R
import unnamed.formatCardNumberWithSpaces
import unnamed.setClickListener
import unnamed.setFormattedText

class BillListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClicked: (BillInfo) -> Unit = {}
    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must trigger a refresh
     * for the rows to change.
     */
    var billInfos: List<BillInfo> = ArrayList()
    var itemLongClicked: (BillInfo) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(parent.inflateLayout(R.layout.pakistan_item_phone_number, false))
    }

    override fun getItemCount(): Int {
        return billInfos.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder instances.
        val holder = viewHolder as BaseViewHolder
        val billInfo = billInfos[position]
        val itemView = holder.itemView
        holder.setText(R.id.title, billInfo.remark)
        val view = holder.getView<TextView>(R.id.bill_number)
        view.setFormattedText(billInfo.accountNo.toString().formatCardNumberWithSpaces())
        itemView.setClickListener {
            itemClicked(billInfo)
        }

        itemView.setOnLongClickListener(BillLongClickListener(this, billInfo))
    }
}
