package team.opay.pay.pakistan.module.home.saving

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityChangePlanBinding
import team.opay.pay.pakistan.module.home.saving.adapter.SavingHomeAdapter
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ColorRes
import unnamed.PlanSubscribeReq
import unnamed.ResourceIds4
import unnamed.ToastUtils
import unnamed.formatCentsOrZero
import unnamed.setVisible

@AndroidEntryPoint
class ChangePlanActivity : Hilt_ChangePlanActivity<PakistanActivityChangePlanBinding>() {

    private val viewModel by viewModels<SavingViewModel>()

    private val mAdapter by lazy { SavingHomeAdapter() }

    private var currentSavingPlan: SavingPlanBean? = null

    companion object

    /**
     * The value emitted by subscribeSuccess is not read; the dialog text comes only from the plan
     * clicked last.
     */
    private fun showSubscribeSuccess(value: Any?) {
        val title = getString(ResourceIds4.subscribeSuccessTitle)
        // With no current plan or no minimum interest value, the amount is formatted as zero
        // rather than left blank.
        val amount = currentSavingPlan?.minInterestAmount?.value.formatCentsOrZero()
        val description =
            getString(
                ResourceIds4.subscribeSuccessMessage, getString(ResourceIds4.minInterestAmountFormat, amount)
            )
        val successDialog = PlanSubscribeStateDialog.newInstance(title, description, true)
        // Only closing the success dialog posts the plan update and finishes the screen, so
        // listeners on "saving_plan_update" refresh before this activity goes away.
        successDialog.setDismissListener { dialog ->
            LiveDataBus.getChannel<String>("saving_plan_update").postValue("")
            AnalyticsTracker2.trackEvent(
                "Saving_changeplan_subscribe_suc_pop_close_button_click"
            )
            finish()
        }
        successDialog.okCallback = {
            AnalyticsTracker2.trackEvent(
                "Saving_changeplan_subscribe_suc_pop_ok_button_click"
            )
        }
        AppUtils.showSheet(supportFragmentManager, successDialog)
        AnalyticsTracker2.trackEvent("Saving_changeplan_subscribe_suc_pop_page_show")
    }

    private fun initObserve() {
        viewModel.loading.observe(this) { v -> loadingView?.setVisible(v) }
        viewModel.planListError.observe(this) { error ->
            ToastUtils.showToast(this, error)
            // A null error message still shows the error view, with empty text.
            showErrorView(error.orEmpty(), true)
        }

        viewModel.planItems.observe(this) { items ->
            mAdapter.setNewData(items)
            // A null list is passed to the adapter as is and treated the same as an empty one for
            // the empty view.
            if (items.isNullOrEmpty()) showEmptyView() else hideEmptyOrErrorView()
        }

        viewModel.subscribeSuccess.observe(this, ::showSubscribeSuccess)
        viewModel.subscribeError.observe(this) { error ->
            val title = getString(ResourceIds4.subscribeFailTitle)
            val fail = PlanSubscribeStateDialog.newInstance(title, error, false)
            AppUtils.showSheet(supportFragmentManager, fail)
        }

        // Clicks on a plan without an id are ignored: nothing is tracked and no subscribe request
        // is sent.
        mAdapter.onPlanClickListener = { savingPlanBean ->
            val planId = savingPlanBean?.id
            if (planId != null) {
                // The plan is kept so the success dialog can show its minimum interest amount; a
                // later click before the result arrives replaces it.
                currentSavingPlan = savingPlanBean
                AnalyticsTracker2.trackEvent(
                    "Saving_changeplan_subscribe_button_click", "plan_id" to planId
                )
                viewModel.subscribePlan(PlanSubscribeReq(planId), this)
            }
        }
    }

    private fun initView() {
        binding.rvList.layoutManager =
            LinearLayoutManager(binding.rvList.context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = mAdapter
    }

    override fun loadData() {
        viewModel.loadPlanList(this)
    }

    override fun getTitleBarText(): Int {
        return ResourceIds4.changePlanTitle
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Observers are attached after the adapter is set on the list, so the first plan items go
        // to an attached adapter.
        initObserve()
        AnalyticsTracker2.trackEvent("Saving_changeplan_home_page_show")
    }

}
