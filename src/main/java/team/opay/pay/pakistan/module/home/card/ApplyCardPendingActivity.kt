/*
 * Shows a pending screen while a card application is processed, polling the application status
 * until it is decided. onCreate fires the first query and observes applyStatusResult; each
 * response either ends polling (success or fail) or schedules the same runnable for another query.
 * The status is saved in SettingsStore on every branch. Success posts a CardApplyEvent and opens
 * the result web page; fail closes the screen. onDestroy cancels any pending retry.
 */
package team.opay.pay.pakistan.module.home.card

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.databinding.PakistanActivityApplyCardPendingBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import unnamed.AnalyticsTracker2
import unnamed.CardApplyEvent
import unnamed.MainThreadPoster
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ViewUtils

@AndroidEntryPoint
class ApplyCardPendingActivity : Hilt_ApplyCardPendingActivity<PakistanActivityApplyCardPendingBinding>() {

    private val viewModel: CardViewModel by viewModels()

    /**
     * Repeats the status query; the same instance is posted and removed through MainThreadPoster,
     * so removeCallbacks can cancel exactly this pending retry.
     */
    private val runnable = Runnable {
        viewModel.queryCardApplyStatus(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //开始查询结果
        viewModel.queryCardApplyStatus(this, this)
        viewModel.applyStatusResult.observe(this, { response ->
            if (response.first) return@observe
            // A null result also returns early, which ends polling because the retry below is
            // never reached.
            val result = response.second ?: return@observe
            when(result.status){
                //成功
                "SUCCESS" -> {
                    MainThreadPoster.removeCallbacks(runnable)
                    SettingsStore.setApplyCardStatus("SUCCESS")
                    // Notifies LiveDataBus observers of CardApplyEvent that the application
                    // succeeded.
                    LiveDataBus.getLiveData(CardApplyEvent::class.java).postValue(CardApplyEvent())
                    //跳转结果页面
                    CommonWebViewActivity.Launcher.openWithTitle(this, ViewUtils.buildUrl(result.url, result.params), getString(ResourceIds4.card_success_title))
                    AnalyticsTracker2.trackEvent("card_Apply_result_page_show")
                }
                //失败
                "FAIL" -> {
                    MainThreadPoster.removeCallbacks(runnable)
                    SettingsStore.setApplyCardStatus("FAIL")
                    finish()
                }
                //进行中,以及其他状态(为空时候，按进行中对待)
                else -> {
                    SettingsStore.setApplyCardStatus(result.status)
                }
            }
            //10秒后重新查询
            if (result.status != "SUCCESS" && result.status != "FAIL") MainThreadPoster.postDelayed(runnable, 1000 * 10)
        })
        AnalyticsTracker2.trackEvent("card_Applying_page_show")
    }

    override fun needEmptyOrErrorView(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a pending runnable could still run a query after the screen is gone.
        MainThreadPoster.removeCallbacks(runnable)
    }

    companion object
}
