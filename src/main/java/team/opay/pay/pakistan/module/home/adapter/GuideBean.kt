/*
 * Holds one guide entry's title, description and image number, filled from JSON by Gson and passed
 * as Serializable.
 */
package team.opay.pay.pakistan.module.home.adapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuideBean(
    @SerializedName("title")
    val title: String = "", @SerializedName("desc")
    val desc: String = "", @SerializedName("img")
    val img: Int = 0
) : Serializable
