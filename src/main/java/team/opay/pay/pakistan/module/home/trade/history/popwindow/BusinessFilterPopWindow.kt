/*
 * Shows a full-width popup with a three-column grid of order service choices and reports which one
 * the user tapped. The adapter is created lazily and is public, so a caller can fill it with
 * items. A tap stores the item at the tapped position in selectedService and then fires
 * onSelected, so the callback can read the new choice. selectedService starts as an entry with an
 * empty code before any tap.
 */
package team.opay.pay.pakistan.module.home.trade.history.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import team.opay.pay.pakistan.databinding.PakistanOrderListBusinessFilterBinding
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService
import unnamed.AppUtils
import unnamed.GridSpaceItemDecoration
import unnamed.ResourceIds4

class BusinessFilterPopWindow(ctx: Context) : PopupWindow() {

    val context: Context = ctx

    /**
     * Starts with an empty code and a label from resources, so callers always have a value to read
     * before the first tap.
     */
    var selectedService: OrderService =
        OrderService("", ctx.getString(ResourceIds4.YYVgLjB9ec))

    /**
     * Takes no arguments; the receiver reads the choice from selectedService, which is set just
     * before this runs.
     */
    var onSelected: (() -> Unit)? = null

    /**
     * Built on first access; nothing here fills its data, so the grid stays empty until a caller
     * supplies items.
     */
    val businessAdapter by lazy { OrderFilterAdapter(context) }


    lateinit var binding: PakistanOrderListBusinessFilterBinding

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        binding = PakistanOrderListBusinessFilterBinding.inflate(LayoutInflater.from(ctx))

        contentView = binding.root

        contentView.run {


            // The span count of 3 must match the count given to the spacing decoration below, or
            // gaps land on the wrong edges.
            binding.businessTypeList.layoutManager = GridLayoutManager(context, 3)
            val horizontalSpacing = AppUtils.dpToPxInt(4)
            val verticalSpacing = AppUtils.dpToPxInt(4)

            binding.businessTypeList.addItemDecoration(
                    GridSpaceItemDecoration(
                            horizontalSpacing,
                            verticalSpacing,
                            3
                    )
            )

            binding.businessTypeList.adapter = businessAdapter



            // position indexes the adapter's data list, and the cast assumes every item is an
            // OrderService.
            businessAdapter.setOnItemClickListener { _, _, position ->
                selectedService = businessAdapter.data[position] as OrderService
                if (onSelected != null) {
                    onSelected?.invoke()
                }
            }


        }

    }


    companion object {
        const val DEFAULT_FILTER_TYPE = 0
    }
}
