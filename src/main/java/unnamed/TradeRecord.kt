/*
 * Gson fills the server fields of each statement row and skips the three @Transient flags, which
 * are set only through constructor arguments. getItemType turns those flags into the view type by
 * which a multi-type adapter picks the layout, and the other functions work out the header text,
 * the amount colour and whether a row opens its detail page.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * One row of the wallet statement (/api/user/account/transaction/list): a transaction, a month
 * section header (isSectionHeader) or the empty / error placeholder (isPlaceholder).
 */
data class TradeRecord(
    @SerializedName("tradeId")
    val tradeId: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("title")
    val name: String? = null,
    @SerializedName("flowType")
    val flowType: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("amount")
    val amount: CurrencyAmount? = null,
    @SerializedName("sectionId")
    val sectionId: String? = null,
    @SerializedName("sectionKey")
    val sectionKey: String? = null,
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null,
    @Transient
    val isSectionHeader: Boolean = false,
    @Transient
    val isPlaceholder: Boolean = false,
    @Transient
    val isErrorState: Boolean = false
) : MultiItemEntity {
    /**
     * These are body properties, not constructor ones, so data-class equals, hashCode and copy
     * ignore them, and a copy starts with them null.
     */
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var monthName: String? = null

    /** Section header text. */
    fun date(): String = sectionTitle ?: listOfNotNull(monthName, year?.toString()).joinToString(" ")

    /** Header suffix; the statement carries no per-section total, so it is empty. */
    fun total(): String = ""

    /**
     * These accessors return their properties unchanged, with no fallback for null.
     */
    fun logoUrl(): String? = iconUrl

    fun title(): String? = name

    fun time(): Long? = timestamp

    fun direction(): String? = flowType

    fun amount(): CurrencyAmount? = amount

    /** Money in is green, everything else black. */
    fun colorFor(context: Context): Int =
        ContextCompat.getColor(context, if (flowType == "IN") R.color.pakistan_color_1dcf9f else R.color.black_85)

    /** For a placeholder: true when it stands for a failed load (retry), false for an empty list. */
    fun isEmptyState(): Boolean = isErrorState

    /** Only real transactions with an id open the detail page. */
    fun isDetailEnabled(): Boolean = !isSectionHeader && !isPlaceholder && !tradeId.isNullOrEmpty()

    /**
     * The header flag is tested before the placeholder flag, so a record marked as both is laid
     * out as a header, and one with neither flag is a transaction (332); the three numbers must
     * match the types the list adapter registers layouts for.
     */
    override fun getItemType(): Int = when {
        isSectionHeader -> 331
        isPlaceholder -> 334
        else -> 332
    }
}
