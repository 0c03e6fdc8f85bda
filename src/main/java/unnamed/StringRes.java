/*
 * Re-exports the app module's string resource ids under the same field names, so code here can
 * refer to them without importing R. Each value is an id to pass to getString or setText, not the
 * text itself.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class StringRes {
    /**
     * Each value is whatever id R assigns, and ids can change between builds, so refer to the
     * field and never store its number.
     */
    public static final int EhYex4NplP = R.string.EhYex4NplP;
    public static final int EusiiczIqJ = R.string.EusiiczIqJ;
    public static final int LhDGhO8dam = R.string.LhDGhO8dam;
    public static final int MIM3QHmrxb = R.string.MIM3QHmrxb;
    public static final int cancel = R.string.cancel;
    public static final int finja_brand_upgraded_to_opay = R.string.finja_brand_upgraded_to_opay;
    public static final int finja_have_upgraded_opay_content = R.string.finja_have_upgraded_opay_content;
    public static final int finja_please_upgraded_opay_content = R.string.finja_please_upgraded_opay_content;
    public static final int go_to_opay = R.string.go_to_opay;
    public static final int iV1WQQoWgX = R.string.iV1WQQoWgX;
    public static final int lcNFA2Frji = R.string.lcNFA2Frji;
    public static final int o2Bh1264NH = R.string.o2Bh1264NH;
    public static final int ofhZYnYSAn = R.string.ofhZYnYSAn;
    public static final int ok_got_it = R.string.ok_got_it;
    public static final int opay = R.string.opay;
    public static final int qF0YlTfYFG = R.string.qF0YlTfYFG;
    /**
     * select_bank and str_select_bank are separate resources; changing the text of one leaves the
     * other as it is.
     */
    public static final int select_bank = R.string.select_bank;
    public static final int str_cannot_request_money_self = R.string.str_cannot_request_money_self;
    public static final int str_empty_bank_tip = R.string.str_empty_bank_tip;
    public static final int str_enter_bank_name = R.string.str_enter_bank_name;
    public static final int str_favourites = R.string.str_favourites;
    public static final int str_recent = R.string.str_recent;
    public static final int str_request_money = R.string.str_request_money;
    public static final int str_search_contact_tips = R.string.str_search_contact_tips;
    public static final int str_search_request_empty_tips = R.string.str_search_request_empty_tips;
    public static final int str_select_bank = R.string.str_select_bank;
    public static final int str_select_wallet = R.string.str_select_wallet;
    public static final int sure = R.string.sure;
    public static final int take_back = R.string.take_back;
    public static final int take_front = R.string.take_front;
    public static final int to_setting_tips = R.string.to_setting_tips;
    public static final int u2T5IUvYVQ = R.string.u2T5IUvYVQ;
    public static final int x7xqQ3afkb = R.string.x7xqQ3afkb;
}
