/*
 * An item with no title counts as "", which sorts before every letter and before "#". Names are
 * compared ignoring case, and a null contact counts as "". For example, "A" comes before "B", and
 * "B" comes before "#".
 */
package unnamed

/**
 * Orders contact rows by their index letter, "#" last, then by shown name, so each letter's
 * contacts stay together under one header.
 */
class ContactComparator(private val variant: Int) : Comparator<ContactListAdapterBean> {
    override fun compare(a: ContactListAdapterBean, b: ContactListAdapterBean): Int {
        val la = a.itemTitle.orEmpty()
        val lb = b.itemTitle.orEmpty()
        if (la != lb) {
            if (la == "#") return 1
            if (lb == "#") return -1
            return la.compareTo(lb)
        }
        return a.contact?.showName().orEmpty().compareTo(b.contact?.showName().orEmpty(), ignoreCase = true)
    }
}
