/*
 * Holds one payment option for a list adapter. It wraps the method data with the card or account
 * fields the user types and their validation flags. The item type and the default, availability
 * and kind checks all derive from the wrapped data. A bean with no paymentMethodData therefore has
 * item type 0, is not default, and counts as available.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.NewCard
import team.opay.pay.pakistan.module.payment.PaymentMethod
import team.opay.pay.pakistan.module.payment.PaymentMethodData
import team.opay.pay.pakistan.module.payment.PaymentMethodStatus

data class PaymentMethodBean(
  @SerializedName("paymentMethodData")
  val paymentMethodData: PaymentMethodData? = null,
  // 绑定的银行卡个数
  @SerializedName("cardCount")

  val cardCount: Int = 0,
  //银行卡卡号
  @SerializedName("cardNo")
  var cardNo:String? = "",
  //银行卡Id
  @SerializedName("cardId")
  val cardId:String? = "",
  //cvv
  @SerializedName("cvv")
  var cvv:String? = "",
  //cvv是否校验通过
  @SerializedName("cvvValid")
  var cvvValid: Boolean = false,
  //获取储蓄卡类型相关的图片链接
  @SerializedName("iconUrl")
  var iconUrl:String? = "",
  //银行卡卡号校验的错误信息
  @SerializedName("cardErrorMessage")
  var cardErrorMessage: String = "",
  //校验银行卡卡号是否合法
  @SerializedName("cardValid")
  var cardValid: Boolean = false,

  @SerializedName("accountRule")
  var accountRule: String? = null,

  @SerializedName("inputNewCard")
  var inputNewCard: NewCard? = null,

  @SerializedName("permitSave")
  var permitSave: Int = 1,
  /**
   * 银行卡 布局 + EditText 是否可用
   */
  @SerializedName("newCardEnable")
  var newCardEnable: Boolean = false,

  //输入的银行账号
  @SerializedName("accountNo")
  var accountNo:String? = null,

  @SerializedName("bankCode")
  var bankCode:String? = null,

  @SerializedName("feeCalculateRsq")
  var feeCalculateRsq: FeeCalculateRsq? = null,

  @SerializedName("isMinPayAmountEnough")
  var isMinPayAmountEnough: Boolean = true,
  @SerializedName("isBalanceEnough")
  var isBalanceEnough: Boolean = true,
  // Set when the method is the one shown as chosen; kept by copy()
  @SerializedName("isChecked")
  var isChecked: Boolean = false,
) : MultiItemEntity {

  /**
   * This is null whenever paymentMethodData is null, which makes isCardReady and every is...()
   * kind check below return false.
   */
  val method: PaymentMethod? get() = paymentMethodData?.method

  //根据接口和页面布局 确定 数据 type
  override fun getItemType(): Int {
      // Maps the method's string value to a layout type. For example, "BankCard" gives 2, and any
      // unlisted or missing value gives 0.
      return when (method?.value) {
        "NewBankAccount" -> {
          5
        }
        "BankAccount" -> {
          3
        }
        "Balance" -> {
          1
        }
        "BankCard" -> {
          2
        }
        "NewBankCard" -> {
          4
        }
        else -> {
          0
        }
      }
    }

  fun setDefault(isDefault: Boolean) {
    // Does nothing when paymentMethodData is null, so isDefaultMethod still reports false
    // afterwards.
    paymentMethodData?.isDefault = isDefault
  }

  fun isDefaultMethod(): Boolean {
    return paymentMethodData?.isDefault ?: false
  }

  val isDefault: Boolean get() = isDefaultMethod()

  /**
   * A saved card is ready at once. A new card is ready only when cardNo is non-empty and cardValid
   * is true, and the CVV is not checked here. Every other method is not ready.
   */
  fun isCardReady(): Boolean {
    return when {
      method ==  PaymentMethod.BANK_CARD -> {
        //选中的为已绑卡
        true
      }
      method ==  PaymentMethod.NEW_BANK_CARD -> {
        //选中的为未绑卡
        //获取输入的卡号
        if (cardNo.isNullOrEmpty() || !cardValid)  {
          false
        } else {
          //全部符合预期
          true
        }
      }
      else -> {
        //非银行卡
        false
      }
    }
  }

  // 银行账号
  fun isAccount() = method == PaymentMethod.NEW_BANK_ACCOUNT || method == PaymentMethod.BANK_ACCOUNT
  // 银行卡
  fun isCard() = method == PaymentMethod.NEW_BANK_CARD || method == PaymentMethod.BANK_CARD
  // 新的银行账号
  fun isNewAccount() = method == PaymentMethod.NEW_BANK_ACCOUNT
  // 新的银行卡
  fun isNewCard() = method == PaymentMethod.NEW_BANK_CARD

  /**
   * A missing status counts as available, and any status other than AVAILABLE makes the method
   * unavailable.
   */
  val isAvailable: Boolean get() = paymentMethodData?.status == null || paymentMethodData?.status == PaymentMethodStatus.AVAILABLE
}
