package team.opay.pay.pakistan.module.home.reward

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentRewardBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.reward.adapter.RewardAdapter
import unnamed.LoadingViewModel

/**
 * Shows the reward activities and the user's cashback bills.
 */
@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment<PakistanFragmentRewardBinding>() {
    private val viewModel: RewardViewModel by viewModels()
    private val adapter by lazy {
        RewardAdapter()
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun needContainer(): Boolean = false

    override fun needTitleBarView(): Boolean = false

    override fun getLoadingView() = binding.rewardLoadingView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        adapter.onActivityClick = { item -> HomeNavigator.navigate(requireContext(), item.jumpLink ?: "", null) }
        adapter.onViewAllClick = { item -> viewModel.filterActivitiesByType(item.viewType ?: "") }
        binding.rewardSwipeRefresh.setOnRefreshListener { loadData() }
        // The bill history opens the cashback bill page.
        binding.tvHistory.setOnClickListener { startActivity(Intent(requireContext(), CashBackBillActivity::class.java)) }
        binding.clMore.setOnClickListener { startActivity(Intent(requireContext(), CashBackBillActivity::class.java)) }

        viewModel.activityList.observe(viewLifecycleOwner) { list ->
            binding.rewardSwipeRefresh.isRefreshing = false
            adapter.setNewData(list?.toMutableList())
        }
        viewModel.cashbackInfo.observe(viewLifecycleOwner) { info ->
            binding.rewardSwipeRefresh.isRefreshing = false
            binding.tvCashbackAmount.text = info?.balance ?: viewModel.balance
            binding.tvTotalAmount.text = info?.totalEarn ?: ""
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.rewardSwipeRefresh.isRefreshing = false
        }
    }

    override fun loadData() {
        viewModel.loadCashbackInfo(viewLifecycleOwner)
        viewModel.loadModules(viewLifecycleOwner)
    }
}
