package team.opay.swarmfoundation.device

import kotlin.jvm.internal.Ref

/**
 * Handles one line of CPU information text, taking the text after the first colon as the value;
 * the checks run in the order Serial, CPU architecture, processor, and only the first match
 * applies. Each matched value is written to an AuthUtil field and, when auth preferences are
 * available, saved there. strCPU lets the caller read back the untrimmed serial.
 */
class CpuInfoLineHandler(private val strCPU: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(line: String) {
        when {
            line.isNotEmpty() && line.indexOf("Serial") > -1 -> {
                strCPU.element = line.substring(line.indexOf(":") + 1)
                AuthUtil.cpuSerial = strCPU.element.trim()
                AuthUtil.getAuthPreferences()?.edit()
                    ?.putString("sp_auth_cpu", AuthUtil.cpuSerial)
                    ?.apply()
            }

            line.isNotEmpty() && line.indexOf("CPU architecture") > -1 -> {
                AuthUtil.cpuArchitecture =
                    line.substring(line.indexOf(":") + 1).trim()
                val pref = AuthUtil.getAuthPreferences() ?: return
                pref.edit()?.putString(
                    "sp_auth_cpu_architure",
                    AuthUtil.cpuArchitecture
                )?.apply()
            }

            line.isNotEmpty() && line.indexOf("processor") > -1 -> {
                val cpuCount = line.substring(line.indexOf(":") + 1).trim()
                // For a line such as "processor\t: 3" this gives 3; a value that is not numeric
                // makes toInt throw NumberFormatException.
                AuthUtil.processorCount = cpuCount.toInt()
                val pref = AuthUtil.getAuthPreferences() ?: return
                pref.edit()?.putInt(
                    "sp_auth_cpu_processcount",
                    AuthUtil.processorCount
                )?.apply()
            }
        }
    }
}
