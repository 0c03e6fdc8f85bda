/*
 * Keeps one static, mutable list of SupportBankBean entries, shared process-wide and starting
 * empty.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.module.payment.SupportBankBean;

public final class SupportBankHolder {

    @NotNull
    public static final ArrayList<SupportBankBean> supportBanks = new ArrayList<>();
}
