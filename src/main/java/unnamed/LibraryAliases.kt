package unnamed

// Library types that the code names under lost names: each name is the real library type.
// (Java callers import the real class instead; a Java file cannot see a typealias.)

typealias ColorCompat = androidx.core.content.ContextCompat
