/*
 * Runs a full-screen rewards guide in three steps, each inflated into the same
 * binding.fragmentLayout FrameLayout. Each step's next button clears the container and inflates
 * the following step, so only one step's views are in the container at a time. Step one fills a
 * RewardAdapter with a title item, three task items and a view-all item. Step two shows ten coin
 * items in a five-span grid. Step three toggles between two view groups on its first press and
 * dismisses on the next. Every dismissal resets PakistanDialogQueueManager's status by passing it
 * an empty string.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import team.opay.core.common.base.BaseFullDialogFragment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanNewGuideDialogBinding
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import team.opay.pay.pakistan.module.home.reward.adapter.RewardAdapter
import team.opay.pay.pakistan.module.home.reward.adapter.RewardCoinAdapter
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean

import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.GridSpaceItemDecoration
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.RewardCoin
import unnamed.ViewBindingDelegate
import unnamed.ViewIds
import unnamed.SpanTextBuilder
import unnamed.DialogButtonClickListener
import unnamed.NewUserGuideClickListener
import unnamed.setClickListener

class NewUserGuideRewardsDialog : BaseFullDialogFragment() {

    /**
     * The delegate supplies the binding, and onCreateView returns its root, so the fragment's view
     * is whatever this delegate inflates.
     */
    private val binding: PakistanNewGuideDialogBinding by ViewBindingDelegate(
        this, PakistanNewGuideDialogBinding::class.java
    )
    private val adapter by lazy {
        RewardAdapter()
    }
    /**
     * The list is cleared before it is refilled in onViewCreated, so recreating the view does not
     * duplicate the five items.
     */
    private val beanList = arrayListOf<ActivityListRspBean>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val container = binding.fragmentLayout
            // With a non-null root, inflate attaches the layout to the container and returns the
            // container itself, so every later findViewById searches the whole container, not just
            // this step's layout.
            val layoutView = LayoutInflater.from(container.context)
                .inflate(LayoutIds.pakistan_layout_rewards_guide_first, container);

            val recycleView = layoutView.findViewById<RecyclerView>(ViewIds.recycle_view)
            recycleView.adapter = adapter

            val confirm = layoutView.findViewById<TextView>(ViewIds.btn_next)
            confirm.setClickListener {
                // The old step must be removed first: the next step reuses ids such as
                // recycle_view and btn_next, and findViewById on the container could otherwise
                // return this step's views.
                container.removeAllViews()
                addNewUserSecondView(container)
            }

            layoutView.findViewById<ConstraintLayout>(ViewIds.ll_first_view)
                .setOnClickListener(DialogButtonClickListener(container, this@NewUserGuideRewardsDialog, 1))

            // The list is filled in the order title, bean1, bean2, bean3, bean4 and handed to
            // setNewData in that order.
            val titleBean = ActivityListRspBean()
            titleBean.code = "reward-activity-newer_title"
            titleBean.name = getString(StringIds.welcome_cashback)
            titleBean.initNameHigLightString(ConfigStorage.getInstance().context, getString(StringIds.welcome_cashback))
            beanList.clear()
            beanList.add(titleBean)

            val bean1 = ActivityListRspBean()
            bean1.code = "reward-activity-newer"
            bean1.content = getString(StringIds.rewards_guide_content1)
            // Only bean1 sets completeStatus; bean2 and bean3 keep the default of
            // ActivityListRspBean.
            bean1.completeStatus = 0
            bean1.bonusDescription = getString(StringIds.QEXpN2mrFb, "50")
            bean1.jumpLink = "shttp"
            bean1.imageRes = DrawableIds.ic_rewards_1
            bean1.initHigLightString(
                ConfigStorage.getInstance().context,
                getString(StringIds.rewards_guide_title1)
            )

            val bean2 = ActivityListRspBean()
            bean2.code = "reward-activity-newer"
            bean2.content = getString(StringIds.rewards_guide_content3)
            bean2.bonusDescription = getString(StringIds.QEXpN2mrFb, "50")
            bean2.jumpLink = "shttp"
            bean2.imageRes = DrawableIds.ic_rewards_2
            bean2.initHigLightString(
                ConfigStorage.getInstance().context,
                getString(StringIds.rewards_guide_title2)
            )

            val bean3 = ActivityListRspBean()
            bean3.code = "reward-activity-newer"
            bean3.content = getString(StringIds.rewards_guide_content2)
            // Unlike the first two tasks, which pass "50", this task formats StringIds.QEXpN2mrFb
            // with "300".
            bean3.bonusDescription = getString(StringIds.QEXpN2mrFb, "300")
            bean3.jumpLink = "shttp"
            bean3.imageRes = DrawableIds.ic_rewards_3
            bean3.initHigLightString(
                ConfigStorage.getInstance().context,
                getString(StringIds.rewards_guide_title3)
            )
            beanList.add(bean1)
            beanList.add(bean2)
            beanList.add(bean3)

            // This item sets only code and viewType, with no content, bonus, link or image.
            val bean4 = ActivityListRspBean()
            bean4.code = "reward-activity-view-all"
            bean4.viewType = "reward-activity-daily"
            beanList.add(bean4)
            adapter.setNewData(beanList)
        }
    }

    /**
     * dismissOnOutside starts true and nothing in this class changes it, so outside taps are
     * always reported as allowed to dismiss.
     */
    override val isDismissOnOutside: Boolean
        get() = dismissOnOutside

    override var supportBack: Boolean = true

    private var dismissOnOutside = true

    /**
     * The caller must empty the container first, because lookups below run against the whole
     * container returned by inflate.
     */
    fun addNewUserSecondView(container: FrameLayout) {
        val layoutView =
            LayoutInflater.from(container.context).inflate(LayoutIds.pakistan_layout_rewards_guide_second, container);

        val adapter1 = RewardCoinAdapter()
        val recycleView = layoutView.findViewById<RecyclerView>(ViewIds.recycle_view)
        // Orientation 0 is RecyclerView.HORIZONTAL, so the five spans run across the horizontal
        // axis; the ten items fill two lines of five.
        val layoutManager = GridLayoutManager(recycleView.context, 5, 0, false)
        // A freshly inflated RecyclerView starts with no decorations, and the check keeps a second
        // GridSpaceItemDecoration from stacking if this RecyclerView were set up again.
        if (recycleView.itemDecorationCount == 0) {
            recycleView.addItemDecoration(
                GridSpaceItemDecoration(
                    AppUtils.dpToPxInt(6),
                    AppUtils.dpToPxInt(0),
                    5 //固定5列
                )
            )
        }

        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter1

        val testList = ArrayList<RewardCoin>()
        // Index 0 gets the true flag and indexes 1 to 9 get false, giving ten coins of "30" with
        // only the first flagged.
        for (i in 0 until 10) {
            if (i < 1) {
                testList.add(RewardCoin("30", "", true))
            } else {
                testList.add(RewardCoin("30", "", false))
            }
        }
        adapter1.setNewData(testList)

        val confirm = layoutView.findViewById<TextView>(ViewIds.btn_next)
        confirm.setClickListener {
            container.removeAllViews()

            addNewUserThirdView(container)
        }

        // The same listener type as step one is used here, with 0 in place of 1.
        layoutView.findViewById<ConstraintLayout>(ViewIds.ll_second_view)
            .setOnClickListener(DialogButtonClickListener(container, this@NewUserGuideRewardsDialog, 0))

    }

    /**
     * The next button works as a two-state toggle. If gp_top_lift is visible, the first press
     * hides it, shows gp_top_right and swaps the button text; any press while gp_top_lift is not
     * visible dismisses. If the layout starts with gp_top_lift hidden, the first press dismisses
     * at once.
     */
    fun addNewUserThirdView(container: FrameLayout) {
        val layoutView =
            LayoutInflater.from(container.context).inflate(LayoutIds.pakistan_layout_rewards_guide_third, container);

        val groupTopLift = layoutView.findViewById<Group>(ViewIds.gp_top_lift)
        val groupTopRight = layoutView.findViewById<Group>(ViewIds.gp_top_right)

        val btnNext = layoutView.findViewById<TextView>(ViewIds.btn_next)
        btnNext.setClickListener {
            if (groupTopLift.visibility == View.VISIBLE){
                groupTopLift.visibility = View.GONE
                groupTopRight.visibility = View.VISIBLE
                btnNext.text = getString(StringIds.learn_how_to_use_cashback)
            }else {
                dismiss()
            }
        }

        // The masked amount "**" is wrapped in the currency unit string and then in
        // total_earnings; the span calls below style every match of moneyStr within text1.
        val moneyStr = getString(StringIds.str_order_amount_unit, "**")
        val text1 = getString(StringIds.total_earnings, moneyStr)
        val builder = SpanTextBuilder()
        builder.append(text1)
        // 14 sp is converted to pixels with the system display metrics; at a scaled density of 2
        // that gives 28 px after toInt truncates.
        builder.textSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                Resources.getSystem().displayMetrics
            ).toInt(), moneyStr
        )
        builder.textColor(
            ColorCompat.getColor(appContext, ColorRes.black_85),
            moneyStr
        )
        builder.bold(moneyStr)
        val spanText = builder.build()
        layoutView.findViewById<AppCompatTextView>(ViewIds.tv_total_amount).setText(
            spanText
        )

        // The third layout reuses the ll_first_view id, and its click handler is given both groups
        // and the next button that the toggle above also changes.
        layoutView.findViewById<ConstraintLayout>(ViewIds.ll_first_view)
            .setOnClickListener(NewUserGuideClickListener(groupTopLift,groupTopRight,btnNext,this@NewUserGuideRewardsDialog))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus("")
    }

    /**
     * The window settings are applied in onStart because the dialog's window is reached through
     * dialog?.window, and both calls are skipped while that is null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setDimAmount(0.2f)
        }
        val decorView = dialog?.window?.decorView
        // These flags let the content lay out behind the system bars while keeping insets stable.
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
