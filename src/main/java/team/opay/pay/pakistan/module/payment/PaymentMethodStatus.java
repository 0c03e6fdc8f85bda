/*
 * Availability flag for a payment method, which Gson serializes as "0" for UNAVAILABLE and "1" for
 * AVAILABLE.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import unnamed.ObserveUtils;

public enum PaymentMethodStatus {
    @SerializedName("0")
    UNAVAILABLE,
    @SerializedName("1")
    AVAILABLE;

    @NotNull
    public final String getValue() {
        return ObserveUtils.getSerializedName(this);
    }
}
