/*
 * Base fragment that tracks whether it is started (isForeground) and resumed (isVisibleToUser),
 * and hides the keyboard on stop. onBackPressed either removes itself and shows preFragment in one
 * fade transaction, or, with no preFragment, calls removeFragment if removeFragment is set and
 * reports the press as not handled.
 */
package team.opay.core.common.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import team.opay.core.common.android.hideKeyboard
import unnamed.AnimResources
import unnamed.BackPressedHandler
import unnamed.removeFragment

abstract class BaseFragment : Fragment, BackPressedHandler {
  constructor() : super()
  constructor(@LayoutRes layoutId: Int) : super(layoutId)

  val fragmentActivity by lazy { requireActivity() }
  open var removeFragment = false
  open var preFragment: Fragment? = null

  val appContext: Context by lazy { fragmentActivity.applicationContext }
  open var supportBack = false

  var isForeground = false
  var isVisibleToUser = false

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    isForeground = true
  }

  override fun onStop() {
    super.onStop()
    isForeground = false

    fragmentActivity.hideKeyboard()
  }

  override fun onPause() {
    super.onPause()

    isVisibleToUser = false
  }

  override fun onResume() {
    super.onResume()

    isVisibleToUser = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * The view gets key events only while it has focus, so it is made focusable and focused first;
   * the key-up of BACK is consumed only when supportBack is set.
   */
  private fun View.setDispatchBackPressed() {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        if (supportBack) {
          onBackPressed()
          true
        } else {
          false
        }
      } else {
        false
      }
    }
  }

  fun hideKeyboard() {
    val inputMethodManager =
      appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this fragment's own view token, while onStop goes through the activity's hideKeyboard
    // extension.
    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
  }

  override fun onBackPressed(): Boolean {
    hideKeyboard()

    // Copied to a local because the property is an open var, so the null check would not
    // smart-cast it.
    val preFragment = this.preFragment
    if (preFragment == null) {
      if (removeFragment) {
        removeFragment(this, fragmentActivity)
      }
      // Returns false even after removing itself.
      return false
    } else {
      val fragmentManager = fragmentActivity.supportFragmentManager
      val transaction = fragmentManager.beginTransaction()
      transaction.setCustomAnimations(AnimResources.common_fragment_fade_in, AnimResources.common_fragment_fade_out)
      transaction.remove(this)
      // show only unhides the fragment, so preFragment must already be added.
      transaction.show(preFragment)
      transaction.commit()
      return true
    }
  }
}
