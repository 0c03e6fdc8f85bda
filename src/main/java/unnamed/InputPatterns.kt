package unnamed

/** Characters a person's name may be typed with: Latin letters and spaces. */
object InputPatterns {
    /**
     * The star also accepts the empty string, and matches() must cover the whole input.
     */
    val acceptedInput = Regex("[a-zA-Z ]*")
}
