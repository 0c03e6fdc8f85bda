/*
 * A bottom-bar tab that shows a name and an icon from a BottomTabBean. Assigning data resets the
 * tab to its unselected look. setStatus then switches the selected flags, the icon source and the
 * text style together. An icon comes either from a local resource id or from a URL loaded through
 * loadImage, depending on isUseLocalImage.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import team.opay.pay.pakistan.databinding.PakistanBottomBarItemBinding
import team.opay.pay.pakistan.module.home.bean.BottomTabBean

class BottomTabView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private lateinit var binding: PakistanBottomBarItemBinding

    init {
        // Inflates the item layout with this view as its parent, so the tab's children live
        // directly inside this ConstraintLayout.
        binding = PakistanBottomBarItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setting data stores the new value and shows the tab unselected, with the new data's image.
     */
    var data: BottomTabBean? = null
        set(value) {
            field = value
            // setStatus reads data, so it runs after the field is assigned and picks up the new
            // images.
            setStatus(isSelect = false)
            binding.tvTabFirst.text = value?.name
        }

    /**
     * Also called by the owner when selection changes. It toggles the selected state of both icon
     * and text, then picks an icon and a text appearance.
     */
    fun setStatus(isSelect: Boolean) {
        binding.ivTabFirst.isSelected = isSelect
        binding.tvTabFirst.isSelected = isSelect
        if (isSelect) {
            // With local images, a missing local id leaves the current icon unchanged.
            if (data?.isUseLocalImage == true) {
                data?.localSelectedResourceId?.toInt()?.run { binding.ivTabFirst.setImageResource(this) }
            } else {
                val url = data?.selectedResourceId
                if (url != null) {
                    // When a local id exists it is passed to loadImage along with the URL;
                    // otherwise the URL is loaded by itself. A null URL leaves the icon unchanged.
                    data?.localSelectedResourceId?.toInt()?.run { binding.ivTabFirst.loadImage(url, this) } ?: run {
                        binding.ivTabFirst.loadImage(url)
                    }
                }
            }
        } else {
            if (data?.isUseLocalImage == true) {
                data?.localNormalResourceId?.toInt()?.run { binding.ivTabFirst.setImageResource(this) }
            } else {
                val url = data?.normalResourceId
                if (url != null) {
                    data?.localNormalResourceId?.toInt()?.run { binding.ivTabFirst.loadImage(url, this) } ?: run {
                        binding.ivTabFirst.loadImage(url)
                    }
                }
            }
        }
        // Text style follows selection separately from the icon, so it updates even when no image
        // is set.
        if (isSelect) {
            binding.tvTabFirst.setTextAppearance(Styles.pakistan_home_tab_text_select)
        } else {
            binding.tvTabFirst.setTextAppearance(Styles.pakistan_home_tab_text)
        }
    }

}
