/*
 * Reports the outcome of a fingerprint operation as a Response status plus the payload that
 * operation produced: a NadraMiddlewareReponse, an IdentificationResponse, WSQ images or PNG
 * images. Each non-parcel constructor fills the status and at most one payload and leaves the rest
 * null. The PNG list is only set through setPngList. Being Parcelable, it can be returned across
 * Android components.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Png;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraMiddlewareReponse;
import com.zenvonix.faceoff.fingerprint.models.IdentificationResponse;

import java.util.ArrayList;
import java.util.List;

public class FingerprintResponse implements Parcelable {

    private Response response;
    private NadraMiddlewareReponse nadraMiddlewareReponse;
    private IdentificationResponse identificationResponse;
    private List<Wsq> wsqList;
    private List<Png> pngList;

    public FingerprintResponse(Parcel in) {
        // Fields are read in the order writeToParcel writes them. The Response enum is
        // Java-serialized, which carries only its constant name.
        response = (Response) in.readSerializable();
        nadraMiddlewareReponse = in.readParcelable(NadraMiddlewareReponse.class.getClassLoader());
        identificationResponse = in.readParcelable(IdentificationResponse.class.getClassLoader());
        // Both lists are always created here, so after a parcel round trip getWsqList and
        // getPngList return a list, never null, even where the sender held null.
        wsqList = new ArrayList<>();
        in.readList(wsqList , Wsq.class.getClassLoader());
        pngList = new ArrayList<>();
        in.readList(pngList , Png.class.getClassLoader());
    }

    public IdentificationResponse getIdentificationResponse() {
        return identificationResponse;
    }

    public NadraMiddlewareReponse getNadraMiddlewareReponse() {
        return nadraMiddlewareReponse;
    }

    public List<Png> getPngList() {
        return pngList;
    }

    public Response getResponse() {
        return response;
    }

    public List<Wsq> getWsqList() {
        return wsqList;
    }

    public void setPngList(List<Png> pngList) {
        this.pngList = pngList;
    }

    /**
     * Status-only result: both payloads and both lists stay null.
     */
    public FingerprintResponse(Response response) {
        this.response = response;
    }

    public FingerprintResponse(Response response, NadraMiddlewareReponse nadraMiddlewareReponse) {
        this.response = response;
        this.nadraMiddlewareReponse = nadraMiddlewareReponse;
    }

    public FingerprintResponse(Response response, IdentificationResponse identificationResponse) {
        this.response = response;
        this.identificationResponse = identificationResponse;
    }

    public FingerprintResponse(Response response, List<Wsq> wsqList) {
        this.response = response;
        this.wsqList = wsqList;
    }

    public static final Creator<FingerprintResponse> CREATOR = new Creator<FingerprintResponse>() {
        @Override
        public FingerprintResponse createFromParcel(Parcel in) {
            return new FingerprintResponse(in);
        }

        @Override
        public FingerprintResponse[] newArray(int size) {
            return new FingerprintResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(response);
        parcel.writeParcelable(nadraMiddlewareReponse , i);
        parcel.writeParcelable(identificationResponse , i);
        parcel.writeList(wsqList);
        parcel.writeList(pngList);
    }

    /**
     * Response codes run from 111 to 134 in declaration order. Each has a fixed message except
     * SCANNING_ERROR, whose message starts as null.
     */
    public enum Response {
        SUCCESS_NADRA(111,"Successfully received NADRA response"),
        SUCCESS_ENROLLMENT(112,"Successfully received ENROLLMENT response"),
        SUCCESS_IDENTIFICATION(113,"Successfully received IDENTIFICATION response"),
        SUCCESS_WSQ_EXPORT(114,"Successfully exported WSQ files"),
        CANCELLATION(115, "Cancelled"),
        SCANNING_FAILURE(116, "Failed to scan fingerprints"),
        LIVENESS_FAILURE(117, "Liveness check failed"),
        SCANNING_ERROR(118, null),
        LICENSE_FAILED(119, "Faceoff is not licensed"),
        INVALID_CNIC_NUMBER(120,"Invalid CNIC number"),
        EMPTY_NAME(121, "Person name cannot be empty"),
        FINGERPRINTS_READ_FAILURE(122, "Unable to read the fingerprint"),
        REQUEST_CREATION_FAILED(123, "Could not create request for server"),
        NADRA_REQUEST_FAILED(124, "NADRA request failed"),
        ENROLLMENT_REQUEST_FAILED(125, "Enrollment request failed"),
        IDENTIFICATION_REQUEST_FAILED(126, "Identification request failed"),
        EMPTY_SERVER_RESPONSE(127, "Server response is empty"),
        INITIALIZATION_EXCEPTION(128,"Scanner SDK could not initialize"),
        SUCCESS_PNG_EXPORT(129,"Successfully exported PNG files"),
        NO_CAMERA(130,"This device has no camera"),
        NO_AUTO_FOCUS(131,"This device has no auto-focus"),
        NO_FLASH_LIGHT(132,"This device has no flash light"),
        CAMERA_PERMISSION_REQUIRED(133,"Camera permission required"),
        TOKEN_REQUEST_FAILED(134,"Token request failed");

        private int responseCode;
        private String responseMessage;

        Response(int responseCode,String responseMessage) {
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        /**
         * Only SCANNING_ERROR accepts a new message; any other constant returns false and keeps
         * its message. Each enum constant is a single shared instance, so every later
         * getResponseMessage call in this process sees the new message. The message is not written
         * to parcels, because enum serialization keeps only the name.
         */
        public boolean setResponseMessageForError(String msg){
            if(this == SCANNING_ERROR){
                responseMessage = msg;
                return true;
            }else {
                return false;
            }
        }
    }
}
