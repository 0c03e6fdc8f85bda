/*
 * Shows the user's bound bank cards and decides whether a new card may be added. onViewCreated
 * sets up the views, subscribes to the activity-scoped CardViewModel and then requests the list.
 * Each cardLiveData result is cached in mData and switches between the list, the empty layout, a
 * count line and a history-limit banner, while cardError hides all of these and shows a retry
 * view. Reloads come from pull-to-refresh, the retry action, refreshSignal and a "card_update" bus
 * event. addCard reads the cached mData to choose between a limit dialog and the bind screen.
 */
package team.opay.pay.pakistan.module.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentUserCardListBinding
import team.opay.pay.pakistan.module.card.adapter.UserCardListAdapter
import team.opay.pay.pakistan.module.card.bean.UserCardQueryResponse
import team.opay.pay.pakistan.module.card.bean.UserCardRsp
import team.opay.pay.pakistan.module.card.vm.CardViewModel
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.LoadingViewModel
import unnamed.MainThreadPoster
import unnamed.R
import unnamed.ViewUtils
import unnamed.setClickListener

@AndroidEntryPoint
class BankCardListFragment : Hilt_BankCardListFragment<PakistanFragmentUserCardListBinding>() {
    private val mAdapter: UserCardListAdapter by lazy { UserCardListAdapter() }
    /**
     * Last successful response. It is null before the first load and after an error, and in both
     * cases addCard does nothing.
     */
    private var mData: UserCardRsp? = null
    override fun getLoadingView(): PulseLoaderView = binding.loadingView
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun needContainer() = false

    /**
     * Observers are registered before getData starts the first query.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        getData()
    }

    /**
     * Scoped to the host activity, so this instance is shared with that activity rather than owned
     * by the fragment.
     */
    private val viewModel: CardViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    private fun observe() {
        viewModel.cardLiveData.observe(viewLifecycleOwner) { rsp ->
            ViewUtils.show(binding.ivAdd)
            mData = rsp
            // isNullOrEmpty treats a null response, null rows and an empty rows list the same way:
            // all of them show the empty layout.
            if (rsp?.rows.isNullOrEmpty()) {
                ViewUtils.hide(binding.cardTitle)
                ViewUtils.hide(binding.egyptCardRecyclerview)
                ViewUtils.show(binding.layoutEmpty.clCardEmpty)
                ViewUtils.hide(binding.cardNum)
                ViewUtils.hide(binding.clTips)
            } else {
                ViewUtils.show(binding.cardTitle)
                ViewUtils.show(binding.egyptCardRecyclerview)
                ViewUtils.hide(binding.layoutEmpty.clCardEmpty)
                mAdapter.setNewData(rsp?.rows)
                val list = rsp?.rows?.size
                if (rsp?.recordMax != null) {
                    // For example, 2 rows with recordMax 5 passes "2" and "5" to the format
                    // string. The "0" fallback cannot apply here because rows is non-empty in this
                    // branch.
                    binding.cardNum.text = getString(R.string.str_bind_amount, list ?: "0", rsp.recordMax.toString())
                    binding.cardNum.visibility = View.VISIBLE
                } else {
                    binding.cardNum.visibility = View.GONE
                }
                // The banner appears once historyBind reaches historyMax, for example 3 >= 3. It
                // stays hidden if either value is null.
                if (rsp?.historyBind != null && rsp.historyMax != null && rsp.historyBind >= rsp.historyMax) {
                    binding.tvTips.text = getString(R.string.str_history_card_max_tip, rsp.historyMax.toString())
                    binding.clTips.visibility = View.VISIBLE
                } else {
                    binding.clTips.visibility = View.GONE
                }
            }
        }
        viewModel.cardError.observe(viewLifecycleOwner) { error ->
            mData = null
            ViewUtils.hide(binding.ivAdd)
            ViewUtils.hide(binding.cardNum)
            ViewUtils.hide(binding.clTips)
            ViewUtils.hide(binding.cardTitle)
            ViewUtils.hide(binding.egyptCardRecyclerview)
            ViewUtils.hide(binding.layoutEmpty.clCardEmpty)
            // The error view's retry callback runs getData, which hides this view again before
            // querying.
            binding.emptyV.showError(error, true) { getData() }
        }
        viewModel.refreshSignal.observe(viewLifecycleOwner) { getData() }
        // A bus event on this channel shows the loading view, then sets refreshSignal after a 1000
        // ms delay. The refreshSignal observer above turns that into getData.
        LiveDataBus.getChannel<String>("card_update").observe(viewLifecycleOwner) {
            showLoading(false)
            // trigger a reload of the list a moment after a card was updated
            MainThreadPoster.postDelayed({ viewModel.refreshSignal.value = null }, 1000)
        }
    }


