/*
 * Rebuilds its children from a list of BottomTabBean, keeping one binding per tab in the same
 * order as the tabs. It switches each item's icon and selected flag as the selection moves.
 */
package team.opay.pay.pakistan.widget.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import team.opay.pay.pakistan.databinding.PakistanItemTabBinding
import team.opay.pay.pakistan.module.home.bean.BottomTabBean

/**
 * The main screen's bottom bar: one equally wide item per tab, its icon above its name. Tapping
 * an item selects it and reports its index.
 */
class EgyptBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val items = mutableListOf<PakistanItemTabBinding>()
    private var tabs: List<BottomTabBean> = emptyList()

    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * -1 means no item is selected; it is reset on every setTabs.
     */
    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    /**
     * Leaves every item unselected, so the caller must call select to highlight one and fire
     * onTabSelected.
     */
    fun setTabs(tabs: List<BottomTabBean>) {
        this.tabs = tabs
        removeAllViews()
        items.clear()
        selectedIndex = -1
        tabs.forEachIndexed { index, tab ->
            val item = PakistanItemTabBinding.inflate(LayoutInflater.from(context), this, false)
            item.btTab.text = tab.getTabName()
            item.root.setOnClickListener { select(index) }
            // Zero width with weight 1 splits the bar evenly; four tabs each take a quarter.
            addView(item.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            items.add(item)
            // tabs is assigned before this loop because showState reads tabs[index].
            showState(index, false)
        }
    }

    /** Selects the item at index (ignored when out of range) and reports it, even if unchanged. */
    fun select(index: Int) {
        if (index !in items.indices) return
        // Only the previous item is switched off, so at most one item shows as selected.
        if (selectedIndex in items.indices) showState(selectedIndex, false)
        selectedIndex = index
        showState(index, true)
        onTabSelected?.invoke(index)
    }

    fun getTabView(index: Int): View? = items.getOrNull(index)?.root

    private fun showState(index: Int, selected: Boolean) {
        val tab = tabs[index]
        // A missing resource id becomes 0, which clears the top drawable.
        val icon = (if (selected) tab.localSelectedResourceId else tab.localNormalResourceId) ?: 0
        items[index].btTab.isSelected = selected
        items[index].btTab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
    }
}
