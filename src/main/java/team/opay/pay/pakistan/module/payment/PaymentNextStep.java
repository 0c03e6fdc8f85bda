/*
 * The next step a payment can require; its Gson names equal the constant names, and getValue
 * passes the constant to ObserveUtils.getSerializedName.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import unnamed.ObserveUtils;

public enum PaymentNextStep {
    @SerializedName("AUTH_URL")
    AUTH_URL,
    @SerializedName("AUTH_HTML")
    AUTH_HTML,
    @SerializedName("SEND_OTP")
    SEND_OTP,
    @SerializedName("SEARCH_ORDER")
    SEARCH_ORDER;

    @NotNull
    public final String getValue() {
        return ObserveUtils.getSerializedName(this);
    }
}
