/*
 * Models a KYC verification check result that Gson fills and that can be passed through a Parcel,
 * and it classifies its verificationStatus string with a set of boolean checks. Each check
 * compares the status against the companion constants or string literals, so a null or unknown
 * status fails every check except needReTake.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import team.opay.pay.pakistan.module.kyc.KycUpgradeInfoBean
import kotlinx.parcelize.parcelableCreator

data class Kyc0CheckRsq(
    @SerializedName("verificationStatus")
    val verificationStatus: String?,
    @SerializedName("failures")
    var failures: ArrayList<String>?,
    @SerializedName("blockUntil")
    val blockUntil: Long,
    @SerializedName("upgradeInfo")
    val upgradeInfo: KycUpgradeInfoBean?            ,
    @SerializedName("reasonType")
    val reasonType: Int
) : Parcelable {
    /**
     * Reads the fields in write order. createStringArrayList pairs with writeStringList and
     * returns null when a null list was written, and parcelableCreator looks up
     * KycUpgradeInfoBean's CREATOR for the nested object.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createStringArrayList(),
        source.readLong(),
        if (source.readInt() == 0) null else parcelableCreator<KycUpgradeInfoBean>().createFromParcel(source),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(verificationStatus)
            writeStringList(failures)
            writeLong(blockUntil)
            // A leading int flag marks whether the upgrade info is present
            if (upgradeInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                upgradeInfo.writeToParcel(this, flags)
            }
            writeInt(reasonType)
        }
    }

    /**
     * True for HUMAN_AUDIT_REJECT and HUMAN_AUDIT_RESUBMIT; HUMAN_AUDIT_REJECT also makes
     * rejectTime true.
     */
    fun humanReject(): Boolean {
        return verificationStatus == HUMAN_AUDIT_REJECT || verificationStatus == HUMAN_AUDIT_RESUBMIT;
    }

    fun isAuditReview(): Boolean {
        return verificationStatus == HUMAN_AUDIT_PROCESSING;
    }

    /**
     * Matches the initial state and the four front and back ID card outcomes, all written as
     * literals rather than companion constants.
     */
    fun isInit(): Boolean {
        return verificationStatus == "INIT" || verificationStatus == "ID_CARD_FRONT_FAIL" ||
                verificationStatus == "ID_CARD_FRONT_PASS" || verificationStatus == "ID_CARD_BACK_FAIL" ||
                verificationStatus == "ID_CARD_BACK_PASS"
    }

    fun machineFail(): Boolean {
        return verificationStatus == MACHINE_AUDIT_FAIL;
    }

    /**
     * This is a negated match, so it is true for any status outside the five listed:
     * MACHINE_AUDIT_FAIL, HUMAN_AUDIT_RESUBMIT, the isInit statuses and null all return true,
     * while HUMAN_AUDIT_PASS returns false.
     */
    fun needReTake(): Boolean {
        return !(verificationStatus == HUMAN_AUDIT_PROCESSING ||
                verificationStatus == HUMAN_AUDIT_REJECT ||
                verificationStatus == MACHINE_AUDIT_REJECT ||
                verificationStatus == HUMAN_AUDIT_PASS ||
                verificationStatus == MACHINE_AUDIT_PASS)
    }

    fun pass(): Boolean {
        return verificationStatus == HUMAN_AUDIT_PASS || verificationStatus == MACHINE_AUDIT_PASS;
    }

    /**
     * True for either reject status, human or machine; MACHINE_AUDIT_FAIL is not included.
     */
    fun rejectTime(): Boolean {
        return verificationStatus == HUMAN_AUDIT_REJECT || verificationStatus == MACHINE_AUDIT_REJECT;
    }

    companion object {
        const val HUMAN_AUDIT_PROCESSING = "HUMAN_AUDIT_PROCESSING"
        const val HUMAN_AUDIT_REJECT = "HUMAN_AUDIT_REJECT"
        const val HUMAN_AUDIT_PASS = "HUMAN_AUDIT_PASS"
        const val MACHINE_AUDIT_REJECT = "MACHINE_AUDIT_REJECT"
        const val MACHINE_AUDIT_FAIL = "MACHINE_AUDIT_FAIL"
        const val MACHINE_AUDIT_PASS = "MACHINE_AUDIT_PASS"
        const val HUMAN_AUDIT_RESUBMIT = "HUMAN_AUDIT_RESUBMIT"

        @JvmField
        val CREATOR: Parcelable.Creator<Kyc0CheckRsq> = object : Parcelable.Creator<Kyc0CheckRsq> {
            override fun createFromParcel(source: Parcel): Kyc0CheckRsq = Kyc0CheckRsq(source)
            override fun newArray(size: Int): Array<Kyc0CheckRsq?> = arrayOfNulls(size)
        }
    }
}
