/*
 * Tracks whether the fragment is really on screen by folding lifecycle callbacks, hidden state,
 * window attachment and the page hint into one flag, mVisible. Every trigger goes through
 * checkVisibility, which recomputes the flag and calls onFragmentVisibilityChanged only when it
 * changes. A parent keeps one child of this type as its listener, so a parent change reaches that
 * child, which then recomputes using the parent's value.
 */
package team.opay.pay.pakistan.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import team.opay.olog.OLogger
import unnamed.VisibilityListener

open class BaseVisibilityFragment<VB: ViewBinding> : BaseInjectFragment<VB>(), OnAttachStateChangeListener,
    VisibilityListener {
    private var mListener: VisibilityListener? = null
    private var mVisible = false
    private var isDestroyView = false
    /**
     * Last value from setUserVisibleHint; it starts true so fragments outside a pager are not held
     * invisible.
     */
    private var isCurrentPageVisible = true

    private fun checkVisibility(visible: Boolean) {
        val parentFragment: Fragment? = parentFragment
        val parentFragmentIsShow = if (parentFragment != null) isShow(parentFragment) else true
        // With no parent the fragment itself must be added, shown and attached to a window; inside
        // a parent the platform isVisible check is used instead.
        val currentFragmentIsShow = if (parentFragment == null) isShow(this) else isVisible
        val temp =
            parentFragmentIsShow && currentFragmentIsShow && !isDestroyView() && visible && !isHidden
        OLogger.e("BaseVisibilityFragment", "visible = $mVisible   temp = $temp   isHidden = $isHidden  ")
        if (temp != mVisible) {
            // The page hint gates only the stored value: if temp is true but the hint is false,
            // mVisible stays false, so a later call with temp true takes this branch again.
            mVisible =
                (temp&&isCurrentPageVisible)
            // Notify the registered child fragment so it re-evaluates its own visibility
            onFragmentVisibilityChanged(mVisible)
        }
    }

    private fun isShow(fragment: Fragment): Boolean {
        return fragment.isAdded && !fragment.isHidden && fragment.view != null && fragment.view?.windowToken != null
    }

    fun finish() {
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    fun isDestroyView(): Boolean {
        return isDestroyView
    }

    fun isFinish(): Boolean {
        val activity: Activity? = activity
        // Reads as (activity present and finishing) or detached or view destroyed, since && binds
        // tighter than ||.
        return activity != null && activity.isFinishing || isDetached || isDestroyView
    }

    fun isFragmentVisible(): Boolean {
        return mVisible
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is BaseVisibilityFragment<*>) {
            // Only one listener is kept, so the most recently attached child replaces an earlier
            // one.
            setOnVisibilityChangedListener(childFragment)
        }
    }

    override fun onCheckChildVisibility(visible: Boolean) {
        checkVisibility(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyView = true
    }

    open fun onFragmentVisibilityChanged(visible: Boolean) {
        mListener?.onCheckChildVisibility(visible)
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDestroyView) {
            return
        }
        checkVisibility(!hidden)
    }

    override fun onStart() {
        super.onStart()
        checkVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        // When already invisible, a false check could not change mVisible, so it is skipped.
        if (mVisible) {
            checkVisibility(false)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        checkVisibility(true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        isDestroyView = false
        view.addOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The listener is added again only in onViewCreated, so a view reattached without a new
        // onViewCreated raises no further attach events.
        v.removeOnAttachStateChangeListener(this)
        checkVisibility(false)
    }

    fun setOnVisibilityChangedListener(listener: VisibilityListener?) {
        mListener = listener
    }

    override fun setUserVisibleHint(isCurrentPageVisible: Boolean) {
        super.setUserVisibleHint(isCurrentPageVisible)
        OLogger.e("BaseVisibilityFragment", "setUserVisibleHint $isCurrentPageVisible")
        this.isCurrentPageVisible = isCurrentPageVisible
        checkVisibility(isCurrentPageVisible)
    }
}
