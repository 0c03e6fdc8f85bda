/*
 * Builds a screen from a view binding and can stack a title bar, a hidden empty/error view and a
 * hidden loading view over the content with addContentView, each offset below the bar. onCreate
 * creates the views first and then applies the subclass title bar and empty-view settings. It then
 * calls initVariables, subscribes to view-model loading states and calls loadData, so subclass
 * hooks run after the views exist. A saved-state flag makes back presses and key events do nothing
 * between saving state or stopping and the next start. Open getters that return null leave the
 * matching setting untouched.
 */
package team.opay.pay.pakistan.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import team.opay.core.common.android.noOpAction
import team.opay.olog.OLogger
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar
import team.opay.pay.pakistan.widget.viewbind.ViewBindingUtil
import unnamed.BaseActivity3
import unnamed.BaseViewModel
import unnamed.BindingHolder
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.LoadingHost
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.dpToPxInt

abstract class InjectableActivity<VB : ViewBinding> : BaseActivity3(), LoadingHost {
    private val bindingHolder = BindingHolder<VB>()
    /**
     * Throws if read before setContentWithBinding or setContentViewWithBinding has filled the
     * holder during onCreate.
     */
    open val binding: VB
        get() = bindingHolder.value
            ?: throw UninitializedPropertyAccessException("lateinit property _binding has not been initialized")

    /**
     * True from onSaveInstanceState or onStop until the next onStart, onResume or end of onCreate;
     * while true, onBackPressed and onKeyDown swallow input.
     */
    private var mStateSaved = false
    /**
     * These three stay null unless needContainer() (and, for the bar and empty view, their own
     * flags) are true, so show, hide and empty-view calls then do nothing.
     */
    private var mTitleBar: PakistanActionBar? = null
    private var mLoadingView: PulseLoaderView? = null
    private var emptyViewNew: PakistanEmptyView? = null

    /**
     * The loadingState of this model, and of each model in getMoreViewModels, shows or hides the
     * loading view; null means nothing is observed.
     */
    open fun getViewModel(): LoadingViewModel? = null
    open fun getMoreViewModels(): ArrayList<LoadingViewModel>? = null

    // titleBar，默认显示actionBar
    open fun needTitleBarView() = true

    open fun clickRightAction() {}

    open fun onActionBarBack() {
        onBackPressed()
    }

    open fun getTitleBarView(): PakistanActionBar? = mTitleBar
    /**
     * Values passed to getColor are color resource ids; getTitleBarRightSize is passed to
     * setActionTextSize unchanged.
     */
    open fun getTitleBarText(): Int? = null
    open fun getTitleBarColor(): Int? = null

    open fun getTitleBarRightText(): Int? = null
    open fun getTitleBarRightImage(): Int? = null
    open fun getTitleBarRightColor(): Int? = null
    open fun getTitleBarRightSize(): Int? = null

    open fun getTitleBarBackgroundColor(): Int? = null

    /**
     * Defaults to ColorRes.black; return null to keep the bar's own left button color.
     */
    open fun getLeftActionColor(): Int? = ColorRes.black

    //loadingView，默认显示
    open fun needContainer() = true

    open fun getLoadingView(): PulseLoaderView? = mLoadingView
    /**
     * Taken in dp and added to the title bar height in initLoadingView.
     */
    open fun getLoadingViewMarginTop(): Int? = null

    // emptyViewLayout，默认显示
    open fun needEmptyOrErrorView() = true
    open fun getEmptyOrErrorViewLayout(): PakistanEmptyView? = emptyViewNew
    open fun getEmptyViewPaddingTop(): Int? = null
    open fun getEmptyViewMarginTop(): Int? = null

    /**
     * Computed once on first use and shared as the top offset for the content, loading and empty
     * views, so they all start below the bar.
     */
    private val actionBarHeight by lazy { ToastUtils.actionBarHeight(this) }

    fun isFinished(): Boolean = isDestroyed || isFinishing

