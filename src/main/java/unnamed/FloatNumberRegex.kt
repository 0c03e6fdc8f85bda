package unnamed

/**
 * Plain decimal numbers with an optional sign, fraction and exponent ("12", "-1.5", ".5", "2e3"),
 * the forms that toBigDecimalOrNull/toDoubleOrNull in NumberParsing.kt hand to the parsers.
 */
internal val FloatNumberRegex: Lazy<Regex> = lazy { Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?") }