    private fun showHistoryMaxDialog() {
        val dialog = OneButtonDialog.create(
            OneButtonDialogData(
                "",
                getString(R.string.str_history_card_max_tip, (mData?.historyMax ?: 0).toString()),
                getString(R.string.str_got_it),
            )
        )
        dialog.isCancelable = false
        // Pressing OK opens BindBanCardActivity.
        dialog.onOkClick = {
            val ctx = context
            if (ctx != null) {
                ctx.startActivity(Intent(ctx, BindBanCardActivity::class.java))
            }
        }
        ViewUtils.showDialog(this, dialog)
    }

    /**
     * Checks run in a fixed order: first the row count against recordMax, then historyBind against
     * historyMax, and only then the bind screen opens. For example, 5 rows with recordMax 5 shows
     * the record dialog and stops there.
     */
    private fun addCard() {
        mData?.let { data ->
            val count = data.rows?.size ?: 0
            data.recordMax?.let {
                if (count >= it) {
                    showRecordMaxDialog()
                    return@addCard
                }
            }
            if (data.historyBind != null && data.historyMax != null && data.historyBind >= data.historyMax) {
                showHistoryMaxDialog()
                return@addCard
            }
            val ctx = context ?: return@addCard
            ctx.startActivity(Intent(ctx, BindBanCardActivity::class.java))
        }
    }

    /**
     * Clears any visible error state, then asks the view model to query, passing this fragment.
     */
    fun getData(){
        binding.emptyV.visibility = View.GONE
        viewModel.queryUserCardList(this)
    }

    private fun initView() {
        binding.layoutEmpty.tvEmptyDesc.text = getString(R.string.str_card_empty_desc)
        binding.layoutEmpty.tvEmptyBtn.text = getString(R.string.str_card_empty_btn)
        binding.layoutEmpty.btBottomAdd.setClickListener { addCard() }
        binding.ivAdd.setClickListener { addCard() }
        binding.titleBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter.getItem(position) as? UserCardQueryResponse ?: return@OnItemClickListener
                jumpDetail(bean)
            }

        binding.egyptCardRecyclerview.adapter = mAdapter
        binding.egyptCardRecyclerview.layoutManager = LinearLayoutManager(
            binding.egyptCardRecyclerview.context,
            RecyclerView.VERTICAL,
            false
        )
        // The refresh spinner is cleared right after the request starts, not when the result
        // arrives.
        binding.homeSwipeRefresh.setOnRefreshListener {
            getData()
            binding.homeSwipeRefresh.isRefreshing = false
        }
        binding.homeSwipeRefresh.setColorSchemeResources(R.color.pakistan_color_515f68)
    }

    private fun jumpDetail(item: UserCardQueryResponse) {
        val ctx = context ?: return
        val intent = Intent(ctx, BankCardDetailActivity::class.java)
        // The clicked card travels to BankCardDetailActivity under the "param" extra key.
        intent.putExtra("param", item)
        ctx.startActivity(intent)
    }

    /**
     * Unlike the history dialog, this one has no OK action, so dismissing it only closes it.
     */
    private fun showRecordMaxDialog() {
        ViewUtils.showDialog(
            this,
            OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    getString(R.string.str_bind_card_max_tip),
                    getString(R.string.str_got_it),
                )
            )
        )
    }

    companion object
}
