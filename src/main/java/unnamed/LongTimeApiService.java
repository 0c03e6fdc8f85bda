/*
 * Retrofit calls for large uploads and the KYC level 1 update; each returns an unstarted Call that
 * the caller executes or enqueues.
 */
package unnamed;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import team.opay.pay.pakistan.module.kyc.UpdateKyc1Rsq;

/**
 * Retrofit service for the slow uploads (KYC photos, fingerprint templates). EgyptAppModule builds
 * it with a 60 s timeout; the paths resolve from the same host root as ApiService.
 */
public interface LongTimeApiService {
    /**
     * The caller builds the multipart body; the reply carries the stored file's url.
     */
    @POST("/api/file/upload")
    @NotNull
    Call<ApiResponse<UploadFileRsp>> uploadFile(@Body @NotNull RequestBody body);

    /**
     * Same path, body type and reply as uploadFile; the two differ only in name.
     */
    @POST("/api/file/upload")
    @NotNull
    Call<ApiResponse<UploadFileRsp>> uploadPic(@Body @NotNull RequestBody body);

    /**
     * Unlike the uploads, the body is an object that Retrofit's converter serializes.
     */
    @POST("/api/kyc1/upgrade")
    @NotNull
    Call<ApiResponse<UpdateKyc1Rsq>> updateKyc1(@Body @NotNull UpdateKyc1Req request);
}
