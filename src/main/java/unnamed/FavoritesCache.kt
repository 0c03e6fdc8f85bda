/*
 * Process-wide lists and index maps for favorite and contact entries, filled elsewhere. Only
 * isFavoriteContact reads them, and it matches against favorites.
 */
package unnamed

import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData

object FavoritesCache {

    val favorites = ArrayList<MineFavoritesData>()

    val favoritesBackup = ArrayList<MineFavoritesData>()

    val favoriteIds = ArrayList<BankListItem>()

    val favoriteIdIndex = hashMapOf<String, Int>()

    val contactNames = ArrayList<String>()

    val contacts = ArrayList<BankListItem>()

    val contactIndex = hashMapOf<String, Int>()

    val contactNameList = ArrayList<String>()

    /**
     * 判断是否为收藏联系人
     */
    fun isFavoriteContact(phone: String?): Int {
        // Null or empty input counts as not a favorite and returns 0.
        if (phone == null || phone.isEmpty()) return 0
        // The number is converted to local form first, so it can be compared with the stored
        // contactsMobile values.
        val toLocalPhone = toLocalPhone(phone)
        return if (favorites.find { it.contactsMobile == toLocalPhone} == null) 0 else 1
    }

}
