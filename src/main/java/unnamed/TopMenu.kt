/*
 * A Gson-mapped menu entry that pairs a label with a deeplink; a field absent from the JSON stays
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TopMenu(
        /**
         * name  文案
         */
        @SerializedName("name")
        var name: String? = null,

        /**
         * deeplink 具体内容
         */
        @SerializedName("deeplink")
        var deeplink: String? = null)
