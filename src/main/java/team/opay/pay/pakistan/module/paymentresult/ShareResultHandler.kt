/*
 * Turns a share-details result into view model state. On success it drops items with empty values
 * and keeps only the "Pay", "Transaction" and "rew" groups. It rebuilds the item list in that
 * fixed group order, putting a line item at the head of each group, then publishes it to
 * shareResult. A failure that still carries data publishes its message instead. Either way,
 * loading is hidden afterwards.
 */
package team.opay.pay.pakistan.module.paymentresult

import team.opay.pay.pakistan.PakistanApplication
import unnamed.PaymentQueryOrderItem
import unnamed.Resource
import unnamed.ShareDetailRsp

class ShareResultHandler(private val viewModel: SharePreviewViewModel) : Function1<Resource<ShareDetailRsp?>?, Unit> {
    override fun invoke(resource: Resource<ShareDetailRsp?>?) {
        // A null resource, or one that neither succeeded nor carries data, is ignored and leaves
        // loading shown.
        if (resource != null && (resource.isSuccess || resource.hasData())) {
            if (resource.isSuccess) {
                val appContext = PakistanApplication.getAppContext()
                // Records which groups already got their leading line item, so each group gets
                // exactly one.
                val groupNameList = arrayListOf<String>()

                // Items are regrouped as Pay, Transaction, rew; each group starts with a header item
                val payItem = arrayListOf<PaymentQueryOrderItem>()
                val txItem = arrayListOf<PaymentQueryOrderItem>()
                val rewItem = arrayListOf<PaymentQueryOrderItem>()

                // Input order only matters within a group. For example, [Transaction A, Pay B, Pay
                // C with empty value, Other D] becomes [line, B, line, A].
                resource.data?.items?.forEach { it ->
                    when (it.group) {
                        "Pay" -> {
                            if (!it.value.isNullOrEmpty()) {
                                if (!groupNameList.contains("Pay")) {
                                    groupNameList.add("Pay")
                                    payItem.add(PaymentQueryOrderItem(isLine = true))
                                }
                                // The item is formatted in place with the application context
                                // before it is kept.
                                it.formatValue(appContext)
                                payItem.add(it)
                            }
                        }
                        "Transaction" -> {
                            if (!it.value.isNullOrEmpty()) {
                                if (!groupNameList.contains("Transaction")) {
                                    groupNameList.add("Transaction")
                                    txItem.add(PaymentQueryOrderItem(isLine = true))
                                }
                                it.formatValue(appContext)
                                txItem.add(it)
                            }
                        }
                        "rew" -> {
                            if (!it.value.isNullOrEmpty()) {
                                if (!groupNameList.contains("rew")) {
                                    groupNameList.add("rew")
                                    rewItem.add(PaymentQueryOrderItem(isLine = true))
                                }
                                it.formatValue(appContext)
                                rewItem.add(it)
                            }
                        }
                    }
                }

                // The list is replaced, not cleared, so the original list object is left as it
                // was. If data is null, these steps do nothing.
                resource.data?.items = arrayListOf()
                resource.data?.items?.addAll(payItem)
                resource.data?.items?.addAll(txItem)
                resource.data?.items?.addAll(rewItem)
                viewModel.shareResult.value = resource.data
            }else {
                // This is reached only when the request failed but the resource still has data.
                viewModel.errorMessage.value = resource.message
            }
            viewModel.hideLoading()
        }
    }
}
