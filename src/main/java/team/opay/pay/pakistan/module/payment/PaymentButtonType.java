/*
 * Button types: Gson reads JSON "link" as LINK and "app" as APPCUSTOMIZE.
 */
package team.opay.pay.pakistan.module.payment;

import com.google.gson.annotations.SerializedName;

public enum PaymentButtonType {
   @SerializedName("link")
   LINK,
   @SerializedName("app")
   APPCUSTOMIZE;
}
