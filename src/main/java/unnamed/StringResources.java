/*
 * A second re-export of string ids from R under their R names. Each value is an id for getString,
 * resolved against the current locale when it is looked up.
 */
package unnamed;

import team.opay.pay.pakistan.R;

public final class StringResources {
    public static final int add_money_title = R.string.add_money_title;
    public static final int ccuEVUw5q4 = R.string.ccuEVUw5q4;
    public static final int copy_successfully = R.string.copy_successfully;
    public static final int fRMp5JAfj6 = R.string.fRMp5JAfj6;
    public static final int o9xwQbk2cV = R.string.o9xwQbk2cV;
    public static final int str_order_amount_unit = R.string.str_order_amount_unit;
    public static final int vZxeQ5a1lq = R.string.vZxeQ5a1lq;
}
