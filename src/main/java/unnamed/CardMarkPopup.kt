/*
 * Builds a popup that wraps its content and shows the card tab mark text from the app config, read
 * once when the popup is constructed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import team.opay.pay.pakistan.databinding.PakistanPopWindowCardMarkBinding

class CardMarkPopup(ctx: Context) : PopupWindow() {

    lateinit var binding: PakistanPopWindowCardMarkBinding

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touches pass through the popup to the window beneath it.
        isTouchable = false
        binding = PakistanPopWindowCardMarkBinding.inflate(LayoutInflater.from(ctx))
        contentView = binding.root
        // Falls back to empty text when the config or its mark is null.
        binding.tvCardFlag.text = AppConfigStore.getConfig()?.cardTabMark?.getValue() ?: ""
    }
}
