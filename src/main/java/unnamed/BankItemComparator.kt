/*
 * Sorts bank picker rows by title, then by bank name.
 */
package unnamed

/**
 * Orders bank rows by their index letter, "#" (names not starting with A-Z) last, then by name.
 */
class BankItemComparator(private val variant: Int) : Comparator<BankListItem> {
    override fun compare(a: BankListItem, b: BankListItem): Int {
        val la = a.itemTitle.orEmpty()
        val lb = b.itemTitle.orEmpty()
        // Different titles: "#" always goes after the other title, else plain string order, so "A"
        // precedes "B" and a null title, read as empty, precedes both.
        if (la != lb) {
            if (la == "#") return 1
            if (lb == "#") return -1
            return la.compareTo(lb)
        }
        // Same title: names compare ignoring case, so "Bank" precedes "citi".
        return a.supportBankBean?.name.orEmpty().compareTo(b.supportBankBean?.name.orEmpty(), ignoreCase = true)
    }
}
