package unnamed

/** Marks a helper that the app offers as one of its features. */
interface Feature
