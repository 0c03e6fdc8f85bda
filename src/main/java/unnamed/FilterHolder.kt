/*
 * Every form field reuses these same two shared filter objects.
 */
package unnamed

/** The KYC form's input filters: the CNIC row (mode 0) and the name rows (mode 1). */
object FilterHolder {
    val cnicInputFilter = NameInputFilter(0)
    val textInputFilter = NameInputFilter(1)
}
