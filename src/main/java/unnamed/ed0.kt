package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Lost name of androidx.fragment.app.FragmentPagerAdapter, whose members the subclasses override under
 * their short names: c() = getCount(), d() = instantiateItem(), j() = getItem().
 */
@Suppress("DEPRECATION")
abstract class ed0(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    abstract fun c(): Int

    abstract fun j(position: Int): Fragment

    open fun d(container: ViewGroup, position: Int): Any = super.instantiateItem(container, position)

    override fun getCount(): Int = c()

    override fun getItem(position: Int): Fragment = j(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any = d(container, position)
}
