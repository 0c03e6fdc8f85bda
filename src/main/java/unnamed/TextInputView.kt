package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import team.opay.core.common.databinding.CommonLayoutTextInputViewBinding

/**
 * Wraps a titled text field, a required asterisk and an error line in one view, inflating its
 * layout into itself and forwarding enabled and activated state to the inner field. Setters write
 * to the field or labels directly, while the entered value is read back through
 * AmountEditTextFormatter attached to the same field.
 */
class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CommonLayoutTextInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created after binding because it needs the inflated field; inputText returns its cleanText
     * rather than the raw field text.
     */
    private var textFormat = AmountEditTextFormatter(binding.textInput)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInput.isEnabled = enabled
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        binding.textInput.isActivated = activated
    }

    val editText: AppCompatEditText
        get() = binding.textInput

    fun setMaxLength(length: Int){
        // Replaces the whole filter array, so any filter set on the field earlier is dropped.
        binding.textInput.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setTransformationMethod(method: TransformationMethod) {
        binding.textInput.transformationMethod = method
    }

    /**
     * The listener goes to the inner field, not this container, so it sees the field's own focus
     * changes.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        binding.textInput.onFocusChangeListener = listener
    }

    fun setTitle(title: String) {
        binding.labelTitle.text = title
    }

    fun setHintText(hintText: String) {
        binding.textInput.applyHint(hintText)
    }

    fun setInputText(value: String) {
        binding.textInput.setText(value)
    }

    val inputText: String
        get() = textFormat.cleanText

    fun setErrorText(value: String) {
        binding.errorInput.text = value
        // An empty string hides the error line; any other text shows it.
        binding.errorInput.setVisible(value.isNotEmpty())
    }

    val errorText: String
        get() = binding.errorInput.text.toString()

    fun setRequired(isAsterisk: Boolean) {
        binding.labelAsterisk.setVisible(isAsterisk)
    }

    /**
     * 设置输入框点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setTextInputClickListener(listener: () -> Unit) {
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                listener.invoke()
            }
            // Returning true consumes every touch, so the field does not take focus or move its
            // cursor by touch; the listener fires once per touch, on ACTION_UP.
            true
        }
    }
}

/** Shows [hint] while the field is empty. */
private fun AppCompatEditText.applyHint(hint: String) {
    this.hint = hint
}
