/*
 * Base for app dialogs that adds show and dismiss calls which swallow exceptions, sizing of the
 * content view, and back-key handling. dismiss hides the soft keyboard before dismissing with
 * state loss allowed. onViewCreated keeps the root view so that onActivityCreated can set its
 * width, height and horizontal centring from getDialogWidth and getDialogHeight. onCreateDialog
 * applies supportCancelable and isDismissOnOutside, and onDialogKey checks supportBack.
 */
package team.opay.core.common.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import team.opay.core.common.android.getScreenWidth
import unnamed.DialogKeyListener2
import unnamed.ThemeResources

abstract class BaseDialogFragment : DialogFragment() {

  open var supportBack = false
  open var supportCancelable = false
  /** Whether a tap outside the dialog closes it; as cancelable as the dialog unless a subclass says otherwise. */
  open val isDismissOnOutside: Boolean get() = supportCancelable

  val fragmentActivity by lazy { requireActivity() }
  val appContext: Context by lazy { fragmentActivity.applicationContext }

  private var fragmentRootView: View? = null
  /**
   * True only between onStart and onStop.
   */
  var isForeground = false

  override fun show(fm: FragmentManager, tag: String?) {
    try {
      fm.beginTransaction().apply {
        // Container id 0 adds the fragment with no view container; commit throws once state is
        // saved, and the catch then drops the show.
        add(0, this@BaseDialogFragment, tag)
      }.commit()
    } catch (e: Exception) {
      // DO NOTHING
    }
  }

  override fun dismiss() {
    try {
      hideKeyboard()

      // 使用允许状态丢失的dismiss函数
      dismissAllowingStateLoss()
    } catch (e: Exception) {
      // DO NOTHING
    }
  }

  open fun getDialogWidth(): Int {
    // Screen width minus 64 dp, converted with the system density: a width of 1080 at density 3.0
    // gives 1080 - 192 = 888.
    return requireActivity().getScreenWidth() - (Resources.getSystem().displayMetrics.density * 64).toInt()
  }

  open fun getDialogHeight(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  fun hideKeyboard() {
    val inputMethodManager =
      appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(dialog?.window?.decorView?.windowToken, 0)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    retainInstance = true

    // Does nothing when onViewCreated stored no view or the view has no layout params yet.
    fragmentRootView?.layoutParams = fragmentRootView?.layoutParams?.apply {
      width = getDialogWidth()
      height = getDialogHeight()
      // centred in a window wider than the dialog (a full-width sheet's window)
      (this as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_HORIZONTAL
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, ThemeResources.common_app_dialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      setCancelable(supportCancelable)
      setCanceledOnTouchOutside(isDismissOnOutside)
      setOnKeyListener(DialogKeyListener2(this@BaseDialogFragment, 0))
    }
  }

  override fun onStart() {
    super.onStart()
    isForeground = true
  }

  override fun onStop() {
    super.onStop()
    isForeground = false

    hideKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fragmentRootView = view
  }

  open fun onBackPressed() {

  }

  companion object {
    @JvmStatic
    fun onDialogKey(fragment: BaseDialogFragment, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
      var isCanceled = false
      // Only the key-up of BACK counts, so the key-down returns false. When supportBack is false
      // the event is not consumed, and supportCancelable decides whether the dialog cancels.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        isCanceled = fragment.supportBack

        if (isCanceled) {
          fragment.onBackPressed()
        }
      }

      return isCanceled
    }
  }
}
