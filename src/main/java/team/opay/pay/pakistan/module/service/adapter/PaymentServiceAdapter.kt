/*
 * Binds a multi-type list of service sections. Rows of type 2 show a title and a nested horizontal
 * grid of service items, and type-1 placeholder rows get no binding. Taps inside any nested grid
 * are forwarded through onItemClick with the tapped item and its position.
 */
package team.opay.pay.pakistan.module.service.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.home.hometab.adapter.HomeDomesticServicesAdapter
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean

import unnamed.LayoutIds
import unnamed.ServiceAdapterBean
import unnamed.ViewIds3
import unnamed.show

class PaymentServiceAdapter : BaseMultiItemQuickAdapter<ServiceAdapterBean, BaseViewHolder>(null) {

    init {
        // 2: domestic services block, 1: placeholder
        addItemType(2, LayoutIds.pakistan_home_domestic_services)
        addItemType(1, LayoutIds.pakistan_home_placeholder)
    }

    /**
     * Set by the host to handle taps on nested service items. The context comes from the tapped
     * view, and data is nullable because getItem may find no item at that position.
     */
    var onItemClick: ((context: Context?, data: HomeSubModuleBean?, position: Int) -> Unit)? = null

    override fun convert(vh: BaseViewHolder, bean: ServiceAdapterBean) {
        val view = vh.itemView
        when (vh.itemViewType) {
            2 -> {
                vh.getView<View>(ViewIds3.tv_title_services).show()
                // A new inner adapter and listener are built on every bind, so a recycled row
                // shows the current bean's services.
                val adapter = HomeDomesticServicesAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        val data = (adapter as HomeDomesticServicesAdapter).getItem(position)
                        onItemClick?.invoke(view?.context, data, position)
                    }
                    setNewData(bean.getServiceResponseVoList())
                }

                vh.getView<RecyclerView>(ViewIds3.rv_services)?.apply {
                    // Disabled so the horizontal grid does not take part in the parent's nested
                    // scrolling.
                    isNestedScrollingEnabled = false
                    // With four spans in horizontal orientation, items fill four rows per column
                    // and scroll sideways. Each column takes a quarter of the width, as the home's grid
                    // does, so four columns show side by side.
                    layoutManager = object : GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, false) {
                        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                            // Sets each child's width before the check runs. For example, a layout
                            // manager 1080 px wide gives 270 px columns.
                            lp?.width = width / 4
                            return super.checkLayoutParams(lp)
                        }
                    }
                    this.adapter = adapter
                }
            }
            else -> {}
        }
    }
}
