/*
 * Lists the payment methods, and each constant's SerializedName gives the string Gson reads and
 * writes for it in JSON.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import unnamed.ObserveUtils;

public enum PaymentMethod {
    @SerializedName("BankCard")
    BANK_CARD,
    @SerializedName("BankAccount")
    BANK_ACCOUNT,
    @SerializedName("Balance")
    BALANCE,
    @SerializedName("NewBankCard")
    NEW_BANK_CARD,
    @SerializedName("NewBankAccount")
    NEW_BANK_ACCOUNT;

    /**
     * Passes this constant to ObserveUtils.getSerializedName; note that the annotation and the
     * constant name differ, for example BANK_CARD versus BankCard.
     */
    @NotNull
    public final String getValue() {
        return ObserveUtils.getSerializedName(this);
    }
}
