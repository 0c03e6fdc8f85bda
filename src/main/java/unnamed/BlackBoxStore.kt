/*
 * Holds one string in memory and mirrors it to shared preferences under a single key. The
 * no-argument constructor seeds it from the stored value, and saveBlackBox writes through only
 * when the new value differs.
 */
package unnamed

class BlackBoxStore(var blackBox: String) {

    constructor() : this(getBlackBoxFromSP())

    companion object {

        @JvmStatic
        fun saveBlackBox(store: BlackBoxStore, blackBox: String) {
            synchronized(store.blackBox) {
                // An unchanged value is only logged, so saving the same string again causes no
                // preference write.
                if (blackBox == store.blackBox) {
                    BlackBoxPrefs.log("writeBlackBoxToSP is newst")
                } else {
                    store.blackBox = blackBox
                    // The in-memory field is updated first, and apply() then queues the preference
                    // write without waiting for it.
                    BlackBoxPrefs.prefs
                        .edit()
                        .putString("last_loaded_td_id", blackBox)
                        .apply()
                    BlackBoxPrefs.log("writeBlackBoxToSP=$blackBox")
                }
            }
        }

        private fun getBlackBoxFromSP(): String {
            val blackBoxStr = BlackBoxPrefs.prefs.getString("last_loaded_td_id", "").toString()
            BlackBoxPrefs.log("getBlackBoxFromSP=$blackBoxStr")
            return blackBoxStr
        }
    }
}
