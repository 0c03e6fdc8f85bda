/*
 * Shows a full-width popup with a three-column grid of order status choices and reports which one
 * the user tapped. Unlike the business popup, it fills its own list with four fixed entries whose
 * codes are empty, SUCCESS, PENDING and FAIL. A tap stores the tapped entry in selectedService and
 * then fires onSelected, so the callback can read it. selectedService stays null until the first
 * tap, so readers must handle null.
 */
package team.opay.pay.pakistan.module.home.trade.history.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import team.opay.pay.pakistan.databinding.PakistanOrderListStatusFilterBinding
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService
import unnamed.AppUtils
import unnamed.GridSpaceItemDecoration
import unnamed.ResourceIds4

class StatusFilterPopWindow(ctx: Context) : PopupWindow() {

    val context: Context = ctx

    /**
     * Null until the user taps an entry; nothing here resets it afterwards.
     */
    var selectedService: OrderService? = null

    var onSelected: (() -> Unit)? = null

    val statusAdapter by lazy { OrderFilterAdapter(context) }


    lateinit var binding: PakistanOrderListStatusFilterBinding

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        binding = PakistanOrderListStatusFilterBinding.inflate(LayoutInflater.from(ctx))

        contentView = binding.root

        contentView.run {
            // With 3 columns, the four entries lay out as one full row of three and a second row
            // holding only the FAIL entry.
            binding.statusList.layoutManager = GridLayoutManager(context, 3)
            val horizontalSpacing = AppUtils.dpToPxInt(4)
            val verticalSpacing = AppUtils.dpToPxInt(4)
            binding.statusList.addItemDecoration(
                    GridSpaceItemDecoration(
                            horizontalSpacing,
                            verticalSpacing,
                            3
                    )
            )

            // The order here sets each entry's position, and the click handler maps a tapped
            // position back to this list. The empty code comes first, with the same label resource
            // that the business popup uses for its starting entry.
            val data = arrayListOf<OrderService>()
            data.add(OrderService("", ctx.getString(ResourceIds4.YYVgLjB9ec)))
            data.add(OrderService("SUCCESS", ctx.getString(ResourceIds4.gssSog6Phz)))
            data.add(OrderService("PENDING", ctx.getString(ResourceIds4.kszJVJLJjj)))
            data.add(OrderService("FAIL", ctx.getString(ResourceIds4.PQoar8JZSD)))

            // The data is set before the adapter is attached, so the first layout already shows
            // all four entries.
            statusAdapter.setNewData(data)

            binding.statusList.adapter = statusAdapter

            // selectedService is assigned before the callback runs, so the callback sees the entry
            // that was just tapped.
            statusAdapter.setOnItemClickListener { _, _, position ->
                selectedService = statusAdapter.data[position] as OrderService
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
