/*
 * Captures List<Any> as a Gson TypeToken so the generic element type survives erasure.
 */
package team.opay.swarmfoundation.device

import com.google.gson.reflect.TypeToken

class AppListInfoTypeToken : TypeToken<List<Any>>()
