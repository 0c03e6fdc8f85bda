/*
 * Holds home tab switches read from JSON as integers. Only the value 1 counts as enabled, and a
 * missing field keeps its default of 0, which reads as off. savings has no accessor here and only
 * feeds toString, equals and hashCode.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class HomeTabBean(
    @SerializedName("savings")
    private val savings: Int = 0,
    @SerializedName("card")
    private val card: Int = 0,
    @SerializedName("rewards")
    private val rewards: Int = 0
) {
    /**
     * 标识本地 App 层是否启用 卡片功能模块
     */
    fun isCard():Boolean{
        return card == 1
    }

    /**
     * 标识 App 层是否启用 Rewards 功能
     */
    fun isRewards():Boolean{
        return rewards == 1
    }

    override fun toString(): String = "HomeTabBean(savings=$savings, card=$card, rewards=$rewards)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTabBean) return false
        if (savings != other.savings) return false
        if (card != other.card) return false
        if (rewards != other.rewards) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: savings 1, card 1, rewards 0 gives 31*1+1 = 32, then 31*32+0 = 992.
        var result = savings
        result = 31 * result + card
        result = 31 * result + rewards
        return result
    }

}
