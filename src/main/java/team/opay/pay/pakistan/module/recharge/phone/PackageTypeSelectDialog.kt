/*
 * Shows a bottom-anchored dialog where the user picks one group from a supplied list and one
 * validity option from four fixed entries, then reports the pair through callback. setAdapterData
 * fills both four-column grids, and item clicks record the current choice in groupName and
 * validityValue. Confirm reports those values, while Reset first restores the defaults; both then
 * dismiss. setAdapterData touches only the lazily created adapters, so it can run before the view
 * exists, whereas initView relies on binding, which onCreateView sets first.
 */
package team.opay.pay.pakistan.module.recharge.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.databinding.DialogPackageTypeSelectBinding
import team.opay.pay.pakistan.module.recharge.adapter.PackageTypeAdapter
import unnamed.AppUtils
import unnamed.ColorRes
import unnamed.GridSpaceItemDecoration
import unnamed.PackageTypeItem
import unnamed.ResourceIds4
import unnamed.setOnClick

@AndroidEntryPoint
class PackageTypeSelectDialog : Hilt_PackageTypeSelectDialog() {

    private lateinit var binding: DialogPackageTypeSelectBinding
    /**
     * Receives (groupName, validityValue) only from the Confirm and Reset buttons; closing by icon
     * or outside touch never invokes it.
     */
    var callback: ((String, Int) -> Unit)? = null

    private val tabAdapter by lazy { PackageTypeAdapter() }
    private val dateAdapter by lazy { PackageTypeAdapter() }

    /**
     * Starts as the same string that labels the first date entry and is restored to it by
     * setAdapterData and Reset.
     */
    var groupName: String = PakistanApplication.getAppContext().getString(ResourceIds4.YYVgLjB9ec)
    /**
     * -1 matches the type carried by the first date entry, so the default equals "first date entry
     * selected".
     */
    var validityValue: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private var curList = arrayListOf<PackageTypeItem>()            //暂存公司数据

    fun setAdapterData(order_amount: ArrayList<PackageTypeItem>) {
        // An empty list skips both the duplicate check and the group reset but still clears the
        // grid and resets the date choice below.
        if (order_amount.size > 0) {
            // ArrayList equality compares elements in order, so an equal new list keeps the user's
            // current group and date selections untouched.
            if (order_amount == curList) {
                OLogger.error("zj->", "分组信息未变动 无需刷新弹窗数据")               //分组信息未变动
                return
            } else {
                OLogger.error("zj->", "分组信息发生变化 刷新弹窗数据")                //分组信息发生变化
            }
            groupName = PakistanApplication.getAppContext().getString(ResourceIds4.YYVgLjB9ec)
            tabAdapter.selectedPosition = 0
        }
        curList = order_amount
        tabAdapter.setNewData(ArrayList<Any>(curList))      //赋值公司分组

        //赋值日期范围
        val recItem = arrayListOf(
            PackageTypeItem(PakistanApplication.getAppContext().getString(ResourceIds4.YYVgLjB9ec), PakistanApplication.getAppContext().getString(
                ResourceIds4.YYVgLjB9ec), -1),
            PackageTypeItem(PakistanApplication.getAppContext().getString(ResourceIds4.lJdB78ySYj), PakistanApplication.getAppContext().getString(
                ResourceIds4.lJdB78ySYj), 1),
            PackageTypeItem(PakistanApplication.getAppContext().getString(ResourceIds4.ButGghDafz), PakistanApplication.getAppContext().getString(
                ResourceIds4.ButGghDafz), 2),
            PackageTypeItem(PakistanApplication.getAppContext().getString(ResourceIds4.TGAa9DbSV3), PakistanApplication.getAppContext().getString(
                ResourceIds4.TGAa9DbSV3), 3))
        // Every refresh that gets this far drops any previous date choice back to the first entry,
        // whose type is -1.
        validityValue = -1
        dateAdapter.selectedPosition = 0
        dateAdapter.setNewData(ArrayList<Any>(recItem))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        dialog?.setCanceledOnTouchOutside(true)
        //tab
        binding.rvTabs.apply {
            // Span count 4 with four date entries puts all dates on a single row; longer group
            // lists wrap onto further rows.
            layoutManager = GridLayoutManager(this@PackageTypeSelectDialog.context, 4)
            addItemDecoration(
                GridSpaceItemDecoration(
                    AppUtils.dpToPxInt(4),
                    AppUtils.dpToPxInt(4),
                    4
                )
            )
            tabAdapter.bindToRecyclerView(this)
        }

        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.selectedPosition = position
            tabAdapter.notifyDataSetChanged()
            val item = tabAdapter.data[position] as PackageTypeItem
            // A null value becomes an empty string, so groupName is never null.
            groupName = item.value.orEmpty()
        }

        //date
        binding.rvDates.apply {
            layoutManager = GridLayoutManager(this@PackageTypeSelectDialog.context, 4)
            addItemDecoration(
                GridSpaceItemDecoration(
                    AppUtils.dpToPxInt(4),
                    AppUtils.dpToPxInt(4),
                    4
                )
            )
            dateAdapter.bindToRecyclerView(this)
        }

        dateAdapter.setOnItemClickListener { _, _, position ->
            dateAdapter.selectedPosition = position
            dateAdapter.notifyDataSetChanged()
            // The date entry's type is its validity; the first entry carries -1.
            validityValue = (dateAdapter.data[position] as PackageTypeItem).type
        }

        binding.icClose.setOnClick {
            // Dismisses through onDismiss without invoking callback, so the previous choice stays
            // with the caller.
            dialog?.let { onDismiss(it) }
        }

        //点击空白处退出dialog
        dialog?.window?.decorView?.setOnTouchListener { _, _ ->
            dialog?.let { onDismiss(it) }
            // Returning false leaves the touch unconsumed, so other handling of the event still
            // runs.
            return@setOnTouchListener false
        }

        binding.btReset.isSelected = false
        binding.btConfirm.isSelected = true

        binding.btReset.setOnClick {
            groupName = PakistanApplication.getAppContext().getString(ResourceIds4.YYVgLjB9ec)
            validityValue = -1

            // Positions are reset without notifying the adapters; the dialog is dismissed right
            // after, so the grids are not redrawn.
            dateAdapter.selectedPosition = 0
            tabAdapter.selectedPosition = 0
            // Reports the defaults, for example (first-entry label, -1), rather than whatever was
            // selected before.
            callback?.invoke(groupName, validityValue)
            dismiss()
        }

        binding.btConfirm.setOnClick {
            callback?.invoke(groupName, validityValue)
            dismiss()
        }


        //点击dialog区域 不退出
        binding.clRoot.isEnabled = false
        binding.clRoot.setOnClick {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, because initView reads the lateinit binding and would
        // throw if it were unset.
        binding = DialogPackageTypeSelectBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The window attributes are set after super.onStart, once the dialog window exists; the
        // transparent background lets the layout's own shape show.
        window?.setBackgroundDrawableResource(ColorRes.transparent)

        val attributes =  window?.attributes

        // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet sized to its content.
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }


}
