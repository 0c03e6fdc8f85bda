/*
 * Lists order statuses as they appear in JSON. Gson's SerializedName ties each constant to its
 * wire string, and getValue returns that string through ObserveUtils.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import unnamed.ObserveUtils;

public enum OrderResponseStatus {
   @SerializedName("SUCCESS")
   SUCCESS,
   @SerializedName("FAILED")
   FAILED,
   @SerializedName("FAIL")
   FAIL,
   @SerializedName("PENDING")
   PENDING,
   /**
    * The wire string contains a space, so it is not the same as the constant name.
    */
   @SerializedName("WAITING PAYMENT")
   WAITING_PAYMENT,
   @SerializedName("DECLINED")
   DECLINED,
   @SerializedName("DECLINE")
   DECLINE;

   @NotNull
   public final String getValue() {
      return ObserveUtils.getSerializedName(this);
   }
}
