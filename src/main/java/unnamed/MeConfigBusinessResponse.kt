package unnamed

import com.google.gson.annotations.SerializedName

/** The menu rows of the Me tab (/api/config/business with code "meList"). */
data class MeConfigBusinessResponse(@SerializedName("rows") val rows: ArrayList<MeItemBean>? = null)
