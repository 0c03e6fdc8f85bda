package team.opay.swarmfoundation.device

import java.util.HashMap

/**
 * Removes all spaces from a line and splits it on colons into a map entry: "MemTotal:   3809036
 * kB" becomes MemTotal to "3809036kB".
 */
class MemInfoLineHandler(private val resultMap: HashMap<String, String>) : (String) -> Unit {
    override fun invoke(line: String) {
        if (line.isNotEmpty()) {
            val dataResult =
                (if (line.contains(" ")) line.replace(" ", "") else line).split(":")
            resultMap[dataResult[0]] = dataResult[1]
        }
    }
}
