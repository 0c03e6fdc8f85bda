/*
 * Supplies a fixed number of fragment pages to a pager and lets callers run code on a page whether
 * or not it exists yet. getItem builds pages through the factory. instantiateItem records the
 * instance the superclass actually returns, then runs any actions that runAfterCreated queued for
 * that position. Both arrays are indexed by position, so valid positions run from 0 to pageCount -
 * 1.
 */
package team.opay.pay.pakistan.module.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.base.BaseInjectFragment

@Suppress("DEPRECATION")
class SimplePagerAdapter<T : Fragment>(
    fm: FragmentManager,
    private val pageCount: Int,
    pageFactory: PageFactory<*>
) : FragmentPagerAdapter(fm) {
    @Suppress("UNCHECKED_CAST")
    private val pageFactory: PageFactory<T> = pageFactory as PageFactory<T>
    /**
     * Holds the page instance for each position, or null until getItem or instantiateItem fills
     * it.
     */
    private val fragments = arrayOfNulls<Fragment>(pageCount)
    /**
     * Holds at most one action per position; later calls are folded into it, so one slot can carry
     * several calls.
     */
    private val pendingActions = arrayOfNulls<(T.() -> Unit)?>(pageCount)

    /**
     * Runs the action on the page at once if it already exists, otherwise queues it
     * until the page is instantiated.
     */
    @Suppress("UNCHECKED_CAST")
    fun runAfterCreated(position: Int, action: T.() -> Unit) {
        val fragment = fragments[position]
        if (fragment != null) {
            if (ConfigStorage.instance().debugEnabled) {
                // In debug builds, this throws if a page exists but still has a queued action,
                // since instantiateItem should already have drained it.
                check(pendingActions[position] == null) { "Pos $position" }
            }
            (fragment as T).action()
        } else {
            // Chains a new action after any queued one, so calls run in the order made. Queuing A
            // then B gives an action that runs A, then B.
            pendingActions[position]?.let { priorAction ->
                pendingActions[position] = { priorAction(); action() }
            } ?: run {
                pendingActions[position] = action
            }
        }
    }

    override fun getCount(): Int {
        return pageCount
    }

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Stores whatever instance the superclass returns for this position, which may differ from
        // the one getItem built.
        val fragment = super.instantiateItem(container, position) as Fragment
        // Records the returned instance so later runAfterCreated calls act on the attached page.
        fragments[position] = fragment
        pendingActions[position]?.invoke(fragment as T)
        // Clears the slot so a queued action does not run again when the page is instantiated
        // again.
        pendingActions[position] = null
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            // Caches the factory result so repeated calls for a position return the same fragment.
            fragments[position] = pageFactory.createPage(position)
        }
        return fragments[position]!!
    }

    interface PageFactory<out T : Fragment> {
        fun createPage(position: Int): BaseInjectFragment<*>
    }
}
