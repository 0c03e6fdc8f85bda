/*
 * Base fragment that keeps two lifecycle flags and gives subclasses lazy access to the host
 * activity, its application context and keyboard hiding. isForeground is true between onStart and
 * onStop, and isVisibleToUser is true between onResume and onPause.
 */
package team.opay.pay.pakistan.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentActivity
import unnamed.BackPressHandler

abstract class BaseFragment : Fragment, BackPressHandler {
    constructor(@LayoutRes layoutId: Int) : super(layoutId)
    constructor() : super()

    var isForeground = false
    /**
     * The first read goes through fragmentActivity, which calls requireActivity, so it throws if
     * the fragment is not yet attached; after that, the value is cached.
     */
    val appContext by lazy {
        fragmentActivity.applicationContext
    }
    val fragmentActivity: FragmentActivity by lazy {
        requireActivity()
    }

    fun hideKeyboard() {
        val manager = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    var isVisibleToUser = false
    open var preFragment: Fragment? = null
    open var removeFragment = false
    open var supportBack = false
    /**
     * Returning false reports the back press as not handled; subclasses override this to consume
     * it.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }
}
