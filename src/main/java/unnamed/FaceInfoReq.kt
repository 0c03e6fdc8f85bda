package unnamed

import com.google.gson.annotations.SerializedName

/** Submits the KYC level 0 selfie (its uploaded url) for the check of the whole set. */
data class FaceInfoReq(@SerializedName("facePhotoUrl") val facePhotoUrl: String)
