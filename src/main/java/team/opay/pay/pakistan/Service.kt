/*
 * Lists the in-app destinations as enum constants, each tied to a fixed deep-link URI whose path
 * names a screen entrance. Code that routes by action compares against these full strings.
 */
package team.opay.pay.pakistan

enum class Service {
    SPLASH("opay://splash/entrance"),
    LOGIN("opay://login/entrance"),
    SET_PAYMENT_PIN("opay://set_payment_pin/entrance"),
    USERINFO("opay://userinfo/entrance"),
    HOME("opay://home/entrance"),
    CARD_LIST("opay://card/entrance"),
    ACCOUNT_LIST("opay://account_list/entrance"),
    VALIDATION_POOL("opay://validation_pool/entrance"),
    TRANSFER_ENTRANCE("opay://transfer/entrance"),
    TRADE_DETAIL("opay://order_detail/entrance"),
    ADD_CASH_BANK_ACCOUNT("opay://add_money_account/entrance"),
    ADD_CASH_DEBIT("opay://add_money_debit/entrance"),
    ADD_CASH_QRCODE("opay://add_money_qrcode/entrance"),
    TRANSFER_PAY_TO_PAY("opay://aa_transfer/entrance"),
    /**
     * Two constants share the ac_transfer path and differ only by the bankType query parameter, so
     * matching must use the whole string, not just the path.
     */
    TRANSFER_PAY_TO_BANK("opay://ac_transfer/entrance?bankType=bank"),
    TRANSFER_PAY_TO_OTHER_WALLET("opay://ac_transfer/entrance?bankType=wallet"),
    TRANSFER_PAY_TO_QRCODE("opay://qrcode_transfer/entrance"),
    REQUEST_MONEY("opay://request_money/entrance"),
    GOTO_KYC0("opay://update_kyc0/entrance"),
    TRAD_HISTORY("opay://trade_history/entrance"),
    BANK_CARD_AND_ACCOUNT("opay://bank_card_account/entrance"),
    CUSTOM_SERVICE("opay://customer_service/entrance"),
    SETTINGS("opay://setting/entrance"),
    CASHBACK("opay://cashback_bill/entrance"),
    HOME_REWARDS("opay://home_reward/entrance");

    /**
     * Holds the full URI text and is assigned once in the constructor.
     */
    val action: String

    /**
     * The empty default is never used, because every constant above passes its own URI.
     */
    private constructor(action: String = "") {
        this.action = action
    }
}
