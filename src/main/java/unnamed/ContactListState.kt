package unnamed

import team.opay.pay.pakistan.module.dao.contact.ContactEntity

/**
 * The cached contacts posted by AATransferViewModel.
 */
class ContactListState(val contacts: List<ContactEntity>?)
