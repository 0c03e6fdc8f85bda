/*
 * Gson maps the JSON strings "0" and "1" to these values.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean;

import com.google.gson.annotations.SerializedName;

public enum OrderPayStatus {
    @SerializedName("0")
    UNAVAILABLE,
    @SerializedName("1")
    AVAILABLE
}
