package unnamed

/** The first four digits of local mobile numbers (03xx) of each Pakistani operator. */
object CarrierPrefixes {
    val jazz: List<String> = (0..9).map { "030$it" } + (0..9).map { "032$it" }
    val zong: List<String> = (0..9).map { "031$it" } + listOf("0370")
    val ufone: List<String> = (0..9).map { "033$it" }
    val telenor: List<String> = (0..9).map { "034$it" }
}
