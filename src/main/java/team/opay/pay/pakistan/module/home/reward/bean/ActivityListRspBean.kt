/*
 * Holds one reward-activity entry that Gson parses from JSON, and acts as one row in a multi-type
 * list adapter, where getItemType turns the string code into an integer view type. After parsing,
 * a caller can run initHigLightString or initNameHigLightString. These turn a title with bracketed
 * words into a SpannableString with those words highlighted, stored in higLightString or
 * nameHigLightStr. The bean also moves between Android components as a Parcelable. writeToParcel
 * and CREATOR write and read the fields in one fixed order. equals and hashCode are written out by
 * hand over every constructor property, including the spanned text.
 */
package team.opay.pay.pakistan.module.home.reward.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.highlightKeywords

data class ActivityListRspBean(
    @SerializedName("userId")
    var userId: String? = "",
    @SerializedName("activityId")
    var activityId: String? = "",
    @SerializedName("title")
    var title: String?=null,
    @SerializedName("content")
    var content: String?=null,
    @SerializedName("frequency")
    var frequency: String?=null,
    @SerializedName("jumpLink")
    var jumpLink: String?=null,
    @SerializedName("imageUrl")
    var imageUrl: String?=null,
    @SerializedName("completeStatus")
    var completeStatus: Int? = 0,
    @SerializedName("rewardType")
    var rewardType: String?=null,
    @SerializedName("displayScene")
    var displayScene: String?=null,
    @SerializedName("displayModule")
    var displayModule: String?=null,
    @SerializedName("overdueTime")
    var overdueTime: String?=null,
    @SerializedName("bonusIcon")
    var bonusIcon: String?=null,
    @SerializedName("bonusDescription")
    var bonusDescription: String?=null,
    @SerializedName("higLightString")
    var higLightString: CharSequence?=null,
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("nameHigLightStr")
    var nameHigLightStr :CharSequence?=null,
    @SerializedName("code")
    var code:String?=null,
    @SerializedName("label")
    var label: String?=null,
    @SerializedName("viewType")
    var viewType: String?=null,
    @SerializedName("maxParticipationNumOneCycle")
    var maxParticipationNumOneCycle:Int?=null,
    @SerializedName("alreadyParticipationNumOneCycle")
    var alreadyParticipationNumOneCycle:Int ?=null,

    @Transient var isLastPosition:Boolean = false,
    @SerializedName("imageRes")
    var imageRes: Int? = null
):MultiItemEntity, Parcelable {
    // Any unknown or null code falls back to TYPE_EMPTY (1); for example, code
    // "reward-activity-daily-cashback" gives 8. The adapter picks a layout from this value, so a
    // new row kind needs a string constant, an Int constant and a branch here.
    override fun getItemType(): Int {
        return when (code) {
            TYPE_REWARD_ACTIVITY_DAILY -> TYPE_REWARD_ACTIVITY_DAILY_CODE
            TYPE_REWARD_ACTIVITY_DAILY_TITLE -> TYPE_REWARD_ACTIVITY_DAILY_TITLE_CODE
            TYPE_REWARD_ACTIVITY_NEWER -> TYPE_REWARD_ACTIVITY_NEWER_CODE
            TYPE_REWARD_ACTIVITY_NEWER_TITLE -> TYPE_REWARD_ACTIVITY_NEWER_TITLE_CODE
            TYPE_REWARD_ACTIVITY_VIEW_ALL -> TYPE_REWARD_ACTIVITY_VIEW_ALL_CODE
            TYPE_REWARD_ACTIVITY_NEWER_BOTTOM -> TYPE_REWARD_ACTIVITY_NEWER_BOTTOM_CODE
            TYPE_REWARD_ACTIVITY_DAILY_CASHBACK -> TYPE_REWARD_ACTIVITY_DAILY_CASHBACK_CODE
            else -> TYPE_EMPTY
        }
    }

    // True only when code equals the cashback string; a null code gives false.
    val isCashBackType:Boolean
        get() = code == TYPE_REWARD_ACTIVITY_DAILY_CASHBACK


    // Both brackets must appear somewhere in the title to take the highlight path; otherwise the
    // raw title, or null, is stored. For example, "Earn [Rs 50] today" stores the text "Earn Rs 50
    // today" with "Rs 50" highlighted. The keyword list comes from the original title, before the
    // brackets are stripped.
    fun initHigLightString(ctx: Context, title: String?){
        higLightString = if(title?.contains("[") == true && title.contains("]") == true)
            getDesc(ctx,title.replace("[", "").replace("]", ""),getHigLightList(title))
        else
            title
    }

    // Works like initHigLightString but writes nameHigLightStr; both share getDesc and
    // getHigLightList, so a change to the bracket rules affects both fields.
    fun initNameHigLightString(ctx: Context, title: String?){
        nameHigLightStr = if(title?.contains("[") == true && title.contains("]") == true)
            getDesc(ctx,title.replace("[", "").replace("]", ""),getHigLightList(title))
        else
            title
    }

    // Colors the given keywords with the mint color resolved through the context; the two boolean
    // flags go straight to highlightKeywords.
    private fun getDesc(context: Context,title:String, higLightList: List<String>): SpannableString {

        return title.highlightKeywords(higLightList, ColorCompat.getColor(context,
            ColorRes.mint), true, false)

    }

    // Each match is a "[", then any run of characters other than "]", then a closing "]". For
    // example, "A [x] b [] c" gives ["x", ""]. A title like "a]b[c" passes the caller's contains
    // check but yields an empty list, so only the stripped text is passed on with nothing to
    // highlight.
    private fun getHigLightList(title: String): List<String> {
        // 使用正则表达式匹配 [More ]
        val pattern = Pattern.compile("(\\[[^\\]]*\\])")
        // 创建一个Pattern对象来编译正则表达式
        val phoneList = ArrayList<String>()
        val matcher = pattern.matcher(title)
        // 创建一个Matcher对象来执行匹配
        while (matcher.find()) {
            val phoneNumber = matcher.group()
            // Drops the first and last characters, which are the brackets; every match is at least
            // "[]", so the substring range is never negative.
            val phoneNumber1 = phoneNumber.substring(1, matcher.group().length - 1);
            phoneList.add(phoneNumber1)
        }

        return phoneList
    }


    // The Int constants are the view types returned by getItemType, and the strings are the values
    // matched against code.
    companion object {
        const val TYPE_REWARD_ACTIVITY_DAILY_CODE = 2
        const val TYPE_REWARD_ACTIVITY_DAILY_TITLE_CODE = 3
        const val TYPE_REWARD_ACTIVITY_NEWER_CODE = 4
        const val TYPE_REWARD_ACTIVITY_NEWER_TITLE_CODE = 5
        const val TYPE_REWARD_ACTIVITY_VIEW_ALL_CODE = 6
        const val TYPE_REWARD_ACTIVITY_NEWER_BOTTOM_CODE = 7
        const val TYPE_REWARD_ACTIVITY_DAILY_CASHBACK_CODE = 8

        /**
         * Fallback view type for any code with no branch in getItemType.
         */
        const val TYPE_EMPTY = 1
        const val TYPE_REWARD_ACTIVITY_DAILY = "reward-activity-daily"
        const val TYPE_REWARD_ACTIVITY_DAILY_TITLE = "reward-activity-daily_title"
        const val TYPE_REWARD_ACTIVITY_NEWER = "reward-activity-newer"
        const val TYPE_REWARD_ACTIVITY_NEWER_TITLE = "reward-activity-newer_title"
        const val TYPE_REWARD_ACTIVITY_NEWER_BOTTOM = "reward-activity-newer_bottom"
        const val TYPE_REWARD_ACTIVITY_VIEW_ALL = "reward-activity-view-all"
        const val TYPE_REWARD_ACTIVITY_DAILY_CASHBACK = "reward-activity-daily-cashback"

        const val HOME_PAGE_KYC_POPUP = "HOME_PAGE_KYC_POPUP"
        const val REWARD_PAGE_POPUP = "REWARD_PAGE_POPUP"

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityListRspBean> = object : Parcelable.Creator<ActivityListRspBean> {
            override fun createFromParcel(`in`: Parcel): ActivityListRspBean {
                // Reads in exactly the order writeToParcel writes. Each nullable Int arrives as a
                // flag (0 means null), followed by the value only when the flag is 1. The two
                // readInt calls in one expression run left to right, flag first.
                return ActivityListRspBean(
                    userId = `in`.readString(),
                    activityId = `in`.readString(),
                    title = `in`.readString(),
                    content = `in`.readString(),
                    frequency = `in`.readString(),
                    jumpLink = `in`.readString(),
                    imageUrl = `in`.readString(),
                    completeStatus = if (`in`.readInt() == 0) null else `in`.readInt(),
                    rewardType = `in`.readString(),
                    displayScene = `in`.readString(),
                    displayModule = `in`.readString(),
                    overdueTime = `in`.readString(),
                    bonusIcon = `in`.readString(),
                    bonusDescription = `in`.readString(),
                    higLightString = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                    name = `in`.readString(),
                    nameHigLightStr = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                    code = `in`.readString(),
                    label = `in`.readString(),
                    viewType = `in`.readString(),
                    maxParticipationNumOneCycle = if (`in`.readInt() == 0) null else `in`.readInt(),
                    alreadyParticipationNumOneCycle = if (`in`.readInt() == 0) null else `in`.readInt(),
                    isLastPosition = `in`.readInt() != 0,
                    imageRes = if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<ActivityListRspBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "ActivityListRspBean(userId=$userId, activityId=$activityId, title=$title, content=$content, frequency=$frequency, jumpLink=$jumpLink, imageUrl=$imageUrl, completeStatus=$completeStatus, rewardType=$rewardType, displayScene=$displayScene, displayModule=$displayModule, overdueTime=$overdueTime, bonusIcon=$bonusIcon, bonusDescription=$bonusDescription, higLightString=$higLightString, name=$name, nameHigLightStr=$nameHigLightStr, code=$code, label=$label, viewType=$viewType, maxParticipationNumOneCycle=$maxParticipationNumOneCycle, alreadyParticipationNumOneCycle=$alreadyParticipationNumOneCycle, isLastPosition=$isLastPosition, imageRes=$imageRes)"
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property, including isLastPosition and both CharSequence
    // highlights. So two beans parsed from the same JSON are unequal if only one of them has run
    // initHigLightString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityListRspBean) return false

        if (userId != other.userId) return false
        if (activityId != other.activityId) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (frequency != other.frequency) return false
        if (jumpLink != other.jumpLink) return false
        if (imageUrl != other.imageUrl) return false
        if (completeStatus != other.completeStatus) return false
        if (rewardType != other.rewardType) return false
        if (displayScene != other.displayScene) return false
        if (displayModule != other.displayModule) return false
        if (overdueTime != other.overdueTime) return false
        if (bonusIcon != other.bonusIcon) return false
        if (bonusDescription != other.bonusDescription) return false
        if (higLightString != other.higLightString) return false
        if (name != other.name) return false
        if (nameHigLightStr != other.nameHigLightStr) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (viewType != other.viewType) return false
        if (maxParticipationNumOneCycle != other.maxParticipationNumOneCycle) return false
        if (alreadyParticipationNumOneCycle != other.alreadyParticipationNumOneCycle) return false
        if (isLastPosition != other.isLastPosition) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    // Folds the same properties as equals with the usual multiplier of 31. A null property adds 0
    // and the Boolean adds 1 or 0, so beans that are equal hash the same whenever their
    // CharSequence hashes agree.
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (jumpLink?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (completeStatus?.hashCode() ?: 0)
        result = 31 * result + (rewardType?.hashCode() ?: 0)
        result = 31 * result + (displayScene?.hashCode() ?: 0)
        result = 31 * result + (displayModule?.hashCode() ?: 0)
        result = 31 * result + (overdueTime?.hashCode() ?: 0)
        result = 31 * result + (bonusIcon?.hashCode() ?: 0)
        result = 31 * result + (bonusDescription?.hashCode() ?: 0)
        result = 31 * result + (higLightString?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameHigLightStr?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (maxParticipationNumOneCycle?.hashCode() ?: 0)
        result = 31 * result + (alreadyParticipationNumOneCycle?.hashCode() ?: 0)
        result = 31 * result + (if (isLastPosition) 1 else 0)
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        return result
    }

    // The field order here is the contract with createFromParcel; a new field must be written and
    // read at the same position in both methods.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(activityId)
        out.writeString(title)
        out.writeString(content)
        out.writeString(frequency)
        out.writeString(jumpLink)
        out.writeString(imageUrl)
        // Writes flag 1 and then the value, or flag 0 alone. The !! is needed because a var
        // property is not smart-cast after the null check.
        if (completeStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completeStatus!!)
        }
        out.writeString(rewardType)
        out.writeString(displayScene)
        out.writeString(displayModule)
        out.writeString(overdueTime)
        out.writeString(bonusIcon)
        out.writeString(bonusDescription)
        // TextUtils.writeToParcel carries parcelable spans along with the text, which writeString
        // would drop; CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(higLightString, out, flags)
        out.writeString(name)
        TextUtils.writeToParcel(nameHigLightStr, out, flags)
        out.writeString(code)
        out.writeString(label)
        out.writeString(viewType)
        // Uses the same flag-then-value scheme as completeStatus, so a null survives the round
        // trip as null and not as 0.
        if (maxParticipationNumOneCycle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxParticipationNumOneCycle!!)
        }
        if (alreadyParticipationNumOneCycle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(alreadyParticipationNumOneCycle!!)
        }
        // Gson ignores isLastPosition, but it is still parceled as 1 or 0 and read back as a
        // Boolean.
        out.writeInt(if (isLastPosition) 1 else 0)
        if (imageRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageRes!!)
        }
    }
}
