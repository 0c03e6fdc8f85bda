/*
 * Payment statuses that Gson maps through SerializedName to JSON strings identical to the constant
 * names.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

public enum PayStatus {
   @SerializedName("INITIAL")
   INITIAL,
   @SerializedName("SUCCESS")
   SUCCESS,
   @SerializedName("FAIL")
   FAIL,
   @SerializedName("CLOSE")
   CLOSE,
   @SerializedName("PENDING")
   PENDING;
}
