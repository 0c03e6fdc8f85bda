package unnamed

import com.google.gson.annotations.SerializedName

/** Reply to the selfie upload: where the photo is stored. */
data class FacePhotoRsp(@SerializedName("photoUrl") val photoUrl: String?)
