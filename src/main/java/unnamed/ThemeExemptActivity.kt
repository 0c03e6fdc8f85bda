package unnamed

/** An activity that keeps its own status bar; the app's theme delegate leaves it alone. */
interface ThemeExemptActivity
