/*
 * These are the tab values an IModuleFragment reports through fragmentTab.
 */
package team.opay.core.common.spi

enum class FragmentTab {
    EMPTY,
    PAY_BILLS,
    TRANSACTION_TAB,
    TRANSACTION_LIST,
    TRANSACTION_DETAIL,
    CHECKOUT_DETAIL
}
