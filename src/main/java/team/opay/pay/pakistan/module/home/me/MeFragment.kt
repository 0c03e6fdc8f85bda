/*
 * Builds the account tab: a pull-to-refresh menu list, a header with the masked phone, display
 * name and avatar, and a KYC level label. Each time the fragment becomes visible, it asks
 * BusinessConfigViewModel for menu config without forcing an update, and it may ask MainViewModel
 * to refetch user info. The meConfigList observer rebuilds the whole list, and the user-info bus
 * event redraws the header and KYC label. The settings entry shows a red dot when the stored
 * version name differs from the installed one and ConfigManager.isNeedUpdate is set. observe() and
 * initView() run in onViewCreated, so bindings exist before the visibility handler uses them.
 */
package team.opay.pay.pakistan.module.home.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.databinding.PakistanFragmentMeBinding
import team.opay.pay.pakistan.module.account.userinfo.AvatarDialog
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.MainViewModel
import team.opay.pay.pakistan.module.kyc.Kyc0Helper
import team.opay.pay.pakistan.module.kyc.Kyc1Helper
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.swarmfoundation.device.AuthUtil
import unnamed.AnalyticsTracker2
import unnamed.ConfigManager
import unnamed.DrawableIds2
import unnamed.MediaCalendarHelper
import unnamed.LoginManager
import unnamed.MeItemBean
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ViewClickUtils
import unnamed.ViewIds3
import unnamed.getBaseUrl
import unnamed.getOrNull
import unnamed.putStringPreference
import unnamed.toLocalPhone

/**
 * 我的
 */
