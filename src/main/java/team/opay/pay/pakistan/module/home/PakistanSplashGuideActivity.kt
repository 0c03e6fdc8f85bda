/*
 * Welcome screen with a guide banner, an English/Urdu language switch and entry points to login
 * and register. onCreate builds the views, shows an update dialog when ConfigManager returns one,
 * and logs a page-show event. Picking a language saves it through LanguageViewModel, then
 * relaunches this activity and finishes, so the screen is rebuilt under the saved locale. Vertical
 * spacing is scaled by screen height against a 760 baseline.
 */
package team.opay.pay.pakistan.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.egypt.banner.Banner
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentSplashGuideBinding
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.register.RegisterActivity
import team.opay.pay.pakistan.module.home.adapter.GuideBean
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel
import unnamed.ConfigManager
import unnamed.EventTracker
import unnamed.GuideBannerAdapter
import unnamed.getScreenHeight
import unnamed.onDebounceClick
import java.util.Locale

@AndroidEntryPoint
class PakistanSplashGuideActivity : Hilt_PakistanSplashGuideActivity<PakistanFragmentSplashGuideBinding>() {
    private val vm: LanguageViewModel by viewModels()
    /**
     * The banner's built-in indicator is removed, and the layout's vBigIndicator, marked not
     * attached, is set before create() and the adapter. If the view is not found, the whole setup
     * is skipped.
     */
    private fun initBannerView() {
        val images = mutableListOf<GuideBean>()
        images.add(
            GuideBean(
                getString(R.string.tV0TfM2iQ8),
                getString(R.string.ZDKxh8qjbJ),
                R.drawable.pakistan_splash_guide1
            )
        )
        findViewById<Banner<GuideBean, GuideBannerAdapter>>(R.id.splashBanner)?.apply {
            val indicator = binding.vBigIndicator
            removeIndicator()
            indicator.indicatorConfig.attachToBanner = false
            setIndicator(indicator)
            create()
            setAdapter(GuideBannerAdapter(ArrayList(images)))
        }
    }


    private fun initLanguage(){
        selectLanguage(LanguageManager.getCurrentLocale())
        // Both language handlers are identical apart from the locale they save.
        binding.tvEn.onDebounceClick {
            val locale = LanguageManager.englishLocale
            selectLanguage(locale)
            LanguageManager.saveLanguage(locale,vm)
            EventTracker.trackEventWithStatistics("app_settings_langguage_click", "app_welcome_langguage_click" to locale.language)
            startActivity(
                Intent(
                    this@PakistanSplashGuideActivity,
                    PakistanSplashGuideActivity::class.java
                )
            )
            finish()
        }

        binding.tvPa.onDebounceClick {
            val locale = LanguageManager.urduLocale
            selectLanguage(locale)
            LanguageManager.saveLanguage(locale,vm)
            EventTracker.trackEventWithStatistics("app_settings_langguage_click", "app_welcome_langguage_click" to locale.language)
            startActivity(
                Intent(
                    this@PakistanSplashGuideActivity,
                    PakistanSplashGuideActivity::class.java
                )
            )
            finish()
        }
    }
    /**
     * Only language codes are compared, so country variants still match. A locale that is neither
     * English nor Urdu leaves both options unselected.
     */
    private fun selectLanguage(locale: Locale) {
        binding.tvEn.isSelected = locale.language == LanguageManager.englishLocale.language
        binding.tvPa.isSelected = locale.language == LanguageManager.urduLocale.language
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // obtainUpdateDialog(false) may return null, in which case no dialog is shown.
        ConfigManager.getInstance().obtainUpdateDialog(false)?.show(this.supportFragmentManager, "update")
        EventTracker.trackEventWithStatistics("app_welcome_page_show")
    }
    private fun initView(){
        initLanguage()
        initBannerView()

        // Welcome text and indicator get top margins, while the buttons get bottom margins, all
        // scaled to screen height.
        topMargin(96,binding.tvWelcome)
        topMargin(24,binding.vBigIndicator)
        topMargin(40,binding.tvLogin,false)
        topMargin(24,binding.tvRegister,false)


        binding.tvRegister.setOnClickListener {
            EventTracker.trackEventWithStatistics("app_welcome_register_button_click")
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.tvLogin.setOnClickListener {
            EventTracker.trackEventWithStatistics("app_welcome_login_button_click")
            startActivity(Intent(this, LoginActivity::class.java))

        }
    }


    override fun needContainer() = false

    /**
     * scale = screenHeight / 760. For example, a 1520 px screen gives 2.0, so topMargin(96, v)
     * sets 192 px, with fractions truncated. Passing false writes bottomMargin instead. The cast
     * requires the parent to use MarginLayoutParams.
     */
    private fun topMargin(i:Int,view: View,isTop:Boolean = true){
        val scale = getScreenHeight(view.context)/760f
        val marginI = scale*i
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if(isTop){
                topMargin = marginI.toInt()
            }else{
                bottomMargin = marginI.toInt()
            }
        }
    }
}
