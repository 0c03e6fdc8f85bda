/*
 * Shows a virtual card's CVV, fetched through a view model shared with the host activity, and then
 * locks the timer button until the returned remaining time runs out. onViewCreated registers the
 * observers first, then sets the explanatory text and the click listener, and only then sends the
 * first query, with loading shown. Tapping the re-enabled timer or the retry action queries again
 * without loading. An error gives a toast and the error view, and a null result gives the empty
 * view.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentVirtualCardCvvBinding
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.ToastUtils
import unnamed.setFormattedText

@AndroidEntryPoint
class CardVirtualCvvFragment :
    Hilt_CardVirtualCvvFragment() {
    /**
     * activityViewModels scopes this instance to the activity, so other fragments of the same
     * activity get the same instance.
     */
    private val viewModel by activityViewModels<ActiveCardPinViewModel>()

    private fun addObserve() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            ToastUtils.showToast(this@CardVirtualCvvFragment, it ?: "")
            showErrorView(it ?: "", true)
        }
        viewModel.cardCvvResult.observe(viewLifecycleOwner) {
            it?.let {
                // Every digit is followed by four spaces, including the last one
                val sb = StringBuilder()
                it.cvv?.forEach { char ->
                    sb.append(char)
                    sb.append("    ")
                }
                // A null cvv leaves the text empty, and "123" shows as "1    2    3    ".
                binding.tvCvv.text = sb.toString()
                // A missing or non-numeric leftTime falls back to 0.
                startTimeView(it.leftTime?.toLongOrNull() ?: 0L)
            } ?: run {
                showEmptyView(
                    getString(ResourceIds4.virtual_card_cvv_empty_data),
                    true
                )
            }
        }
    }

    override fun getEmptyViewPaddingTop(): Int = 50

    private fun startTimeView(leftTime: Long) {
        // The finish handler is assigned before setTotalTimeAndText and brings back the green,
        // enabled style.
        binding.tvTimerCount.onFinish = {
            binding.tvTimerCount.background =
                ColorCompat.getDrawable(
                    fragmentActivity,
                    DrawableIds2.pakistan_shape_strock_corner32_1dce9f
                )
            binding.tvTimerCount.setTextColor(
                ColorCompat.getColor(
                    fragmentActivity,
                    ColorRes.pakistan_color_1dcf9f
                )
            )
            binding.tvTimerCount.isEnabled = true
        }
        binding.tvTimerCount.setTotalTimeAndText(
            leftTime,
            getString(ResourceIds4.virtual_card_cvv_obtain)
        )

        // While counting, the button is grey and disabled, so its click listener cannot send a new
        // query.
        binding.tvTimerCount.background =
            ColorCompat.getDrawable(fragmentActivity, DrawableIds2.pakistan_shape_strock_corner32_250000)
        binding.tvTimerCount.setTextColor(ColorCompat.getColor(fragmentActivity, ColorRes.black_25))
        binding.tvTimerCount.isEnabled = false
    }

    private fun initData(isShowLoading: Boolean = true) {
        viewModel.queryVirtualCardCvv(this, isShowLoading)
    }

    private fun initListener() {
        binding.tvContent.setFormattedText(
            getString(ResourceIds4.virtual_card_cvv_content)
        )
        binding.tvTimerCount.setOnClickListener {
            // false keeps the loading indicator off for repeat queries.
            initData(false)
        }
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun clickRetryRefresh() {
        initData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserve()
        initListener()
        initData()
    }

    companion object

}
