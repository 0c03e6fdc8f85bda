/*
 * A base fragment that builds its view from a view binding and, unless `needContainer()` is false,
 * adds a title bar, a hidden empty/error view and a hidden loading view into that root view.
 * `onCreate` subscribes to each `LoadingViewModel` from `getViewModels()`, so `loadingState` true
 * shows the loader and false hides it. `onCreateView` builds the views, and `onViewCreated` then
 * runs `initVariables`, styles the title bar, wires retry to `clickRetryRefresh` and calls
 * `loadData` unless lazy loading is on. Subclasses configure all of this by overriding the open
 * hooks, where null means "leave as is".
 */
package team.opay.pay.pakistan.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import team.opay.olog.OLogger
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate

import unnamed.ColorIds
import unnamed.LayoutIds
import unnamed.LoadingHost
import unnamed.LoadingViewModel
import unnamed.ViewIds
import unnamed.dpToPxInt
import unnamed.getActionBarHeight
import unnamed.hide
import unnamed.observe
import unnamed.setHidden
import unnamed.show

abstract class BaseInjectFragment<VB : ViewBinding> : BaseFragment(), LoadingHost {

    /**
     * Holds the binding; `binding` is only usable after `createViewWithBinding` has run through
     * this delegate.
     */
    private val delegate = FragmentBindingDelegate<VB>()

    val baseActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    /**
     * For example, a subclass named `HomeFragment` gets the tag "debug_HomeFragment".
     */
    val TAG = "debug_${this.javaClass.simpleName}"

    /**
     * While false, `onViewCreated` calls `loadData` right away.
     */
    private var isSupportLazyLoad = false

    /**
     * The model is scoped to the activity, so fragments of the same activity share one instance.
     */
    inline fun <reified VM : ViewModel> lazyViewModel(): Lazy<VM> {
        return activityViewModels()
    }

    /**
     * Read once in `onCreate`, before any view exists, so the list must not depend on the view or
     * binding.
     */
    open fun getViewModels(): ArrayList<LoadingViewModel>? {
        return null
    }

    /** 是否需要添加 container */
    open fun needContainer() = true

    /** 是否需要标题栏 */
    open fun needTitleBarView() = true

    /** 是否使用 PakistanEmptyView 管理空/错误视图 */
    open fun needEmptyOrErrorView() = true

    /**
     * contentView 距离标题栏的 margin top
     */
    open fun getContentMarginTop(): Int? {
        return null
    }

    /** 标题栏标题 */
    open fun getTitleBarText(): Int? {
        return null
    }

    /** 标题栏最右边文字 */
    open fun getTitleBarRightText(): Int? {
        return null
    }

    /** 标题文字颜色 */
    open fun getTitleBarColor(): Int? {
        return null
    }

    open fun getTitleBarRightColor(): Int? {
        return null
    }

    open fun getTitleBarBackgroundColor(): Int? {
        return null
    }

    /** 标题栏最右边图片 id */
    open fun getTitleBarRightImage(): Int? {
        return null
    }

    /**
     * Unlike the other hooks, this defaults to black, so the left button is tinted unless a
     * subclass returns null.
     */
    open fun getLeftActionColor(): Int? {
        return ColorIds.black
    }


    /**
     * Set only when the title bar is inflated in `initContainerView`, so it stays null otherwise.
     */
    private var mTitleBar: PakistanActionBar? = null

    open fun getTitleBarView(): PakistanActionBar? {
        return mTitleBar
    }

    private var mEmptyViewNew: PakistanEmptyView? = null

    open fun getEmptyOrErrorViewLayout(): PakistanEmptyView? {
        return mEmptyViewNew
    }

    /** 加载空布局距离标题栏的 margin top */
    open fun getEmptyViewMarginTop(): Int? {
        return null
    }

    /** 加载空布局PaddingTop */
    open fun getEmptyViewPaddingTop(): Int? {
        return null
    }

    /** 加载中 view */
    private var mLoadingView: PulseLoaderView? = null

    /** 加载中 view */
    open fun getLoadingView(): PulseLoaderView? {
        return mLoadingView
    }

    /** 加载布局距离标题栏的 margin top */
    open fun getLoadingViewMarginTop(): Int? {
        return null
    }

    /**
     * Computed once, on first use during `onCreateView`: the theme's action bar height, or 56dp in
     * pixels if there is no context.
     */
    private val actionBarHeight by lazy {
        context?.getActionBarHeight() ?: 56.dpToPxInt()
    }

