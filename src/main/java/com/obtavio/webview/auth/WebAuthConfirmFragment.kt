/*
 * Shows a non-cancelable confirm dialog that puts a description into a tip string and reports the
 * user's allow or decline choice through resultCallback before dismissing itself. Callers set
 * description and resultCallback before showing it, because onViewCreated reads description only
 * once, when the view is built. After the activity is created, the root view's width is set to the
 * screen width minus 64dp.
 */
package com.obtavio.webview.auth

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import unnamed.LayoutResources
import unnamed.ResourceIds
import unnamed.ThemeResources
import unnamed.WebFoundationStrings

class WebAuthConfirmFragment : DialogFragment() {

    /**
     * Passed as the format argument of the tip string in onViewCreated, so changes made after the
     * view exists are not shown.
     */
    var description: String = ""

    /**
     * Receives true from the allow button and false from the decline button before the dialog
     * dismisses; if it is null, the dialog still dismisses.
     */
    var resultCallback: ((allow: Boolean) -> Unit)? = null

    /**
     * Stored in onViewCreated so that onActivityCreated can change its width later.
     */
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, unnamed.ThemeResources.Web_Core_Dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.web_auth_confirm, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do not close the dialog, which leaves the two buttons as
        // the user's way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        view.findViewById<AppCompatTextView>(ResourceIds.auth_desc).apply {
            text = getString(unnamed.WebFoundationStrings.web_auth_tip_desc, description)
        }
        view.findViewById<MaterialButton>(ResourceIds.bt_no).setOnClickListener {
            resultCallback?.invoke(false)
            dismiss()
        }

        view.findViewById<MaterialButton>(ResourceIds.bt_allow).setOnClickListener {
            resultCallback?.invoke(true)
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val alert = rootView
        val layoutParams = alert?.layoutParams;
        if (alert != null && layoutParams != null) {
            // screen width minus 64dp
            layoutParams.width = resources.displayMetrics.widthPixels -
                (64 * Resources.getSystem().displayMetrics.density).toInt()
        }
        rootView?.layoutParams = layoutParams;
    }
}
