/*
 * Collects a destination account number and a chosen bank or wallet, then opens the
 * transfer-detail screen with them. The mode comes from the launching URI and drives titles,
 * hints, history routing and the tag on every analytics event. A bank picked on another screen
 * comes back through onActivityResult into bankBean. Each bank pick or text edit re-runs
 * switchBtn, which decides whether Next is enabled. Below the form, a ViewPager2 holds two
 * ACTransferContactFragment pages linked to tabs, and the search icon opens the list that matches
 * the current page.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.opay.pay.pakistan.databinding.PakistanActivityTransOpayToBankBinding
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.fragment.ACTransferContactFragment
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.FavoritesCache
import unnamed.StringIds
import unnamed.clickWithTrigger
import unnamed.hideKeyboard
import unnamed.loadImage
import unnamed.setSupportInputType
import unnamed.show

@AndroidEntryPoint
class TransOpayToBankHomeActivity : Hilt_TransOpayToBankHomeActivity() {
    /**
     * 缓存参数
     */
    private var bankBean :SupportBankBean ?= null
    /**
     * Read once on first use from the intent URI's "bankType" query parameter and uppercased with
     * Locale.ROOT, so "wallet" becomes "WALLET" and isBankType() is false; with no data or no
     * parameter it falls back to "BANK".
     */
    private val bankType :String by lazy {
        intent?.data?.getQueryParameter("bankType")?.uppercase(Locale.ROOT)?:"BANK"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before initView sets up the title bar and pager.
        initListener()
        initView()
        AnalyticsTracker2.trackEvent("AC_transfer_page_page_show",
        Pair("tag",bankType))
    }

    /**
     * Next is only enabled once bankBean has a non-blank code, so the bank fields are normally set
     * here; the account is trimmed and uppercased before use.
     */
    private fun jumpToTransferAmount() {
        val destAccount = binding.editAccount.text.toString().trim().uppercase()
        val bankIcon = bankBean?.iconUrl
        val bankName = bankBean?.name
        val bankCode = bankBean?.code
        val selectedCode = bankBean?.code ?: ""
        // Only look up favourites when both the account and the bank code are known
        val isAccountFavs = destAccount.isNotEmpty() && selectedCode.isNotEmpty() &&
            FavoritesCache.favorites.any { item ->
                item.bankAccount == destAccount && item.bankCode == selectedCode
            }
        // The last TransferUser argument is 1 when the account and bank code pair is already in
        // FavoritesCache, else 0.
        AATransferDetailActivity.start(this,
            TransferUser("", bankIcon,
                bankName, destAccount, bankCode, "MiscellaneousPayments", if (isAccountFavs) 1 else 0), bankType)

    }

    private fun fillBankInfo(supportBankBean: SupportBankBean) {
        // The bank is stored before switchBtn runs, so the button state reflects the new code.
        this.bankBean = supportBankBean
        switchBtn()
         binding.tvBank.text = supportBankBean.name
         binding.icBank.show()
         binding.icBank.loadImage(supportBankBean.iconUrl, DrawableIds.pakistan_default_logo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 66 is handled, and only if it carries a
        // SupportBankBean under "key_extra"; anything else leaves the current bank unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            if (data != null) {
                val supportBankBean = data.getParcelableExtra<SupportBankBean>("key_extra")
                if (supportBankBean != null) {
                    fillBankInfo(supportBankBean)
                }
            }
        }
    }

    private fun initListener() {
        binding.bankLayout.clickWithTrigger{
            AnalyticsTracker2.trackEvent("AC_transfer_select_bank_button_click",
                Pair("tag",bankType))

            TransferSelectBankActivity.start(this, bankType)
        }

        binding.ivClean.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon and disables Next.
            binding.editAccount.setText("")
        }
        binding.editAccount.setSupportInputType()
         binding.editAccount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
             if (hasFocus) {
                 AnalyticsTracker2.trackEvent("AC_transfer_accout_enter_button_click",
                 Pair("tag",bankType))
             }
         }
         binding.editAccount.addTextChangedListener(object :TextWatcher{
             override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

             }

             override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

             }

             override fun afterTextChanged(s: Editable?) {
                 // The clean icon is shown whenever the raw text is non-empty, even if it is only
                 // spaces.
                 binding.ivClean.isVisible = binding.editAccount.text?.toString()?.isEmpty()?.not() == true
                 switchBtn()
             }

         })
         binding.btnNext.clickWithTrigger {
             AnalyticsTracker2.trackEvent("AC_transfer_next_button_click",
                 Pair("tag",bankType))
             jumpToTransferAmount()
         }
         // On Done the keyboard is hidden and the form is submitted only if Next is enabled.
         // Returning false lets the default IME handling continue.
         binding.editAccount.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
         if (id == EditorInfo.IME_ACTION_DONE) {
             hideKeyboard(this, binding.editAccount)
             if (binding.btnNext.isEnabled) binding.btnNext.performClick()
         }
         return@OnEditorActionListener false
     })
    }
    private fun initView() {
        val appBar = getTitleBarView()
        if (appBar != null) {
            // The title chosen here replaces the fixed getTitleBarText value whenever a title bar
            // view exists.
            appBar.setTitle(if (isBankType()) StringIds.str_transfer_to_bank_account else StringIds.str_transfer_to_wallet_account)
            appBar.setActionText(getString(StringIds.ovT2uyA9ua)) {
                val historyType = if (isBankType()) "BankTransfer"
                else "WalletTransfer"
                val type = if (isBankType()) "AC_transfer_history_button_click" else "AW_transfer_history_button_click"
                TransferHistoryActivity.start(this, historyType)
                AnalyticsTracker2.trackEvent(type)
            }
        }
        binding.tvBank.setHint(if (isBankType()) StringIds.str_select_bank else StringIds.str_select_wallet)
        // Tab labels are indexed by position, so their order must match the fragment order in
        // createViewPagerAdapter.
        val tabs = mutableListOf<String>().apply {
            add(getString(StringIds.str_recent))
            add(getString(StringIds.str_favourites))
        }
        // A limit of 2 keeps both pages alive, so swiping does not rebuild them.
        binding.bankViewPager.offscreenPageLimit = 2
        binding.bankViewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        AnalyticsTracker2.trackEvent("AC_transfer_Recents_button_click",
                            Pair("tag",bankType))
                    }
                    1 -> {
                        AnalyticsTracker2.trackEvent("AC_transfer_Favourites_button_click",
                            Pair("tag",bankType))
                    }
                }
            }

        })
        binding.bankViewPager.adapter = createViewPagerAdapter()
        val tabLayoutMediator = TabLayoutMediator(
            /* tabLayout = */ binding.bankTabLayout,
            /* viewPager = */ binding.bankViewPager,
            /* tabConfigurationStrategy = */ { tab, position -> tab.text = tabs[position] }
        )
        tabLayoutMediator.attach()
        binding.searchIcon.clickWithTrigger {
            AnalyticsTracker2.trackEvent("AC_transfer_search_button_click",
                Pair("tag",bankType))
            // Page 1 opens the favourites list and page 0 opens the recent list; any other
            // position does nothing.
            if (binding.bankViewPager.currentItem == 1) {
                MineFavoritesListActivity.start(this,bankType)

            } else if(binding.bankViewPager.currentItem == 0) {
                RecentContactListActivity.start(this,bankType)

            }
        }
    }

    private fun isBankType() = bankType == "BANK"

    /**
     * Next is enabled only when the selected bank code is non-blank and the trimmed account has 5
     * to 24 characters. For example, "1234" stays disabled, "12345" with a bank enables it, and a
     * 25-character account disables it again.
     */
    private fun switchBtn() {
        val code = bankBean?.code
        val account = binding.editAccount.text.toString().trim()
        binding.btnNext.isEnabled = code?.isNotBlank() == true && account.isNotBlank() &&
            "MiscellaneousPayments".isNotEmpty() && (account.length in 5..24)

    }

     override fun getTitleBarRightColor(): Int {
        return ColorRes.pakistan_1DCE9F
    }

     /**
      * This is a fixed bank-account title; initView overrides it for wallet mode.
      */
     override fun getTitleBarText(): Int {
        return StringIds.str_transfer_to_bank_account
    }

     override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    /**
     * Both fragments are built up front, and createFragment hands back the same instance for each
     * position. The true-flag instance sits at position 0 under the first tab label, and the
     * false-flag one at position 1.
     */
    private fun createViewPagerAdapter():RecyclerView.Adapter<*> {
        val fragmentList = mutableListOf<Fragment>().apply {
            val recentFragment = ACTransferContactFragment.newInstance(true)
            add(recentFragment)
            val mineFragment = ACTransferContactFragment.newInstance(false)
            add(mineFragment)
        }
        return object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // The item count follows the list size, which is two, matching the two tab labels.
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
    }
}
