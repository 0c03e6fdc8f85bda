/*
 * Produces cashback figures for each amount of a bill. It posts them to cashbackAmounts, tagged
 * with the bill id, or posts the server message to errorMessage. fetchRewardCashback loads the
 * reward rules once per bill id, caches them, and computes each amount locally through
 * computeCashbackAmounts. fetchPaymentCashback instead takes figures the server has already
 * computed. Both paths key results by the amount's decimal string, so consumers read them the same
 * way. Results are written with LiveData.setValue, which must run on the main thread.
 */
package team.opay.pay.pakistan.module.payment.viewmodel
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.RewardCashbackReq
import unnamed.RewardCashbackRsp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import team.opay.pay.pakistan.module.payment.CurrencyAmount

@HiltViewModel
class CashbackViewModel @Inject constructor(private val repository: CashbackRepository) :
    LoadingViewModel(repository) {
    /**
     * Set on a cache hit or a successful rule fetch in fetchRewardCashback.
     */
    var selectedReward: RewardCashbackRsp? = null
    val cashbackAmounts: MutableLiveData<Pair<String, HashMap<String, BigDecimal?>>> = MutableLiveData()
    val errorMessage = MutableLiveData<Pair<String, String?>>()
    /**
     * Keyed by requestBillId.toString(), so a null bill id is stored under the text "null". Only
     * successful fetches are stored, and their data may be null.
     */
    private var rewardCache = hashMapOf<String, RewardCashbackRsp?>()
    val rewardLiveData = MutableLiveData<RewardCashbackRsp?>()
    val cashierLabel = "Cashier"

    companion object {
        @JvmStatic
        fun computeCashbackAmounts(amounts: List<Long>, reward: RewardCashbackRsp?): HashMap<String, BigDecimal?> {
            val map: HashMap<String, BigDecimal?> = HashMap()
            // A null reward gives an empty map, not zero for each amount.
            if (reward == null) return map

            for (amount in amounts) {
                // Stays zero when there are no rules, no rule covers the amount, or the rule type
                // is neither 0 nor 1.
                var cashback: BigDecimal = BigDecimal.ZERO
                reward.rules?.let { types ->
                    // first reward type whose pay range contains the amount
                    val matchingRewardType = types.firstOrNull {
                        // Missing or unparsable bounds count as zero, so such a rule only covers
                        // amounts of zero.
                        val payMaxAmount = it?.payMaxAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        val payMinAmount = it?.payMinAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        BigDecimal.valueOf(amount) <= payMaxAmount &&
                                BigDecimal.valueOf(amount) >= payMinAmount
                    }

                    if (matchingRewardType != null) {
                        when (matchingRewardType.type) {
                            // fixed cashback value
                            0 -> {
                                cashback = matchingRewardType.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            }
                            // percentage of the amount, clamped to max and min
                            1 -> {
                                val rewardValue = matchingRewardType.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                                // The value is a percentage. Zero or negative values skip the
                                // division and are used as they are.
                                val percentage = if (rewardValue > BigDecimal.ZERO) rewardValue.divide(CurrencyAmount.oneHundred) else rewardValue

                                cashback = BigDecimal.valueOf(amount)
                                    .multiply(percentage)
                                    .setScale(0, BigDecimal.ROUND_DOWN)

                                // A missing max becomes zero, which caps any positive result at
                                // zero before the min is applied.
                                val maxValue = matchingRewardType.max?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                                val mixValue = matchingRewardType.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO

                                if (cashback > maxValue) {
                                    cashback = maxValue
                                }

                                // The min is applied after the max, so a min above the max wins.
                                if (cashback < mixValue) {
                                    cashback = mixValue
                                }
                            }
                        }
                    }
                }
                // The decimal string of the amount is the key that fetchPaymentCashback also uses.
                map[amount.toString()] = cashback
            }

            return map
        }
    }



    fun fetchPaymentCashback(
        req: RewardCashbackReq,
        lifecycleOwner: LifecycleOwner,
        requestBillId:String?
    ) {
        ObserveUtils.observe(
            lifecycleOwner, PaymentCashbackAction(repository,req).liveData, {

                // Loading updates are ignored, so only a finished success or error is acted on.
                if (it != null && (it.isSuccess || it.isError)) {
                    val safeRequestBillId = requestBillId ?: ""
                    if (it.isSuccess) {

                        val amounts = req.amounts ?: emptyList()
                        val resultReward = it.data

                        val dataMap = HashMap<String, BigDecimal?>()

                        resultReward?.let { safeResult ->

                            for (amount in amounts) {
                                // Unlike computeCashbackAmounts, an amount the server left out or
                                // sent unparsable maps to null, not zero.
                                val cashbackValue = safeResult.amounts?.get(amount.toString())?.toBigDecimalOrNull()
                                dataMap[amount.toString()] = cashbackValue
                            }

                        }
                        cashbackAmounts.value = Pair(safeRequestBillId, dataMap)
                    } else {
                        errorMessage.value = Pair(
                            safeRequestBillId, it.message
                        )
                    }

                }
            })
    }



    /**
     * The cache is checked first. Only on a miss is a RewardCashbackAction started, and a
     * successful result is cached for later calls with the same bill id.
     */
    fun fetchRewardCashback(
        merchant: String?,
        posId: String?,
        amounts: ArrayList<Long>,
        lifecycleOwner: LifecycleOwner,
        requestBillId:String?
    ) {
        val requestObj = RewardCashbackReq(merchant, posId)
        val key = requestBillId.toString()
        // The key is never blank in practice, because a null id becomes "null". A cached null
        // value passes this check, and the method then returns without posting anything.
        if (key.isBlank().not() && rewardCache.containsKey(key)) {
            rewardCache[key]?.let {
                selectedReward = it
                val safeRequestBillId = requestBillId ?: ""
                val dataMap = computeCashbackAmounts(amounts, it)
                cashbackAmounts.value = Pair(safeRequestBillId, dataMap)
            }
            return
        }

        ObserveUtils.observe(lifecycleOwner, RewardCashbackAction(repository,requestObj).liveData) {
            if (it != null && (it.isSuccess || it.isError)) {
                if (it.isSuccess) {
                    // Errors are not cached, so the next call for the same bill fetches again.
                    rewardCache[key] = it.data
                    selectedReward = it.data
                    val safeRequestBillId = requestBillId ?: ""
                    val dataMap = computeCashbackAmounts(amounts, it.data)
                    cashbackAmounts.value = Pair(safeRequestBillId, dataMap)
                } else {
                    errorMessage.value = Pair(requestBillId ?: "", it.message)
                }
            }
        }
    }

}
