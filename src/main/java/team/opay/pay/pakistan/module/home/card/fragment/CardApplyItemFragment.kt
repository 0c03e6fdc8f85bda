/*
 * Shows the apply page for one card product, built from a DebitCardIntroduceItem and its index
 * taken from the fragment arguments. The list holds an optional front-image row followed by one
 * text row per intro entry, and the get button forwards to the CardViewModel. A successful
 * applyStatusResult stores the status in SettingsStore and calls onApplyCardClick again with
 * false. A DebitCardIntroduceList posted on LiveDataBus replaces this page's item at its index and
 * rebuilds the list. The button's name, visibility and enabled state are set only in initView, so
 * bus updates do not change them.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentCardApplyItemBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.card.adapter.CardApplyInfoAdapter
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import unnamed.AnalyticsTracker2
import unnamed.CardApplyInfoItem
import unnamed.DebitCardIntroduceList
import unnamed.SettingsStore
import unnamed.clickWithTrigger
import unnamed.nullToDefault
import unnamed.observeLiveData
import unnamed.setVisible

@AndroidEntryPoint
class CardApplyItemFragment : Hilt_CardApplyItemFragment<PakistanFragmentCardApplyItemBinding>() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this view model and
     * its needRefresh and applyStatusResult.
     */
    private val viewModel: CardViewModel by activityViewModels()

    /**
     * Built on first access, which initView triggers when it assigns the adapter, so it starts
     * from whatever item initVariables set.
     */
    private val mAdapter by lazy {
        CardApplyInfoAdapter(createListData())
    }

    private var debitCardIntroduceItem: DebitCardIntroduceItem? = null

    /**
     * Position of this page's item within DebitCardIntroduceList.row; it defaults to 0 when
     * absent.
     */
    private var mFragmentIndex: Int = 0 // 当前index
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
        entryPageDotEvent()
    }

    /**
     * When needRefresh is true but the item is neither PayPak nor Master, or is null, no event is
     * logged.
     */
    private fun entryPageDotEvent() {
        if (viewModel.needRefresh) {
            if (debitCardIntroduceItem?.isCardPayPakType() ?: false) {
                AnalyticsTracker2.trackEvent("card_paypak_Apply_page_show")
            } else if (debitCardIntroduceItem?.isCardMasterType() ?: false) {
                AnalyticsTracker2.trackEvent("card_master_Apply_page_show")
            }
        } else {
            AnalyticsTracker2.trackEvent("card_coming_soon_page_show")
        }

    }

    private fun initObserve() {
        // first is treated as a success flag; when second is null, the stored status becomes null.
        viewLifecycleOwner.observeLiveData(viewModel.applyStatusResult) {
            if (it.first) {
                SettingsStore.applyCardStatus =
                    it.second?.getStatus()
                baseActivity?.let { activity ->
                    viewModel.onApplyCardClick(activity, false, debitCardIntroduceItem)
                }
            }
        }
        viewLifecycleOwner.observeLiveData(LiveDataBus.getLiveData(DebitCardIntroduceList::class.java)) {
            it?.row?.let { items ->
                if (mFragmentIndex in items.indices) {
                    debitCardIntroduceItem = items[mFragmentIndex]
                    mAdapter.refresh(createListData())
                }
            }
        }
    }

    /**
     * Type 2 marks the image row and 1 marks a text row. For example, a URL plus three intros
     * gives four rows with the image first, while a null item gives an empty list.
     */
    private fun createListData(): ArrayList<CardApplyInfoItem> {
        val array = ArrayList<CardApplyInfoItem>()
        debitCardIntroduceItem?.let {
            if (!it.frontIconUrl.isNullOrEmpty()) {
                array.add(CardApplyInfoItem(it.frontIconUrl, null, 2))
            }
            it.introList?.forEach { item ->
                array.add(CardApplyInfoItem(null, item, 1))
            }
        }

        return array
    }

    private fun initListener() {
        binding.btnGet.clickWithTrigger {
            baseActivity?.let { activity ->
                viewModel.onApplyCardClick(activity, true, debitCardIntroduceItem)
            }
            // Any item that is not PayPak, including a null item, logs the Master click event.
            if (isPayPakCardType()) {
                AnalyticsTracker2.trackEvent("card_paypak_Apply_Get_it_click")
            } else {
                AnalyticsTracker2.trackEvent("card_master_Apply_Get_it_click")
            }
        }
    }

    private fun initView() {
        binding.btnGet.apply {
            // The button is hidden when buttonName is null or empty, and it stays disabled unless
            // switchFlag is true.
            setVisible(!debitCardIntroduceItem?.buttonName.isNullOrEmpty())
            text = debitCardIntroduceItem?.buttonName ?: ""
            isEnabled = debitCardIntroduceItem?.switchFlag ?: false
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Row 0 gets 24dp below it and later rows get 20dp, scaled by the system
                    // density rather than the context's; at density 2.0 that is 48px and 40px.
                    val position = parent.getChildLayoutPosition(view)

                    if (position == 0) {
                        // 第一个 item 下方间距
                        val bottomSpace = (24 * Resources.getSystem().displayMetrics.density).toInt()
                        outRect.set(0, 0, 0, bottomSpace)
                    } else if (position in 1 until mAdapter.itemCount) {
                        // 第二个及之后的 item 统一间距
                        val space = (20 * Resources.getSystem().displayMetrics.density).toInt()
                        outRect.set(0, 0, 0, space)
                    }
                }
            })
        }

    }

    private fun isPayPakCardType(): Boolean {
        return debitCardIntroduceItem?.isCardPayPakType() ?: false
    }

    override fun needContainer(): Boolean = false

    override fun initVariables(args: Bundle?) {
        super.initVariables(args)
        debitCardIntroduceItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(PARAMS_CARD_INTRODUCE_ITEM, DebitCardIntroduceItem::class.java)
            } else {
                arguments?.getParcelable(PARAMS_CARD_INTRODUCE_ITEM)
            }
        // getInt returns 0 for a missing key, and nullToDefault covers null arguments.
        mFragmentIndex = arguments?.getInt(PARAMS_CARD_INTRODUCE_INDEX)
            .nullToDefault(0)
    }

    companion object {
        const val PARAMS_CARD_INTRODUCE_ITEM = "params_card_introduce_item"
        const val PARAMS_CARD_INTRODUCE_INDEX = "params_card_introduce_index"
    }
}