    override fun onBackPressed() {
        // Back is ignored while state is saved, or when ViewUtils.isTopActivity(this) returns
        // true.
        if (mStateSaved || ViewUtils.isTopActivity(this)) {
            noOpAction()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        OLogger.error("InjectableActivity", "onDestroy---${this.javaClass.simpleName}")
    }

    open fun initVariables(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    /**
     * Retry from the empty view: hides that view, then reloads.
     */
    open fun clickRetryRefresh() {
        hideEmptyOrErrorView()
        loadData()
    }

    /**
     * setContentView replaces the content first, and addContentView then stacks the bar on top
     * with the same height as the content's top margin, so the two don't overlap.
     */
    private fun initContainerView() {
        val containerView = setContentWithBinding(this)
        containerView.apply {
            val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
            // Example: with a 56 px bar the content starts 56 px down; without a title bar it
            // starts at 0.
            layoutParams.topMargin = if (needTitleBarView()) actionBarHeight else 0
            setContentView(this, layoutParams)
        }

        if (needTitleBarView()) {
            View.inflate(this, LayoutIds.pakistan_common_title, null).apply {
                mTitleBar = this.findViewById(ViewIds3.actionBar)
                addContentView(this, ViewGroup.LayoutParams(-1, actionBarHeight))
            }
        }
    }

    private fun initCustomTitleBarLayout() {
        if (needTitleBarView()) {
            // Labelled so the nested apply blocks, where this is the Int value, can still reach
            // the bar.
            getTitleBarView()?.apply actionBar@{
                this.setNavigationOnClickListener {
                    onActionBarBack()
                }
                getTitleBarText()?.let {
                    this.setTitle(it)
                }
                getTitleBarColor()?.apply {
                    this@actionBar.setTitleColor(getColor(this))
                }
                getTitleBarRightColor()?.apply {
                    this@actionBar.setActionTextColor(getColor(this))
                }
                getTitleBarRightSize()?.apply {
                    this@actionBar.setActionTextSize(this)
                }
                getTitleBarRightImage()?.apply {
                    PakistanActionBar.setActionButtonResource(this@actionBar, this)
                }
                getTitleBarBackgroundColor()?.let {
                    this.setBackgroundColor(getColor(it))
                }
                // Setting right text also wires its click to clickRightAction.
                getTitleBarRightText()?.apply {
                    this@actionBar.setActionText(getString(this)) {
                        clickRightAction()
                    }
                }

                getLeftActionColor()?.let {
                    setLeftActionButtonColor(it)
                }
            }
        } else {
            // With no title bar, mTitleBar is never set, so this only hides a bar that an override
            // of getTitleBarView supplies.
            getTitleBarView()?.let {
                ViewUtils.hide(it)
            }
        }
    }

    private fun initCustomEmptyOrErrorLayout() {
        getEmptyOrErrorViewLayout()?.let { layout ->
            layout.setRefreshCallBack {
                 clickRetryRefresh()
            }
            getEmptyViewPaddingTop()?.apply {
                layout.setTopPadding(this)
            }
            getEmptyViewMarginTop()?.apply {
                val titleBarHeight = if (needTitleBarView()) actionBarHeight else 0
                // The margin changes only when the params are ConstraintLayout.LayoutParams;
                // otherwise the cast yields null and nothing happens. Example: 10 dp with a 56 px
                // bar gives 10.dpToPxInt() + 56.
                val layoutParams: ViewGroup.MarginLayoutParams? = layout.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.topMargin = this.dpToPxInt() + titleBarHeight
            }
        }
    }

    /**
     * Added after the content, so it draws over it; it starts GONE until a show method is called.
     */
    private fun initEmptyErrorView() {
        if (needEmptyOrErrorView()) {
            val topMargin = if (needTitleBarView()) actionBarHeight else 0
            emptyViewNew = PakistanEmptyView(this).apply {
                visibility = View.GONE
                val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
                layoutParams.topMargin = topMargin
                addContentView(this, layoutParams)
            }
        }
    }

    /**
     * Added last, so it sits above the empty view. Example: a 56 px bar and a 20 dp margin give 56
     * + 20.dpToPxInt().
     */
    private fun initLoadingView() {
        val topMargin = if (needTitleBarView()) actionBarHeight else 0
        val marginTop = getLoadingViewMarginTop()
        val finalTopMargin = if (marginTop != null) {
            (topMargin + marginTop.dpToPxInt())
        } else {
            topMargin
        }
        mLoadingView = PulseLoaderView(this).apply {
            this.visibility = View.GONE
            val layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
            layoutParams.topMargin = finalTopMargin
            addContentView(this, layoutParams)
        }
    }

    /**
     * Every observed model drives the same single loading view, so the latest emission from any of
     * them decides whether it is visible.
     */
    private fun observeLiveData() {
        getViewModel()?.apply {
            loadingState?.apply {
                ViewUtils.observe(this@InjectableActivity, this) { show ->
                    if (show) {
                        getLoadingView()?.let {
                            ViewUtils.show(it)
                        }
                    } else {
                        getLoadingView()?.let {
                            ViewUtils.hide(it)
                        }
                    }
                }
            }
        }
        getMoreViewModels()?.apply {
            forEach {
                it.loadingState.apply {
                    ViewUtils.observe(this@InjectableActivity, this) { show ->
                        if (show) {
                            getLoadingView()?.let {
                                ViewUtils.show(it)
                            }
                        } else {
                            getLoadingView()?.let {
                                ViewUtils.hide(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Views must exist before the title bar and empty-view settings run, and both must run before
     * initVariables and loadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this.needContainer()) {
            initContainerView()
            initEmptyErrorView()
            initLoadingView()
        } else {
            // The binding root becomes the whole content, so no title bar, loading view or empty
            // view is created.
            setContentViewWithBinding(this)
        }

        initCustomTitleBarLayout()
        initCustomEmptyOrErrorLayout()
        initVariables(savedInstanceState)
        observeLiveData()
        loadData()
        mStateSaved = false
    }

    /**
     * Only inflates; initContainerView attaches the root with its own margin params.
     */
    open fun setContentWithBinding(context: Activity): View {
        bindingHolder.value = ViewBindingUtil.inflateBinding(context, context.layoutInflater)
        return binding.root
    }

    open fun setContentViewWithBinding(context: Activity): View {
        bindingHolder.value = ViewBindingUtil.inflateBinding(context, context.layoutInflater)
        context.setContentView(binding.root)
        return binding.root
    }

    override fun showLoading(show: Boolean) {
        getLoadingView()?.apply {
            ViewUtils.show(this)
        }
    }

    /**
     * Works only when a loading view exists.
     */
    open fun hideLoading() {
        getLoadingView()?.apply {
            ViewUtils.hide(this)
        }
    }

    /**
     * False when there is no loading view.
     */
    fun isLoadingShow() = getLoadingView()?.run {
        visibility == View.VISIBLE
    } ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mStateSaved = true
    }

    override fun onResume() {
        super.onResume()
        mStateSaved = false
    }

    override fun onStart() {
        super.onStart()
        mStateSaved = false
    }

    override fun onStop() {
        super.onStop()
        mStateSaved = true
    }

    /**
     * While state is saved, every key press is reported as handled and not passed on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            mStateSaved -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    open fun showErrorView(msg: String = "", showRetry: Boolean){
        getEmptyOrErrorViewLayout()?.showError(msg, showRetry)
    }

    /**
     * A null or empty message shows the no-data state; otherwise the message and retry flag go to
     * showEmpty.
     */
    open fun showEmptyView(msg: String? = "", showRetry: Boolean = false){
        if(msg.isNullOrEmpty()){
            getEmptyOrErrorViewLayout()?.showNoData()
        }else{
            getEmptyOrErrorViewLayout()?.showEmpty(msg, showRetry)
        }
    }

    /**
     * Delegates to androidx viewModels, so the model is scoped to this activity.
     */
    inline fun <reified T : BaseViewModel> lazyViewModel(): Lazy<T> = viewModels()

    /**
     * Passes hide straight to ViewUtils.setVisibleOrHide; clickRetryRefresh calls this with the
     * default false.
     */
    open fun hideEmptyOrErrorView(hide: Boolean = false) {
        getEmptyOrErrorViewLayout()?.apply {
            ViewUtils.setVisibleOrHide(this, hide)
        }
    }
}
