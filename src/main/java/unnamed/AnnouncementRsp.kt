package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.marquee.MarqueeBean

/**
 * Reply of /api/v1/home/announcement: the announcements shown in a page's marquee.
 */
data class AnnouncementRsp(
    @SerializedName("list")
    val list: ArrayList<MarqueeBean>? = arrayListOf()
)
