/*
 * Declares the contract for objects that report their attributes as a map through attributeMap's
 * complete callback. It also carries the type check LiveDataMerger uses to decide how a value is
 * stored.
 */
package team.opay.swarmfoundation.data

import android.annotation.SuppressLint
import android.app.Application

import team.opay.KeepNoProguard

/**
 * Funnel Attributes Transformer
 *
 */
interface IFunAttrMap : KeepNoProguard {
    /**
     * etl property
     */
    fun application(application: Application)

    /**
     * Attributes Transformer
     *
     * [application] application
     * [complete] resultMap
     */
    @SuppressLint("RestrictedApi")
    fun attributeMap(application: Application, complete: (result: Map<String, Any?>) -> Unit)

    /**
     * isSimpleType is true only for Int, Short, Byte, Char, Double, Float, Boolean and String.
     * Null, Long and every other object give false.
     */
    object SimpleTypes {
        /**
         * 是否是简单的数据类型
         */
        fun isSimpleType(data: Any?): Boolean = when (data) {
            is Int     -> true
            is Short   -> true
            is Byte    -> true
            is Char    -> true
            is Double  -> true
            is Float   -> true
            is Boolean -> true
            is String  -> true
            else       -> false
        }
    }

}
