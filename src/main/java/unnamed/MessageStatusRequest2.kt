/*
 * Carries a message status report as a Gson-serialized request extending BaseRequest. It holds the
 * message and app ids, the state and phone, optional user, location, version and device details,
 * and a platform string that defaults to Android. Equality and hashing cover all fifteen fields in
 * the same order, so two requests match only when every field matches.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.message.bean.MessageArriveType

/**
 * Only arriveType and platform have defaults; appId, messageId, state and phone must be given
 * non-null, and the remaining nullable fields must still be passed explicitly.
 */
class MessageStatusRequest2(
    @SerializedName("arriveType")
    val arriveType: MessageArriveType? = null,
    @SerializedName("appId")
    val appId: String,
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("localCode")
    val localCode: String?,
    @SerializedName("versionCode")
    val versionCode: Int?,
    @SerializedName("versionName")
    val versionName: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("platform")
    val platform: String = "Android"
) : BaseRequest() {

    override fun hashCode(): Int {
        // Starts from arriveType's hash, or 0 when it is null, then folds each field with
        // multiplier 31. state is added as its raw Int, and overflow wraps silently, which Int
        // hashing allows.
        var result = arriveType?.hashCode() ?: 0
        result = 31 * result + appId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + state
        result = 31 * result + phone.hashCode()
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (localCode?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        // latitude and longitude are typed Double?, so both equals and hashCode use boxed Double
        // semantics, under which 0.0 and -0.0 differ and NaN equals NaN.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return 31 * result + platform.hashCode()
    }

    override fun toString(): String {
        // Prints every field under the label MessageStatueRequestV2.
        return "MessageStatueRequestV2(arriveType=" + arriveType + ", appId=" + appId + ", messageId=" + messageId + ", state=" + state + ", phone=" + phone + ", uid=" + uid + ", cityId=" + cityId + ", cityName=" + cityName + ", localCode=" + localCode + ", versionCode=" + versionCode + ", versionName=" + versionName + ", deviceId=" + deviceId + ", latitude=" + latitude + ", longitude=" + longitude + ", platform=" + platform + ')'
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first. The fields are then compared in hashCode's order, and the
        // first mismatch returns false, so equal objects always produce equal hashes.
        if (this === other as Object?) {
            return true
        }
        if (other !is MessageStatusRequest2) {
            return false
        }
        if (arriveType != other.arriveType) {
            return false
        }
        if (appId != other.appId) {
            return false
        }
        if (messageId != other.messageId) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (cityId != other.cityId) {
            return false
        }
        if (cityName != other.cityName) {
            return false
        }
        if (localCode != other.localCode) {
            return false
        }
        if (versionCode != other.versionCode) {
            return false
        }
        if (versionName != other.versionName) {
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        if (latitude != other.latitude) {
            return false
        }
        if (longitude != other.longitude) {
            return false
        }
        return platform == other.platform
    }
}
