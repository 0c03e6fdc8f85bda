/*
 * Holds the result of a cashback query: the reward amount, a status code, how many times a popup
 * may show, and the popup image and text. Gson fills it, and it can be passed through a Parcel.
 * writeToParcel and createFromParcel must agree on the order: string, int, nullable int, string,
 * string.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description： 查询现金券结果的bean
 */
data class ResultCashbackBean(
    @SerializedName("rewardAmount")
    var rewardAmount: String? = "", //奖励金额
    @SerializedName("status")
    var status: Int ,//状态
    @SerializedName("popupTimes")
    var popupTimes: Int? = null,//支持的弹框次数
    @SerializedName("popupImageUrl")
    var popupImageUrl: String? = "",//弹框图片
    @SerializedName("popupContent")
    var popupContent: String? = ""//弹框文案内容

):  Parcelable {

    override fun toString(): String {
        return "ResultCashbackBean(rewardAmount=$rewardAmount, status=$status, popupTimes=$popupTimes, popupImageUrl=$popupImageUrl, popupContent=$popupContent)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardAmount)
        parcel.writeInt(status)
        // popupTimes 先写入是否存在的标记（0 为 null），再写入数值
        val times = popupTimes
        if (times == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(times)
        }
        parcel.writeString(popupImageUrl)
        parcel.writeString(popupContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultCashbackBean> {
        override fun createFromParcel(parcel: Parcel): ResultCashbackBean {
            // Constructor arguments are evaluated left to right, so the presence flag is read
            // before the value. For popupTimes = 3 the parcel holds 1 and then 3, and the read
            // yields 3. For null, only 0 is written and no value is read.
            return ResultCashbackBean(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResultCashbackBean?> {
            return arrayOfNulls(size)
        }
    }

}
