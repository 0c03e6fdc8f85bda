package team.opay.swarmfoundation.contacts

import org.json.JSONException
import org.json.JSONObject
import team.opay.KeepNoProguard

/**
 * A/B Testing
 */
abstract class ABTestSwitcher<T> : KeepNoProguard {

    /**
     * feature_name
     */
    abstract fun featureName(): String

    /**
     * variant value
     */
    abstract val value: T
    /**
     * default value
     */
    @Throws(JSONException::class)
    abstract fun defaultValue(): JSONObject

    /**
     * ab sdk source data
     */
    var sourceData: Any = defaultValue()

    /**
     * this switcher cast to the requested type
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = this as T

}