@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<PakistanFragmentMeBinding>(), View.OnClickListener {

    private val mainViewModel by lazyViewModel<MainViewModel>()
    /**
     * Scoped to this fragment; its meConfigList supplies the middle block of entries in showItems
     * and drives every list rebuild.
     */
    private val viewModel by viewModels<BusinessConfigViewModel>()

    private val adapter by lazy { MeAdapter() }

    /**
     * Every item is navigated first; analytics fire only for the four matched actions, so
     * feedback, FAQ and config-supplied entries only navigate.
     */
    private fun itemClick(context: Context, it: MeItemBean) {
        HomeNavigator.navigate(context, it.operate, null)
        val operate = it.operate
        when {
            operate == Service.TRAD_HISTORY.action -> {
                AnalyticsTracker2.trackEvent("app_me_transactions_click")
            }
            operate == Service.BANK_CARD_AND_ACCOUNT.action -> {
                AnalyticsTracker2.trackEvent("app_me_bank_cards_click")
            }
            operate == Service.CUSTOM_SERVICE.action -> {
                AnalyticsTracker2.trackEvent("app_me_customer_service_click")
            }
            operate == Service.SETTINGS.action -> {
                AnalyticsTracker2.trackEvent("app_me_settings_click")
                // Storing the installed version makes showSetRedPrompt see a match and hide the
                // dot; a null version name is stored as empty, which still counts as unseen.
                val versionName = AuthUtil.getVersionName(this.context).orEmpty()
                //保存数据到缓存
                putStringPreference(SettingsStore.prefs, "key_version_red_point_version", versionName)
                showSetRedPrompt()
            }
        }
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        initView()
    }

    private fun observe() {
        viewModel.meConfigList.observe(viewLifecycleOwner) {
            showItems()
        }
    }

    override fun onFragmentVisibilityChanged(visible: Boolean) {
        super.onFragmentVisibilityChanged(visible)
        OLogger.info("MeFragment", "visible: $visible")
        // Only the visible transition does work; hiding merely logs.
        if (visible) {
            AnalyticsTracker2.trackEvent("app_me_page_show")
            // detach from activity or not create view
            if (view == null) return
            reqItems(false)
            // The else-if chain sends at most one fetch: when the name is missing, when Kyc1Helper
            // is enabled and the level is not 1, or when the image cache is ready and the level is
            // not 2.
            if (needReqUserInfo()) {
                mainViewModel.fetchUserInfo()
            } else if (Kyc1Helper.enabled && SettingsStore.userKycLevel != 1) {
                mainViewModel.fetchUserInfo()
            } else if (MediaCalendarHelper.imageCacheReady && SettingsStore.userKycLevel != 2) {
                mainViewModel.fetchUserInfo()
            }
            // The label and avatar are drawn at once from cached settings, without waiting for the
            // fetch.
            showKyc()
            // A missing stored path becomes an empty string, and the placeholder drawable is set
            // for that load.
            val avatarPath = SettingsStore.prefs.getString("key_user_avatar", "")
            loadAvatar(avatarPath ?: "")
        }
    }

    private fun loadAvatar(avatarPath: String) {
        Glide.with(this)
            .load(avatarPath)
            .placeholder(DrawableIds2.pakistan_user_head_img)
            .dontAnimate()
            .into(binding.aivHead)
    }

    /**
     * Pull-to-refresh passes update=true; the spinner is stopped in showItems once meConfigList
     * emits.
     */
    private fun forceReqNet() {
        reqItems(true)
        mainViewModel.fetchUserInfo()
    }

    private fun reqItems(update: Boolean) {
        viewModel.getMeConfigBusiness(update)
    }

    private fun initView() {
        ViewClickUtils.setOnClick(this, binding.mineAccountInformation)
        binding.rvItems.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                itemClick(view.context, item)
            }
        }
        ViewClickUtils.setOnClick(this, binding.vUserInfo)
        ViewClickUtils.setOnClick(this, binding.aivHead)
        binding.swView.setOnRefreshListener { forceReqNet() }
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        LiveDataBus.userInfoEvent().observe(viewLifecycleOwner) {
            showUserInfo()
            showKyc()
        }
        // The first render uses cached data before any request returns.
        showUserInfo()
        showItems()
    }

    private fun needReqUserInfo(): Boolean {
        return SettingsStore.userName.isNullOrEmpty()
    }

    /**
     * The order is fixed: transactions (posType 1), then config items, customer service, the
     * feedback URL, the FAQ URL, and settings last (posType 2). With three config items the list
     * has eight entries. Without a context an empty list is set, and the refresh spinner stops
     * either way.
     */
    private fun showItems() {
        binding.swView.isRefreshing = false
        val ctx = context
        val list = mutableListOf<MeItemBean>()
        if (ctx != null) {
            list.add(
                MeItemBean(
                    iconLocal = DrawableIds2.pakistan_transactions,
                    name = ctx.getString(ResourceIds4.gpfkos8ocy),
                    operate = Service.TRAD_HISTORY.action,
                    posType = 1
                )
            )
            viewModel.meConfigList.value
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    list.addAll(it)
                }
            list.add(
                MeItemBean(
                    iconLocal = DrawableIds2.pakistan_customer_service,
                    name = ctx.getString(ResourceIds4.aZUCNIKGHD),
                    operate = Service.CUSTOM_SERVICE.action
                )
            )
            list.add(
                MeItemBean(
                    iconLocal = DrawableIds2.pakistan_ic_feedback,
                    name = ctx.getString(ResourceIds4.str_feedback),
                    operate = getBaseUrl() + "/feedback"
                )
            )
            list.add(
                MeItemBean(
                    iconLocal = DrawableIds2.pakistan_faq,
                    name = ctx.getString(ResourceIds4.mf4C9fHfWT),
                    operate = getBaseUrl() + "/faq"
                )
            )
            list.add(
                MeItemBean(
                    iconLocal = DrawableIds2.pakistan_settings,
                    name = ctx.getString(ResourceIds4.cAtkkbPZ3m),
                    operate = Service.SETTINGS.action,
                    posType = 2
                )
            )
        }
        // The list is replaced wholesale, so the red-dot flag must be reapplied to the new
        // settings item right after.
        adapter.setNewData(list)
        showSetRedPrompt()
    }

    /**
     * The dot shows only when the stored version is empty or differs, and an update is flagged.
     * For example, stored "1.2.0", installed "1.3.0" and isNeedUpdate true show the dot; after
     * tapping settings, stored equals installed and it hides.
     */
    private fun showSetRedPrompt() {
        var showSetRedPrompt = false
        val versionName = SettingsStore.prefs.getString("key_version_red_point_version", "") ?: ""
        if (versionName.isEmpty() || versionName != AuthUtil.getVersionName(context)) {
            showSetRedPrompt = true
        }
        val redPointEnable = showSetRedPrompt && ConfigManager.isNeedUpdate
        val data = adapter.data
        val indexOf =
            data.indexOfFirst { it.operate == Service.SETTINGS.action }
        // The flag is written on the item in place, then that row is redrawn.
        if (indexOf > -1) {
            data.getOrNull(indexOf)?.showRedPoint = redPointEnable
        }
        adapter.notifyItemChanged(indexOf)
    }

    private fun showUserInfo() {
        // Keeps the first two and last two characters and stars the rest. For example,
        // "03001234567" (11 chars) stars indices 2..8, giving "03*******67". Numbers of four
        // characters or fewer are shown as they are.
        var phone = toLocalPhone(SettingsStore.userPhone) ?: ""
        if (phone.length > 4) {
            val attrArr = CharArray(phone.length) {
                phone[it]
            }
            (2..attrArr.size - 3).forEach {
                attrArr[it] = '*'
            }
            phone = String(attrArr)
        }
        binding.tvUserPhone.text = phone
        binding.tvUserName.text = LoginManager.getDisplayName(context)
    }

    /**
     * Without a context nothing changes. A negative level shows the upgrade text in bold; zero or
     * above shows the level number, plus a trailing space, in bold italic.
     */
    private fun showKyc() {
        val ctx = context ?: return
        if (SettingsStore.userKycLevel < 0) {
            binding.mineAccountInformation.setRightText(getString(ResourceIds4.upgrade))
            binding.mineAccountInformation.binding.accountTvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD)
        } else {
            binding.mineAccountInformation.binding.accountTvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC)
            binding.mineAccountInformation.setRightText(ctx.getString(ResourceIds4.pakistan_lv, "${SettingsStore.userKycLevel} "))
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Only level -1 goes to the insufficient-KYC screen; every other level opens the account
        // web page.
        if (v.id == ViewIds3.mine_account_information) {
            AnalyticsTracker2.trackEvent("app_me_account_information_click")
            val kyc0RetentionShow = Kyc0Helper.isRetentionShown
            val ctx = context
            if (SettingsStore.userKycLevel == -1) {
                if (ctx != null) {
                    KycLevelInsufficient.start(ctx, null)
                }
            } else if (ctx != null) {
                CommonWebViewActivity.Launcher.openUrl(ctx, getBaseUrl() + "/account")
            }
        } else if (v.id == ViewIds3.v_user_info) {
            AnalyticsTracker2.trackEvent("app_me_detail_information_click")
            context?.apply {
                val intent = Intent(this, UserInfoActivity::class.java)
                // The intent carries the USERINFO action as its data URI and is limited to this
                // app's package.
                intent.data = Uri.parse(Service.USERINFO.action)
                intent.setPackage(packageName)
                startActivityForResult(
                    intent, 8881
                )
            }
        } else if (v.id == ViewIds3.aiv_head) {
            showAvatarDialog()
            AnalyticsTracker2.trackEvent("app_me_head_sculpture_click")
        }
    }

    private fun showAvatarDialog() {
        val dialog = AvatarDialog()
        // The dialog uses the activity's fragment manager, so nothing is shown if the fragment is
        // detached.
        activity?.supportFragmentManager?.apply {
            dialog.show(this, "me_fragment")
        }
    }

}
