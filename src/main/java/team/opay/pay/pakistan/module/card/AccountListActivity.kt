/*
 * Shows the user's bound bank accounts, switching between a list, an empty state and an error
 * view. loadData asks AccountViewModel for the list, and the observers in observe redraw the
 * screen from each result or error. The same reload path runs on pull-to-refresh, on any
 * refreshSignal emission, and one second after a "card_update" broadcast. mData keeps the latest
 * successful response. addCard and the history dialog read it to enforce the record and history
 * limits before opening the bind screen.
 */
package team.opay.pay.pakistan.module.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAccountListBinding
import team.opay.pay.pakistan.module.card.adapter.UserAccountListAdapter
import team.opay.pay.pakistan.module.card.bean.UserAccountBean
import team.opay.pay.pakistan.module.card.bean.UserAccountRsp
import team.opay.pay.pakistan.module.card.vm.AccountViewModel
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.LoadingViewModel
import unnamed.MainThreadPoster
import unnamed.gone
import unnamed.onClick
import unnamed.showDialog
import unnamed.visible

@AndroidEntryPoint
class AccountListActivity : Hilt_AccountListActivity() {

    private val accountViewModel by lazyViewModel<AccountViewModel>()
    /**
     * Null before the first result and after any error; addCard returns early while it is null, so
     * the add buttons do nothing until a list has loaded.
     */
    private var mData: UserAccountRsp? = null

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView {
        return binding.emptyV
    }

    override fun getViewModel(): LoadingViewModel {
        return accountViewModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun loadData() {
        // Hides the empty or error view before querying, so a stale error does not stay on screen
        // while the new request runs.
        binding.emptyV.isGone = true
        accountViewModel.queryAccountList(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
    }

    private fun initView() {
        binding.layoutEmpty.tvEmptyDesc.text = getString(R.string.str_account_empty_desc)
        binding.layoutEmpty.tvEmptyBtn.text = getString(R.string.str_account_empty_btn)
        // Both add entry points go through addCard, so they share the same limit checks.
        binding.layoutEmpty.btBottomAdd.onClick { addCard(true) }
        binding.ivAdd.onClick { addCard(true) }
        binding.titleBar.setNavigationOnClickListener { onBackPressed() }
        // getItem is cast to a nullable bean, and a null item is ignored instead of opening the
        // detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position) as UserAccountBean?
            bean?.let { jumpDetail(it)}
        }
        with(binding.egyptCardRecyclerview) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.homeSwipeRefresh.apply {
            setOnRefreshListener {
                loadData()
                // The spinner is cleared right after the load starts, not when the result arrives;
                // the loading view covers the wait instead.
                isRefreshing = false
            }
            setColorSchemeResources(R.color.pakistan_color_515f68)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun observe() {
        accountViewModel.accountLiveData.observe(this) { data ->
            binding.ivAdd.visible()
            mData = data
            val rows = data?.rows
            // Null data, null rows and an empty list all lead to the empty layout, while the add
            // icon stays visible.
            if (rows.isNullOrEmpty()) {
                binding.cardTitle.gone()
                binding.egyptCardRecyclerview.gone()
                binding.layoutEmpty.clCardEmpty.visible()
                binding.cardNum.gone()
                binding.clTips.gone()
            } else {
                binding.cardTitle.visible()
                binding.egyptCardRecyclerview.visible()
                binding.layoutEmpty.clCardEmpty.gone()
                mAdapter.setNewData(data?.rows as List<Any>?)
                if (data?.recordMax != null) {
                    // With 3 rows and recordMax 5, str_bind_amount is filled with 3 and "5"; the
                    // "0" fallback cannot apply here because rows are non-empty.
                    binding.cardNum.text =
                        getString(
                            R.string.str_bind_amount,
                            data.rows?.size ?: "0",
                            data.recordMax.toString()
                        )
                    binding.cardNum.isVisible = true
                } else  {
                    binding.cardNum.isGone = true
                }
                // The tip shows once history binds reach the maximum, for example historyBind 10
                // with historyMax 10; if either value is null, the tip is hidden.
                if (data?.historyBind != null && data.historyMax != null && data.historyBind >= data.historyMax) {
                    binding.tvTips.text = getString(
                        R.string.str_history_account_max_tip,
                        data.historyMax.toString()
                    )
                    binding.clTips.isVisible = true
                } else {
                    binding.clTips.isGone = true
                }
            }
        }
        // On error the screen is cleared, including the add icon, and mData is reset so addCard
        // stops working; a null message is passed on as an empty string.
        accountViewModel.accountError.observe(this) {
            mData = null
            binding.ivAdd.gone()
            binding.cardNum.gone()
            binding.clTips.gone()
            binding.cardTitle.gone()
            binding.egyptCardRecyclerview.gone()
            binding.layoutEmpty.clCardEmpty.gone()
            showErrorView(it ?: "", true)
        }
        accountViewModel.refreshSignal.observe(this) {
            loadData()
        }
        LiveDataBus.getChannel<String>("card_update").observe(this){
            showLoading(show = false)
            // Trigger a reload one second after an account change is broadcast
            MainThreadPoster.postDelayed({
                // Setting null still emits, and the refreshSignal observer above reacts to any
                // emission by calling loadData.
                accountViewModel.refreshSignal.value = null
            }, 1000L)
        }
    }

    private fun showHistoryMaxDialog() {
        OneButtonDialog.create(
            OneButtonDialogData(
                "",
                getString(
                    R.string.str_history_account_max_tip,
                    (mData?.historyMax ?: 0).toString()
                ),
                getString(R.string.str_got_it)
            )
        ).apply {
            // The dialog cannot be dismissed by back or outside taps. Its message shows
            // historyMax, or 0 when mData or the limit is missing.
            isCancelable = false
            onOkClick = {
                this@AccountListActivity.startActivity(Intent(this@AccountListActivity, BindBankAccountActivity::class.java))
            }
        }.let { showDialog(it) }
    }


    private fun addCard(isManual: Boolean) {
        val data = mData ?: return
        // Null rows count as 0 and a null recordMax as no limit. With 5 rows and recordMax 5, the
        // record dialog shows, and the record limit is checked before the history limit.
        if ((data.rows?.size
                ?: 0) >= (data.recordMax ?: Integer.MAX_VALUE)
        ) {
            showRecordMaxDialog()
            return
        }
        if (data.historyBind != null && data.historyMax != null && data.historyBind >= data.historyMax) {
            showHistoryMaxDialog()
            return
        }
        startActivity(Intent(this, BindBankAccountActivity::class.java))
    }

    /**
     * Created on first use, which is in initView when the click listener is set.
     */
    private val mAdapter: UserAccountListAdapter by lazy { UserAccountListAdapter() }

    private fun showRecordMaxDialog() {
        showDialog(
            OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    getString(R.string.str_bind_account_max_tip),
                    getString(R.string.str_got_it)
                )
            )
        )
    }

    private fun jumpDetail(bean: UserAccountBean) {
        startActivity(Intent(this, BankAccountDetailActivity::class.java).apply {
            // The whole bean travels in the intent under the key "param" for the detail screen to
            // read.
            putExtra("param", bean)
        })
    }

    companion object
}
