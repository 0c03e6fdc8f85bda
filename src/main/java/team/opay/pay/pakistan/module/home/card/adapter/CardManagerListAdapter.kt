/*
 * Binds card-management rows: each row shows its icon, name, tips and a block flag. Rows coded
 * "blockCard" or "setCashbackSwitch" swap the arrow for a switch. Their switch clicks send the
 * requested new state to operatorLockCard or operatorUseSwitch. Any tap on a row goes to
 * clickItemCallBack. The two find methods let a caller locate those special rows by position in
 * data.
 */
package team.opay.pay.pakistan.module.home.card.adapter

import team.opay.pay.pakistan.databinding.PakistanLayoutCardManagerItemBinding
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.home.card.CardManagerActivity
import unnamed.BaseBindingAdapter
import unnamed.hideView
import unnamed.setImage
import unnamed.setOnClick
import unnamed.setVisible
import unnamed.showView
import com.chad.library.adapter.base.BaseViewHolder

class CardManagerListAdapter(
    context: CardManagerActivity,
    val operatorLockCard: (Boolean) -> Unit,
    val operatorUseSwitch: (Boolean) -> Unit,
    private val clickItemCallBack: (itemInfo: CardItemOperatorInfo) -> Unit
) : BaseBindingAdapter<CardItemOperatorInfo, PakistanLayoutCardManagerItemBinding>(context, mutableListOf()) {

    /** The row-tap callback, as CardManagerListAdapterBindData1 hands it the row. */
    val onOperatorClick: (CardItemOperatorInfo) -> Unit get() = clickItemCallBack


    /**
     * Scans data in order and returns the first row coded "blockCard" with its index. Any later
     * duplicates are ignored, and it returns null on an empty list or when nothing matches.
     */
    fun findBlockCardItem(): Pair<Int, CardItemOperatorInfo>? {
        data.forEachIndexed { index, item ->
            if (item.code == "blockCard") return Pair(index, item)
        }
        return null
    }

    /**
     * Same first-match scan as findBlockCardItem, keyed on "setCashbackSwitch"; null when absent.
     */
    fun findCashbackSwitchItem(): Pair<Int, CardItemOperatorInfo>? {
        data.forEachIndexed { index, item ->
            if (item.code == "setCashbackSwitch") return Pair(index, item)
        }
        return null
    }

    /**
     * Views are reused across rows, so every path sets the switch's visibility and the arrow's
     * visibility; otherwise a recycled view could keep a switch from an earlier row.
     */
    override fun bindItem(
        holder: BaseViewHolder,
        viewBinding: PakistanLayoutCardManagerItemBinding,
        model: CardItemOperatorInfo
    ) {
        viewBinding.ivLogo.setImage(model.icon)
        viewBinding.tvTitle.text = model.name
        viewBinding.tvContent.text = model.tips
        // The flag follows cardLock for every row, not only the "blockCard" row.
        viewBinding.tvBlockFlag.setVisible(model.cardLock)

        // The arrow is hidden exactly for the two codes that get a switch below.
        viewBinding.ivArrow.setVisible(model.code != "blockCard" && model.code != "setCashbackSwitch")

        // Row taps fire for switch rows too, independent of the switch's own click.
        viewBinding.root.setOnClick { clickItemCallBack(model) }

        when (model.code) {
            "blockCard" -> {
                viewBinding.switchCardLock.isChecked = model.cardLock
                viewBinding.switchCardLock.showView()
                // Sends the inverse of the model value captured at bind time, not the switch's
                // checked state. For example, cardLock false sends true.
                viewBinding.switchCardLock.setOnClickListener { operatorLockCard(!model.cardLock) }
            }

            "setCashbackSwitch" -> {
                viewBinding.switchCardLock.isChecked = model.switch
                viewBinding.switchCardLock.showView()
                viewBinding.switchCardLock.setOnClickListener { operatorUseSwitch(!model.switch) }
            }

            else -> {
                // Needed for recycled views that last showed a switch row.
                viewBinding.switchCardLock.hideView()
            }
        }


    }

}
