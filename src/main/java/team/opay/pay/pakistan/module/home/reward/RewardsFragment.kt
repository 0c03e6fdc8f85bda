/*
 * Drives the rewards screen from two view-model states. initView attaches the adapter and starts
 * the activity load, and only a successful activity load starts the bill load. Both states toggle
 * one shared progress bar, and errors show the exception message as a short toast.
 */
package team.opay.pay.pakistan.module.home.reward

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import team.opay.pay.pakistan.module.home.reward.adapter.RewardAdapter
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean
import unnamed.BillPage
import unnamed.CashbackTransactionReq

/**
 * Shows the reward activities and the user's cashback bills.
 */

class RewardsFragment : BaseFragment<FragmentRewardsBinding>() {

    override val viewModel: RewardViewModel by viewModels()

    private val adapter by lazy {
        RewardAdapter()
    }

    override fun initView() {
        binding.rvRewards.adapter = adapter
        adapter.setOnItemClickListener(::itemClick)
        viewModel.load(Unit)
    }

    @Observe(RewardViewModel::class, "state")
    private fun state(state: Load<List<ActivityListRspBean?>>) {
        binding.progress.isVisible = state is Load.Loading
        when (state) {
            is Load.Error -> {
                state.throwable?.message?.shortToast()
            }
            is Load.Success -> {
                // Only the first activity's desc is shown; an empty list or a null first item
                // leaves the text empty.
                binding.tvContent.text=state.data.firstOrNull()?.content
                // Runs on every activity Success, so each reload of activities requests the bills
                // again with the same fixed arguments.
                viewModel.loadBill(CashbackTransactionReq("0","10",))
            }
        }
    }

    @Observe(RewardViewModel::class, "stateB")
    private fun stateB(state: Load<BillPage?>) {
        // The shared bar follows whichever state changed last, so a bill Success can hide it while
        // activities are still loading.
        binding.progress.isVisible = state is Load.Loading
        when (state) {
            is Load.Error -> {
                state.throwable?.message?.shortToast()
            }
            is Load.Success -> {
                binding.tvUserId.text=state.data?.totalOrder
                binding.tvNumber.text=state.data?.remaining
                // A null page or null data list passes null to the adapter.
                adapter.setNewInstance(state.data?.data?.toMutableList())
            }
        }
    }
    fun itemClick(item: ActivityListRspBean) {}
}
