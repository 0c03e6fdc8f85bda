/*
 * Declares two reads and one bulk write for cached contacts. Both reads take the owner's phone so
 * that the owner's own row is left out.
 */
package unnamed

import team.opay.pay.pakistan.module.dao.contact.ContactEntity

/**
 * The phone contacts cached for transfers (table contact); ContactDaoImpl is the Room
 * implementation.
 */
interface ContactDao {
    /** Contacts that hold a wallet account, without the owner's own number. */
    fun queryContacts(ownerPhone: String): List<ContactEntity>

    /** All cached contacts, without the owner's own number. */
    fun queryAllContacts(ownerPhone: String): List<ContactEntity>

    /**
     * In the Room implementation, a contact whose phone already exists replaces the stored row.
     */
    fun saveContacts(contacts: List<ContactEntity>)
}
