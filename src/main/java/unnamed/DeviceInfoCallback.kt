/*
 * Every reply's HTTP code is logged, but only a 2xx reply sets lastUid to the user in the request.
 * Non-2xx replies and network failures leave lastUid unchanged, and failures are only logged.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Result of a device-info upload: a successful one records its user as the last uploaded uid. */
class DeviceInfoCallback(private val req: DeviceInfoReq) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        RiskLog.log("device info upload code=" + response.code())
        if (response.isSuccessful) {
            RiskLog.lastUid = req.userId
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        RiskLog.log("device info upload failed: $t")
    }
}
