/*
 * Every constructor parameter has a default, so Kotlin adds a no-argument constructor that Gson
 * uses, and keys missing from the JSON keep false or null. The getters expose the properties under
 * the server's names. update copies a fresh reply into the one shared instance in place, so
 * anything holding that instance sees the new values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.kyc.KycConfigBean

/**
 * Where the user stands in KYC level 0 (from /api/v1/kyc0/stepGuide) and how the screens behave:
 * whether the back of the ID card is asked for, whether the front form is confirmed in a dialog,
 * the fields the front form starts with and the pop-up shown when the user leaves half way.
 * Kyc0Helper keeps one instance that the step guide refreshes.
 */
class Kyc0StepGuideRsp(
    @SerializedName("currentStep") var currentStep: String? = null,
    @SerializedName("skipIdBack") var skipBack: Boolean = false,
    @SerializedName("needFrontConfirm") var frontConfirm: Boolean = false,
    @SerializedName("frontFields") private var frontFields: List<KycConfigBean>? = null,
    @SerializedName("leavePopUp") var retentionInfo: LeavePopUp? = null,
    @SerializedName("registerFlow") var isRegisterFlow: Boolean = false
) {
    fun skipIdBack(): Boolean = skipBack

    fun needFrontConfirm(): Boolean = frontConfirm

    fun getFrontFields(): List<KycConfigBean>? = frontFields

    fun getLeavePopUp(): LeavePopUp? = retentionInfo

    /** Takes over a fresh step guide from the server. */
    fun update(from: Kyc0StepGuideRsp) {
        // isRegisterFlow is not copied and keeps its held value. Nulls in the fresh reply
        // overwrite held values.
        currentStep = from.currentStep
        skipBack = from.skipBack
        frontConfirm = from.frontConfirm
        frontFields = from.frontFields
        retentionInfo = from.retentionInfo
    }

    /**
     * The same defaults rule applies here, so Gson leaves absent texts null.
     */
    data class LeavePopUp(
        @SerializedName("title") val title: String? = null,
        @SerializedName("highLightTitle") val highLightTitle: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("cancel") val cancel: String? = null,
        @SerializedName("confirm") val confirm: String? = null
    )
}
