/*
 * A custom layout that lists recent phone accounts, lets the user pick one or delete one or all of
 * them, and hands each choice back through the itemClick and deleteClick callbacks. The host calls
 * updateBills with the list and an activity; the list feeds the adapter and decides whether the
 * delete-all control shows. Delete taps build a RechargeAccountDeleteReq and open a two-button
 * dialog, and only its confirm button passes the request on. The dialog needs the activity stored
 * by updateBills, so delete taps before that call show nothing.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.databinding.PakistanRecentlyPhonePopBinding
import team.opay.pay.pakistan.module.recharge.adapter.RecentlyPhoneAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AccountIdRequest
import unnamed.RechargeAccountDeleteReq
import unnamed.ResourceIds
import unnamed.ViewIds
import unnamed.bindAction
import unnamed.showDialog

class RecentlyPhoneView : ConstraintLayout {
    private lateinit var binding: PakistanRecentlyPhonePopBinding
    var itemClick: ((String) -> Unit)? = null
    var deleteClick: ((RechargeAccountDeleteReq) -> Unit)? = null
    /**
     * The delete-all handler reads this at click time, so it always uses the list from the latest
     * updateBills call.
     */
    var billInfos: ArrayList<BillInfo> = arrayListOf()
    private var activity: FragmentActivity? = null

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
    ) : super(ctx, attrs, defStyle) {
        binding = PakistanRecentlyPhonePopBinding.inflate(LayoutInflater.from(context), this)

        ctx?.let {
            binding.tvDeleteAll.bindAction {
                // Bills with a null id are skipped, so the request may hold fewer ids than there
                // are rows.
                val idBillInfos = billInfos.mapNotNull { bill ->
                    bill.id?.let { id -> AccountIdRequest(id.toLong().toString()) }
                }
                val request = RechargeAccountDeleteReq(ArrayList(idBillInfos))
                showDeleteDialog(ctx.getString(ResourceIds.are_you_delete_all_phone), request)
            }

            binding.phoneRecycleView.layoutManager = LinearLayoutManager(ctx)
            // The first access here builds the lazy adapter.
            binding.phoneRecycleView.adapter = recentlyPhoneAdapter
            binding.phoneRecycleView.isScrollbarFadingEnabled = false
            // These two settings keep the scrollbar shown instead of fading it out.
            binding.phoneRecycleView.scrollBarFadeDuration = 0
            recentlyPhoneAdapter.setOnItemClickListener { _, _, position ->
                recentlyPhoneAdapter.getItem(position)?.accountNo?.let { accountNo ->
                    itemClick?.invoke(accountNo)
                }
            }

            recentlyPhoneAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (adapter != null && adapter.getItem(position) != null) {
                    // Only the tvDelete child acts; its request carries just that row's id, and
                    // its message includes the row's account number.
                    if (view.id == ViewIds.tvDelete) {
                        recentlyPhoneAdapter.getItem(position)?.let { item ->
                            item.id?.let { id ->
                                val list = ArrayList<AccountIdRequest>()
                                list.add(AccountIdRequest(id.toLong().toString()))
                                val request = RechargeAccountDeleteReq(list)
                                showDeleteDialog(
                                    ctx.getString(ResourceIds.are_you_delete_cur_phone, item.accountNo),
                                    request
                                )
                            }
                        }
                    } else {
                        // other child views need no handling
                        noOpAction
                    }
                }
            }

            // Tapping the empty view hides the whole layout.
            binding.emptyView.bindAction {
                hide()
            }
        }
    }

    private val recentlyPhoneAdapter: RecentlyPhoneAdapter by lazy { RecentlyPhoneAdapter() }

    fun hide() {
        this.visibility = View.GONE
    }

    fun updateBills(billInfos: ArrayList<BillInfo>, activity: FragmentActivity) {
        this.activity = activity
        this.billInfos = billInfos
        recentlyPhoneAdapter.setNewData(this.billInfos)
        // Delete-all appears only with two or more bills; INVISIBLE keeps its space in the layout,
        // unlike GONE.
        if (billInfos.size > 1) {
            binding.tvDeleteAll.visibility = View.VISIBLE
        } else {
            binding.tvDeleteAll.visibility = View.INVISIBLE
        }
    }


    private fun showDeleteDialog(message: String, request: RechargeAccountDeleteReq) {
        // Without an activity from updateBills, no dialog is shown and nothing is deleted.
        activity?.let { act ->
            TwoButtonDialog.newInstance(
                DialogData(
                    "",
                    message,
                    act.getString(ResourceIds.ZyDgl6DUI6),
                    act.getString(ResourceIds.AXEc1P08Tc)
                )
            ).apply {
                // This view never edits its own list; the callback owner must perform the delete
                // and call updateBills again.
                onConfirmClick = {
                    deleteClick?.invoke(request)
                }
                act.showDialog(this)
            }

        }
    }

}
