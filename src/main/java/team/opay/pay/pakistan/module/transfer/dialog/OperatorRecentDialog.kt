/*
 * Bottom sheet for a recent entry whose favourite row depends on a flag passed in arguments.
 * onCreate reads the flag, onViewCreated picks the icon and label from it, and each button
 * dismisses the sheet before calling its callback.
 */
package team.opay.pay.pakistan.module.transfer.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogOperatorRecentBinding
import unnamed.DrawableIds
import unnamed.StringIds
import unnamed.setClickListener

class OperatorRecentDialog : PakistanBaseSheetFragment<PakistanDialogOperatorRecentBinding>(){

    override val peekHeight: Int
        get() = 0

    var onDelete: (() -> Unit)? = null
    var onFavourite: (() -> Unit)? = null
    /**
     * A value of 0 means not yet a favourite; any other value counts as already a favourite.
     */
    private var favourite = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no key, this stays 0, so the sheet shows the add-favourite icon and
        // text.
        favourite = arguments?.getInt("key_is_favorite") ?: 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, key_is_favorite = 1 skips this branch and shows the cancel-favourite icon
        // and text.
        if (favourite == 0) {
            binding.ivFavourite.setBackgroundResource(DrawableIds.pakistan_ic_favourite)
            binding.tvFavourite.text = getString(StringIds.str_add_to_favourites)
        } else {
            binding.ivFavourite.setBackgroundResource(DrawableIds.pakistan_ic_cancel_favourite)
            binding.tvFavourite.text = getString(StringIds.str_cancel_favourites)
        }

        binding.tvCancel.setClickListener {
            dismiss()
        }

        binding.viewDelete.setClickListener {
            dismiss()
            onDelete?.invoke()
        }

        // The callback gets no argument, so the caller must track whether this tap means add or
        // cancel.
        binding.viewFavourite.setClickListener {
            dismiss()
            onFavourite?.invoke()
        }
    }

}
