/*
 * Shows a bottom sheet for picking a city from BornCityListManager.bornCityList, grouped under
 * first-character headers with a side index bar. onViewCreated builds allCities and indexItems and
 * wires the two lists together: scrolling the cities highlights the current group, and touching
 * the index scrolls to that group's header. Typing filters the cities, and a tap reports isBorn
 * and the name through selectionCallback before dismissing.
 */
package team.opay.pay.pakistan.module.kyc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogSelectCityBinding
import team.opay.pay.pakistan.manager.BornCityListManager
import unnamed.AppUtils
import unnamed.CityItem
import unnamed.addTextChangeListener
import unnamed.getScreenHeight
import unnamed.setOnClick

class SelectCityDialog : PakistanBaseSheetFragment<PakistanDialogSelectCityBinding>() {

    /**
     * Read from the "key_born" argument, and false when there are no arguments or no such key; it
     * is passed back unchanged as the first callback value.
     */
    private val isBorn by lazy { arguments?.getBoolean("key_born") ?: false }
    var selectionCallback: ((Boolean, String) -> Unit)? = null

    /**
     * Display list in which each header item is followed by the cities of its group; a header's
     * position field is its index here.
     */
    private val allCities = ArrayList<CityItem>()
    /**
     * Header items only; a header's index in this list is the groupIndex of its cities and the row
     * used by indexAdapter.selectedPosition.
     */
    private val indexItems = ArrayList<CityItem>()

    private val cityAdapter by lazy { SelectCityAdapter() }
    private val indexAdapter by lazy { SelectCityIndexAdapter() }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSearch.addTextChangeListener {
            if (binding.tvSearch.text.toString().isNotEmpty()) {
                binding.ivClean.visibility = View.VISIBLE
                binding.rvQuick.visibility = View.GONE
                // 搜索
                val keyword = binding.tvSearch.text.toString()
                // Headers carry groupIndex -1, so only cities can match, case-insensitively; the
                // index bar is hidden meanwhile because its header positions point into allCities,
                // not into this filtered list.
                cityAdapter.setNewData(allCities.filter {
                    it.groupIndex > -1 && it.name.contains(keyword, true)
                })
            } else {
                binding.ivClean.visibility = View.GONE
                binding.rvQuick.visibility = View.VISIBLE
                // 取消搜索 显示所有城市
                cityAdapter.setNewData(allCities)
            }
        }

        binding.ivClean.setOnClick {
            // Clearing the text fires the listener above, which restores the full list and the
            // index bar.
            binding.tvSearch.setText("")
        }

        binding.ivDialogClose.setOnClick {
            dismiss()
        }

        binding.rvCityContent.adapter = cityAdapter

        // 城市名
        val cities = BornCityListManager.bornCityList

        // Empty names are dropped because substring(0, 1) below needs at least one character.
        val validCitys = cities.filter { it.isNotEmpty() }

        // 生成带分组的城市
        var groupIndex = -1
        // Cities sharing a first character must be consecutive, since groupIndex keeps the value
        // of the last created header. Example: "Aa", "Ab", "Ba" give allCities [A(position 0), Aa
        // g0, Ab g0, B(position 3), Ba g1] and indexItems [A, B].
        validCitys.forEach { city ->

            val indexItem = CityItem(-1, -1, city.substring(0, 1))
            if (!allCities.contains(indexItem)) {
                allCities.add(indexItem)
                groupIndex = indexItems.size
                indexItem.position = allCities.size - 1
                indexItems.add(indexItem)
            }
            // 后续的城市都是属于当前组的
            allCities.add(CityItem(-1, groupIndex, city))
        }

        cityAdapter.setNewData(allCities)
        indexAdapter.setNewData(indexItems)

        binding.rvQuick.adapter = indexAdapter

        // 城市列表滚动时，改变选中索引位置
        binding.rvCityContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem =
                    (binding.rvCityContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // A header on top gives -1, so the highlight stays on the previous group; the rows
                // are rebound only when the group actually changes.
                val index = cityAdapter.getItem(firstVisibleItem)?.groupIndex ?: -1
                if (index > -1 && index < indexItems.size) {
                    val indexAdapter = indexAdapter
                    if (indexAdapter.selectedPosition != index) {
                        indexAdapter.selectedPosition = index
                        indexAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        cityAdapter.setOnItemClickListener { adapterView, itemView, position ->
            // 回调选中的城市名称
            selectionCallback?.invoke(isBorn, (adapterView.getItem(position) as? CityItem)?.name ?: "")
            dismiss()
        }

        // 触摸索引时滚动到对应分组
        binding.rvQuick.touchYListener = { position ->
            val layoutManager = binding.rvCityContent.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    override val peekHeight: Int
        get() = computeSheetHeight()

    override val sheetHeight: Int
        get() = computeSheetHeight()

    override val sheetMinHeight: Int
        get() = computeSheetHeight()

    /**
     * Screen height minus 60dp, used for the peek, full and minimum heights so the sheet opens at
     * one size; 600dp when the fragment has no context.
     */
    private fun computeSheetHeight(): Int {
        return context?.let { (it.getScreenHeight() - AppUtils.dpToPx(60f)).toInt() }
        ?: AppUtils.dpToPxInt(600)
    }


}
