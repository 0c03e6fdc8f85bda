/*
 * Shows a payment screen's order summary: a list of order info rows, an optional fee line and
 * cashback controls. Tips and the fee sheet are built from the payment method stored by setData.
 * The host calls bindOrderInfo to fill the rows and wire the clicks, and setData to store the
 * method. setFee must come after setData, because it reads that stored method to decide whether to
 * show the fee info icon. Cashback switch changes go out through switchClick.
 */
package team.opay.pay.pakistan.module.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanViewPaymentHeaderBinding
import team.opay.pay.pakistan.module.addmoney.FeeAboutDialog
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.payment.PaymentMethodRes
import team.opay.pay.pakistan.module.payment.adapter.PaymentOrderInfoAdapter
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.TipPopupWindow
import unnamed.click
import unnamed.dpToPxInt
import unnamed.formatAmount
import unnamed.gone
import unnamed.itemAt
import unnamed.marginStartOf
import unnamed.setMargins
import unnamed.showSheet
import unnamed.visible

class PaymentHeaderView : ConstraintLayout {
    val binding = PakistanViewPaymentHeaderBinding.inflate(LayoutInflater.from(context),this)
    private val adapter : PaymentOrderInfoAdapter by lazy {
        PaymentOrderInfoAdapter()
    }
    /**
     * Set only by setData and read when a click happens, so taps before setData do nothing.
     */
    private var paymentMethod: PaymentMethodRes? = null
    /**
     * Wired to the cashback switch inside bindOrderInfo, so toggles made before that call are not
     * forwarded.
     */
    var switchClick:((Boolean)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindOrderInfo(data:ConfirmOrderRsq?){
        binding.ivFeeAbout.click {
            val index = DEFAULT_INDEX
            if(context is AppCompatActivity){
                // The fee sheet opens only inside an AppCompatActivity and once a payment method
                // has been stored.
                val pm = paymentMethod ?: return@click
                val bean = FeeConfigBean(feeIntroTitle=pm.feeInfo?.introTitle,feeIntroList=pm.feeInfo?.introList)
                showSheet((context as AppCompatActivity).supportFragmentManager, FeeAboutDialog.newInstance(bean))
            }
        }
        binding.ivTotalCashbackAbout.click {
            showCashbackTip()
        }

        //cashback tip
        binding.switchView.click {
            showCashbackTip()
        }

        binding.resultList.adapter = adapter
        // Rows whose value is null or empty are dropped; the remaining rows format their value
        // with the view's context before display.
        adapter.setNewData(data?.orderInfoItems.orEmpty().mapNotNull {
            if(it.value.isNullOrEmpty())return@mapNotNull null
            if(it.type == "arr" && it.value?.contains("\n") == true){
                return@mapNotNull it.value?.run { it }
            }
            return@mapNotNull it.apply {
                formatValue(context)
            }
        })

        // Visibility follows the unfiltered list, not the filtered rows handed to the adapter.
        if (data?.orderInfoItems.isNullOrEmpty()) {
            binding.resultList.gone()
        } else {
            binding.resultList.visible()
        }

        binding.switchCashback.setOnCheckedChangeListener { _, isChecked ->
            switchClick?.invoke(isChecked)
        }
    }

    fun setCashbackUseChecked(check:Boolean){
        binding.tvCashbackUseValue.setTextColor(ContextCompat.getColor(context, if(check) R.color.black_85 else R.color.black_45))
    }

    fun setData(pm: PaymentMethodRes?){
        paymentMethod = pm
        // switchView shows only when cashback is explicitly reported as unusable; a null method or
        // null cashback hides it.
        if(pm?.cashback?.canBeUse == false){
            binding.switchView.visible()
        }else{
            binding.switchView.gone()
        }
    }

    fun setFee(fee:BigDecimal?){
        // compareTo ignores scale, so a fee of 0.00 hides the row, which equals would not do.
        binding.llFee.visibility = if(fee != null && BigDecimal.ZERO.compareTo(fee) != 0){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.tvFee.text = context.getString(R.string.QEXpN2mrFb,fee?.formatAmount())

        // The info icon hides only when both the intro title and the intro list are empty; no
        // stored method counts as empty.
        if (paymentMethod?.feeInfo?.introTitle.isNullOrEmpty() && paymentMethod?.feeInfo?.introList.isNullOrEmpty()) {
            binding.ivFeeAbout.gone()
        } else {
            binding.ivFeeAbout.visible()
        }
    }

    private fun showCashbackTip(){
        if(context !is AppCompatActivity)return
        val pm = paymentMethod ?: return
        // Only the first intro entry's text is used, and any missing link in the chain quietly
        // skips the tip.
        val des = pm.cashback?.cashbackInfo?.introList?.let { itemAt(DEFAULT_INDEX, it) }?.text ?: return
        if(des.isEmpty())return

        val popWindow = TipPopupWindow(context).apply {
            // Inside apply, binding resolves to the popup's own binding, so this sets the tip's
            // message.
            binding.tvMsg.text = des
        }
        val context = context
        val arrowView = binding.ivTotalCashbackAbout
        val titleView = binding.clCashbackTitle
        val v = binding.clCashbackUse
        val marginStart = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginStartOf(it) }?:0
        val measuredWidth = context.resources.displayMetrics.widthPixels

        // The popup must be measured before it is shown, because its height decides the upward
        // offset.
        val height = if (popWindow.height > 0) {
            popWindow.height
        } else {
            val widthSpec = if (popWindow.width > 0) {
                View.MeasureSpec.makeMeasureSpec(popWindow.width, View.MeasureSpec.EXACTLY)
            } else if (popWindow.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
            } else if (popWindow.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // WRAP_CONTENT is replaced with half the screen width, for example 1080px becomes
                // 540px, so the content is measured at an exact width.
                popWindow.width =  measuredWidth /2
                View.MeasureSpec.makeMeasureSpec(popWindow.width, View.MeasureSpec.EXACTLY)
            } else {
                // A spec of 0 is UNSPECIFIED mode with size 0.
                0
            }
            popWindow.contentView.measure(
                widthSpec,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            popWindow.contentView.getMeasuredHeight()
        }
        val offsetY = - ((arrowView.bottom - arrowView.top) + height)
        val maxWidth = titleView.width + marginStart

        val defaultXOff = (arrowView.width/2)+(dpToPxInt(16)/2)
        // Puts the tip's triangle over the icon: with title width 300, marginStart 16, icon width
        // 24 and 16dp equal to 32px, xOff = 316 - (12 + 16) = 288.
        val xOff = maxWidth-defaultXOff

        val triangle = popWindow.binding.triangle
        triangle.setMargins(xOff,0, 0, 0)
        popWindow.showAsDropDown(arrowView,0,offsetY+dpToPxInt(2))
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
