/*
 * Shows the user's avatar in a dialog centred on screen at full width. The view comes from a
 * ViewBindingDelegate: onCreateView detaches it and returns it, onViewCreated loads the stored
 * avatar with Glide, and onStart makes the window transparent and sizes it.
 */
package team.opay.pay.pakistan.module.account.userinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.bumptech.glide.Glide
import team.opay.pay.pakistan.databinding.PakistanDialogAvatarBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.SettingsStore
import unnamed.ViewBindingDelegate

class AvatarDialog : AppCompatDialogFragment(){

    private val bindingDelegate = ViewBindingDelegate(
        this,
        PakistanDialogAvatarBinding::class.java
    )
    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding root is detached from any previous parent first, because returning a view
        // that still has a parent throws when it is attached again.
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null stored value becomes an empty string. The default avatar placeholder
        // shows until Glide has an image, and dontAnimate skips the fade.
        var header = SettingsStore.prefs.getString("key_user_avatar", "") ?: ""
        Glide.with(this).load(header)
            .placeholder(DrawableIds2.pakistan_ic_me_avatar_default).dontAnimate().into(binding.aivHead)
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created; the safe calls skip styling
        // when it is null.
        dialog?.window?.apply {
            setBackgroundDrawableResource(ColorRes.transparent)
            attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.let {
                // The changed params are assigned back so the window applies them.
                attributes = it
            }
        }
        // The dialog can be dismissed with back or by tapping outside it.
        isCancelable = true
    }
}
