/*
 * Row model for a multi-type contact list. Its type field picks the row's view type. A row can
 * carry a local contact, a list of OPay contacts, a title and a mutable search key. The OPay list
 * starts empty, and the title and search key start as empty strings.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.dao.contact.ContactEntity
import team.opay.pay.pakistan.module.transfer.bean.OPayContactBean

data class ContactListAdapterBean(
    @SerializedName("type") val type: Int,
    @SerializedName("contact") val contact: ContactEntity? = null,
    @SerializedName("opayContactList") val opayContactList: MutableList<OPayContactBean> = mutableListOf(),
    @SerializedName("itemTitle") val itemTitle: String? = "",
    @SerializedName("searchKey") var searchKey: String? = "",
) : MultiItemEntity {
    /**
     * Returns the type given to the constructor unchanged, for use as the view type.
     */
    override fun getItemType(): Int = type
}
