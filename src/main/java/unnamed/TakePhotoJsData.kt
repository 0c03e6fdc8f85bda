/*
 * Holds photo-taking options mapped by Gson from the JSON keys type, title, content, scale, isBack
 * and action, and exposes them read-only. The fields have no setters or constructor parameters, so
 * only Gson reflection fills them. equals and hashCode use all six fields, and two nulls count as
 * equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TakePhotoJsData {
    @SerializedName("type")
    private var type: Int? = null
    @SerializedName("title")
    private var title: String? = null
    @SerializedName("content")
    private var content: String? = null
    @SerializedName("scale")
    private var scale: String? = null
    @SerializedName("isBack")
    private var isBack: String? = null
    @SerializedName("action")
    private var action: String? = null
    fun getType(): Int? {
        return type
    }

    fun getAction(): String? {
        return action
    }

    fun getContent(): String? {
        return content
    }

    fun getScale(): String? {
        return scale
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * isBack is exposed through this property rather than a getter method.
     */
    val isBackValue: String?
        get() = isBack

    override fun toString(): String {
        return "TakePhotoJSData(type=" + type + ", title=" + title + ", content=" + content + ", scale=" + scale + ", isBack=" + isBack + ", action=" + action + ")"
    }

    override fun hashCode(): Int {
        // Combines the fields in declared order with the multiplier 31, and a null field adds 0.
        // For example, if only type = 2 is set, the result is 2 * 31^5.
        var result: Int = if (type != null) type.hashCode() else 0
        result = result * 31 + if (title != null) title.hashCode() else 0
        result = result * 31 + if (content != null) content.hashCode() else 0
        result = result * 31 + if (scale != null) scale.hashCode() else 0
        result = result * 31 + if (isBack != null) isBack.hashCode() else 0
        result = result * 31 + if (action != null) action.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Subclasses also pass this check, so equality does not require the exact same class.
        if (other !is TakePhotoJsData) {
            return false
        }
        val that = other
        // Each field check treats null on both sides as equal and null on one side as unequal. The
        // first field that differs returns false.
        if (if (type != null) type != that.type else that.type != null) {
            return false
        }
        if (if (title != null) title != that.title else that.title != null) {
            return false
        }
        if (if (content != null) content != that.content else that.content != null) {
            return false
        }
        if (if (scale != null) scale != that.scale else that.scale != null) {
            return false
        }
        if (if (isBack != null) isBack != that.isBack else that.isBack != null) {
            return false
        }
        return if (action != null) action == that.action else that.action == null
    }
}
