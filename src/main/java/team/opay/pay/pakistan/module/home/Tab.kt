/*
 * Tags that tie each bottom-bar entry to its page; selectTab compares them by equality.
 */
package team.opay.pay.pakistan.module.home

/**
 * The tabs of the main screen, in bar order. Parcels store a tab by its name.
 */
enum class Tab {
    HOME,
    SAVINGS,
    CARD,
    REWARD,
    ME
}
