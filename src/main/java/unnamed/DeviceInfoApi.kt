/*
 * Retrofit interface whose single call POSTs a DeviceInfoReq as the body and returns the raw,
 * unparsed response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceInfoApi {
    @POST("/risk/device/deviceInfo")
    fun uploadDeviceInfo(@Body deviceInfoReq: DeviceInfoReq): Call<ResponseBody>
}
