package unnamed

import com.google.gson.annotations.SerializedName

/**
 * desc   :校验结果
 */
data class ValidationLoginStepRsp(
        /**
         * referenceToken  token
         */
        @SerializedName("referenceToken")
        var token: String? = null,

        @SerializedName("essential")
        var essential: ArrayList<String> = arrayListOf()
)