    /**
     * 创建view
     */
    open fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        // Open so a subclass can supply its own view, but then `binding` is only set if it still
        // goes through `delegate`.
        return delegate.createView(fragment, inflater, container)
    }

    /**
     * 获取binding
     */
    open val binding: VB
        get() = delegate.binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered per fragment instance, not per view; the handler reaches the loader through
        // the null-safe `getLoadingView()`, so events before the views exist do nothing.
        observeLiveData()
    }

    private fun observeLiveData() {
        getViewModels()?.forEach {
            observe(it.loadingState) { show ->
                if (show)
                    // `showLoading` ignores its `sync` argument here.
                    showLoading(false)
                else
                    hideLoading()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With no container, none of the title, empty or loading views is created, so their
        // getters return null and the show/hide helpers do nothing.
        return if (needContainer()) {
            initContainerView(container).also { viewContainer ->
                initEmptyErrorView(viewContainer)
                // The loading view is added after the empty view, so as the later child it is
                // drawn above it.
                initLoadingView(viewContainer)
            }
        } else {
            createViewWithBinding(this, inflater, container)
        }
    }

    /**
     * 添加contentView
     */
    private fun initContainerView(container: ViewGroup?): ViewGroup? {
        val contentView = createViewWithBinding(this, layoutInflater, container)
        val containerView = contentView as? ViewGroup

        if (needTitleBarView()) {
            // Inflated with no parent, so it has no layout params; its full width and action bar
            // height are given in `addView` below.
            val titleView = View.inflate(container?.context, LayoutIds.pakistan_common_title, null)
            mTitleBar = titleView.findViewById(ViewIds.actionBar)
            containerView?.apply {
                addView(titleView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeight))
                // After the title is inserted at index 0, the layout's original first child is at
                // index 1; only that child is moved below the title.
                val childView = getChildAt(1)
                if (childView != null) {
                    if (childView.id == View.NO_ID) {
                        // `ConstraintSet.connect` needs a real id for the child.
                        childView.id = View.generateViewId()
                    }
                    (childView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // For example, a hook value of 8 gives 8dp in pixels; null gives 0.
                        topMargin = getContentMarginTop()?.dpToPxInt() ?: 0
                    }
                    ConstraintSet().apply {
                        // With force id off, `clone` tolerates other children that have no id.
                        isForceId = false
                        // The root of the layout must be a ConstraintLayout when a title bar is
                        // used, since this is a hard cast.
                        val layout = containerView as ConstraintLayout
                        clone(layout)
                        // content view sits below the title bar
                        connect(childView.id, ConstraintSet.TOP, ViewIds.actionBar, ConstraintSet.BOTTOM)
                        applyTo(layout)
                    }
                }
            }
        }

        return contentView as? ViewGroup
    }


    /**
     * Runs before the title bar and empty view are set up, so hooks can use values set here.
     */
    open fun initVariables(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables(savedInstanceState)
        initCustomTitleBarLayout()
        initCustomEmptyOrErrorLayout()
        if (!isSupportLazyLoad()) {
            loadData()
        }
        OLogger.log("BaseInjectFragment", "onViewCreated---${javaClass.simpleName}------${this}")
    }

    /**
     * 重新设置emptyOrErrorViewLayout
     */
    private fun initCustomEmptyOrErrorLayout() {
        getEmptyOrErrorViewLayout()?.apply {
            getEmptyViewPaddingTop()?.let {
                setTopPadding(it)
            }
            getEmptyViewMarginTop()?.let {
                // This replaces the margin set when the view was created, so the title height is
                // added again: for a hook value of 16 with a title bar, the margin is 16dp in
                // pixels plus `actionBarHeight`.
                val titleMarginTop = if (needTitleBarView()) actionBarHeight else 0
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = it.dpToPxInt() + titleMarginTop
            }
            // Retry goes through `clickRetryRefresh`, which hides this view and calls `loadData`.
            setRefreshCallBack {
                clickRetryRefresh()
            }
        }
    }


    private fun initCustomTitleBarLayout() {
        if (needTitleBarView()) {
            getTitleBarView()?.apply {
                // Routed through `onFragmentBackPressed` so subclasses can intercept navigation.
                setNavigationOnClickListener {
                    onFragmentBackPressed()
                }
                getTitleBarText()?.let {
                    setTitle(it)
                }

                getTitleBarColor()?.let {
                    // These hooks return color resource ids, resolved here, while the left action
                    // color below is passed to the bar as is.
                    setTitleColor(context.getColor(it))
                }

                getTitleBarRightColor()?.let {
                    setActionTextColor(context.getColor(it))
                }

                getTitleBarBackgroundColor()?.let {
                    setBackgroundColor(context.getColor(it))
                }

                getTitleBarRightText()?.let {
                    // The hook returns a string resource id, and taps call `clickRightAction`.
                    setActionText(getString(it)) {
                        clickRightAction()
                    }
                }

                getTitleBarRightImage()?.let {
                    PakistanActionBar.setActionButtonResource(this, it)
                }
                getLeftActionColor()?.let {
                    setLeftActionButtonColor(it)
                }
            }
        } else
            getTitleBarView()?.hide()
    }

    open fun clickRightAction() {

    }

    /**
     * 初始化空/错误提示view
     */
    private fun initEmptyErrorView(container: ViewGroup?) {
        // Starts as GONE and only appears through `showErrorView` or `showEmptyView`.
        if (needEmptyOrErrorView() && container != null) {
            PakistanEmptyView(container.context)
                .also {
                    it.visibility = View.GONE
                    mEmptyViewNew = it
                    it.id = View.generateViewId()
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.topMargin = actionBarHeight
                    container.addView(it, layoutParams)
                }
        }
    }

    /**
     * 初始化 Loading View
     */
    private fun initLoadingView(container: ViewGroup?) {
        // For example, with a title bar and a hook value of 20, the margin is `actionBarHeight`
        // plus 20dp in pixels.
        fun getMarginTop(): Int {
            val titleMarginTop = if (needTitleBarView()) actionBarHeight else 0
            return titleMarginTop + (getLoadingViewMarginTop()?.dpToPxInt() ?: 0)
        }

        val marginTop = getMarginTop()
        // Created whenever there is a container, whatever `needEmptyOrErrorView` returns.
        container?.apply {
            PulseLoaderView(context).also {
                it.visibility = View.GONE
                mLoadingView = it
                it.id = View.generateViewId()
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.topMargin = marginTop
                addView(it, layoutParams)
            }
        }
    }

    /**
     * fragment内的返回键
     */
    open fun onFragmentBackPressed() {
        baseActivity?.onBackPressed()
    }

    open fun showErrorView(message: String = "", allowRetry: Boolean) {
        getEmptyOrErrorViewLayout()?.apply {
            showError(message, allowRetry)
        }
    }

    open fun showEmptyView(message: String? = "", show: Boolean = false) {
        // A null or empty message shows the no-data state, and `show` is then not used.
        if (!message.isNullOrEmpty()) {
            getEmptyOrErrorViewLayout()?.showEmpty(message, show)
        } else
            getEmptyOrErrorViewLayout()?.showNoData()
    }

    open fun hideEmptyOrErrorView(isAnimator: Boolean = false) {
        getEmptyOrErrorViewLayout()?.setHidden(isAnimator)
    }

    open fun isLoadingShow(): Boolean {
        // False when no loading view exists.
        return getLoadingView()?.let { it.visibility == View.VISIBLE } ?: false
    }

    override fun showLoading(sync: Boolean) {
        getLoadingView()?.show()
    }

    open fun hideLoading() {
        getLoadingView()?.hide()
    }

    /**
     * Open, so a subclass can override this directly instead of calling `setSupportLazyLoad`.
     */
    open fun isSupportLazyLoad(): Boolean {
        return isSupportLazyLoad
    }

    open fun setSupportLazyLoad(lazyLoad: Boolean) {
        this.isSupportLazyLoad = lazyLoad
    }

    /**
     * 加载数据
     */
    open fun loadData() {

    }

    /**
     * 空布局、错误布局 重试
     *
     */
    public open fun clickRetryRefresh() {
        // Hidden without animation before reloading, so a new empty or error state can replace it.
        hideEmptyOrErrorView(false)
        loadData()
    }

    fun isFinished(): Boolean {
        val currentActivity = activity
        // True when there is no activity, the fragment is detached, or the activity is destroyed
        // or finishing; use it to guard async callbacks that touch the UI.
        return currentActivity == null || isDetached || currentActivity.isDestroyed || currentActivity.isFinishing
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        OLogger.log("BaseInjectFragment", "onActivityCreated---${javaClass.simpleName}------$this")
    }

    override fun onDestroy() {
        super.onDestroy()
        OLogger.log("BaseInjectFragment", "onDestroy---${javaClass.simpleName}------$this")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        OLogger.log("BaseInjectFragment", "onDestroyView---${javaClass.simpleName}------$this")
    }

}
