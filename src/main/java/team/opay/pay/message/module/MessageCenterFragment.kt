/*
 * Shows the message list in a RecyclerView and keeps it reloaded. Every resume shows the progress
 * bar and calls getToken. getToken loads the list at once when a sign token is stored; otherwise
 * it starts a fetch through MessageMainControl, unless one is already running, and loads after
 * that fetch succeeds. loadData builds a NoticeRequestV2 from preferences and generator fields and
 * enqueues it. The result reaches onNoticeResult through a LiveData that MessageListSaver fills.
 * onNoticeResult refills the shared noticeDataSource, or switches the adapter to the empty or
 * error view. Loads are also triggered by a NoticeEvent on EventBus (registered from onCreate to
 * onDestroy), by the sign-token callback (registered from onViewCreated to onDestroyView) and by
 * the retry views.
 */
package team.opay.pay.message.module

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.TimeZone

import org.greenrobot.eventbus.ThreadMode

import team.opay.pay.message.api.SignTokenInitCallback
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.message.net.Repository
import team.opay.pay.message.net.Status
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.data.IUserDataGenerator

import unnamed.AppExecutors
import unnamed.AppPreferences
import unnamed.BootstrapTask
import org.greenrobot.eventbus.EventBus
import unnamed.ImageEngine
import unnamed.LanguageConfig
import unnamed.LayoutRes
import unnamed.MessageCenterViewModel
import unnamed.MessageListData
import unnamed.MessageListSaver
import unnamed.NoticeEvent
import unnamed.MessageItem
import unnamed.NoticeRequest
import unnamed.NoticeRequestV2
import unnamed.NotificationChecker
import unnamed.ResultData
import unnamed.RetrofitProvider
import unnamed.ServiceCache
import unnamed.ServiceHub
import unnamed.SignTokenInitCallbackRegistry
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewIds2
import unnamed.trackEvent

class MessageCenterFragment : Fragment(), SignTokenInitCallback {
    /**
     * 时区
     */
    private val timeZone: TimeZone by lazy {
        // If the LanguageConfig service is absent or returns null, the device default time zone is
        // used; the value is read once and handed to the adapter.
        ServiceCache.getService<LanguageConfig>()?.timeZone() ?: TimeZone.getDefault()
    }

    private val noticeViewModel: MessageCenterViewModel by lazy {
        ViewModelProvider(this).get(MessageCenterViewModel::class.java)
    }
    /**
     * The adapter receives this same list instance both in its constructor and in setNewData, so
     * it is refilled in place rather than replaced.
     */
    private val noticeDataSource = mutableListOf<MessageItem>()
    /**
     * All four lateinit views are assigned in initRecycleView from onViewCreated; getToken and
     * onNoticeResult read them and would throw before then.
     */
    private lateinit var noticeAdapter: MessageCenterFragmentAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceCache.getService<LanguageConfig>()
        EventBus.getDefault().register(this)
        if (context != null) {
            trackEvent("message_center_list_show")
        }
        // Cleared on every creation of this fragment.
        AppPreferences().isFirstLoad = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.message_all_notices_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        requireView().findViewById<ConstraintLayout>(ViewIds2.cl_goto_msg_setting).setOnClickListener {
            ImageEngine.openNotice(context)
            trackEvent("notice_page_open_button_click")
        }

