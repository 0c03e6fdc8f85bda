/*
 * Constants for the Pakistan order, OTP, package filter and payment layouts, each equal to its
 * R.layout field.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class Layouts {
    /**
     * Renaming or deleting a layout removes its R.layout field, so the matching constant here must
     * change with it or the build fails.
     */
    public static final int pakistan_order_list_status_filter = R.layout.pakistan_order_list_status_filter;
    public static final int pakistan_otp_input = R.layout.pakistan_otp_input;
    public static final int pakistan_package_filter_title_item = R.layout.pakistan_package_filter_title_item;
    public static final int pakistan_payment_bank_account = R.layout.pakistan_payment_bank_account;
    public static final int pakistan_payment_bank_account_footer = R.layout.pakistan_payment_bank_account_footer;
    public static final int pakistan_payment_bank_card = R.layout.pakistan_payment_bank_card;
    public static final int pakistan_payment_bank_card_footer = R.layout.pakistan_payment_bank_card_footer;
    public static final int pakistan_payment_desk_pop = R.layout.pakistan_payment_desk_pop;
}
