/*
 * Value holder for a code, name and description, all defaulting to empty strings.
 */
package unnamed

data class FreeData(
    val code: String = "",
    val name: String = "",
    val desc: String = ""
)
