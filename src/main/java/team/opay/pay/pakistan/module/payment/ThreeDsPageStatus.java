/*
 * Display states of a 3DS page, each serialized by Gson under its own constant name.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

public enum ThreeDsPageStatus {
    @SerializedName("INITIAL")
    INITIAL,
    @SerializedName("SHOW")
    SHOW,
    @SerializedName("CLOSE")
    CLOSE
}