        // Removed again in onDestroyView, so the callback never calls loadData after the view has
        // gone.
        SignTokenInitCallbackRegistry.registerCallback(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from the settings screen reloads the list and
        // refreshes the banner.
        getToken()
        val fragmentContext = context
        // A missing context counts as disabled and shows the banner; below API 24 notifications
        // count as enabled and the banner is hidden.
        val notificationEnabled = if (fragmentContext == null) {
            false
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                val checker = NotificationChecker(fragmentContext)
                checker.isEnabled
            } else {
                true
            }
        }
        requireView().findViewById<ConstraintLayout>(ViewIds2.cl_goto_msg_setting)?.run {
            visibility = if (notificationEnabled) View.GONE else View.VISIBLE
        }
    }

    private fun getToken() {
        // The bar stays visible until onNoticeResult or the fetch-failure lambda hides it.
        requireView().findViewById<ConstraintLayout>(ViewIds2.progressBar).visibility = View.VISIBLE
        if (AppPreferences().getSignToken().isEmpty()) {
            // While a fetch is already loading, no second one starts here; onSignTokenInitialized
            // is the other route to loadData.
            if (!MessageMainControl.isSignTokenLoading) {
                context?.run {
                    val generator: IUserDataGenerator? =
                        ServiceHub.getService(ICombinationDataGenerator::class.java)

                    val phone: String? = generator?.phone()
                    // The first lambda shows errorView and hides the progress bar, but only while
                    // the activity is neither finishing nor destroyed. The trailing lambda queues
                    // BootstrapTask(this, 3) on networkIO and then loads the list.
                    MessageMainControl.fetchSignToken(this, phone, {
                        if (activity != null && activity?.isDestroyed != true && activity?.isFinishing != true) {
                            noticeAdapter.setEmptyView(errorView)
                            requireView().findViewById<ConstraintLayout>(ViewIds2.progressBar)?.visibility =
                                View.GONE
                        }
                    }) {
                        AppExecutors().networkIO.execute(BootstrapTask(this, 3))
                        loadData()
                    }
                }
            }
        } else {
            loadData()
        }
    }

    /**
     * ThreadMode.MAIN is required because loadData registers a LiveData observer, which must
     * happen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(noticeEvent: NoticeEvent) {
        // a new notice arrived: reload the list
        loadData()
    }

    /**
     * 初始化RecycleView列表
     */
    private fun initRecycleView() {
        recyclerView = requireView().findViewById(ViewIds2.all_notice_refresh_recycle_view)
        // The parent supplies layout params without attaching, since the adapter decides when
        // these views appear.
        notDataView =
            layoutInflater.inflate(LayoutRes.message_item_empty_list, recyclerView.parent as ViewGroup, false)
        // Retry goes through getToken, so a missing token is fetched again before the list
        // reloads.
        notDataView.setOnClickListener {
            getToken()
        }
        errorView = layoutInflater.inflate(
            LayoutRes.message_loading_error_view, recyclerView.parent as ViewGroup, false
        )
        errorView.findViewById<TextView>(ViewIds2.message_try_again).setOnClickListener {
            getToken()
        }
        errorView.findViewById<TextView>(ViewIds2.message_home).setOnClickListener {
            // Assumes the context is the host Activity and finishes it.
            context?.run {
                (this as Activity).finish()
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        noticeAdapter = MessageCenterFragmentAdapter(
            LayoutRes.message_fragment_notice_center_item, noticeDataSource,
            recyclerView.context, timeZone
        )
        recyclerView.adapter = noticeAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SignTokenInitCallbackRegistry.removeCallback(this)
    }

    override fun onSignTokenInitialized(signToken: String) {
        loadData()
    }

    fun loadData() {
        context?.run {
            // makes sure the view model exists before the notices are requested
            noticeViewModel
            val noticeRequest = NoticeRequest(AppPreferences().getAppId())

            val generator = Repository.combinationDataGenerator

            // A null app id becomes "". Coordinates that are not numeric, such as "abc", parse to
            // null, and a null generator leaves every field it supplies null.
            val noticeRequestV2 = NoticeRequestV2(
                noticeRequest.getAppId() ?: "",
                AppPreferences().getPhone(), generator?.uid(),
                generator?.cityId(),
                generator?.cityName(),
                generator?.localCode(),
                generator?.versionCode(),
                generator?.versionName(),
                generator?.deviceId(),
                generator?.latitude()?.toDoubleOrNull(),
                generator?.longitude()?.toDoubleOrNull()
            )
            val messageApi = RetrofitProvider.getMessageApi(this)
            // Each call gets a fresh LiveData and observer, bound to viewLifecycleOwner so
            // delivery stops once the view is destroyed.
            val loadResult = MutableLiveData<ResultData<MessageListData>>()
            messageApi?.getMessageList(noticeRequestV2)?.enqueue(MessageListSaver(loadResult))
            loadResult.observe(viewLifecycleOwner, Observer { onNoticeResult(it) })
        }
    }

    private fun onNoticeResult(result: ResultData<MessageListData>) {
        when (result.status) {
            Status.SUCCESS -> {
                try {
                    // A non-null list replaces the contents in place; a null list leaves the old
                    // items untouched.
                    result.data?.messages?.let {
                        noticeDataSource.clear()
                        noticeDataSource.addAll(it)
                        noticeAdapter.setNewData(noticeDataSource)
                    }
                    // A null list gives null != false, which is true, and [] gives true != false;
                    // both choose notDataView, while a non-empty list gives false.
                    if (result.data?.messages?.isEmpty() != false) {
                        noticeAdapter.setEmptyView(notDataView)
                    }
                    requireView().findViewById<ConstraintLayout>(ViewIds2.progressBar)?.visibility =
                        View.GONE
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // errorView offers retry through getToken, or closing the activity.
            Status.ERROR -> {
                noticeAdapter.setEmptyView(errorView)
                requireView().findViewById<ConstraintLayout>(ViewIds2.progressBar)?.visibility =
                    View.GONE
            }
            // Any other status leaves the views and the progress bar as they are.
            Status.EMPTY -> {
                noticeAdapter.setEmptyView(notDataView)
                requireView().findViewById<ConstraintLayout>(ViewIds2.progressBar)?.visibility =
                    View.GONE
            }
            else -> Unit
        }
    }
}
