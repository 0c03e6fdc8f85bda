/*
 * Builds a name-to-value map of the target's attributes by reflection and passes it to the
 * callback on the main executor. Plain getter-style methods are read at once. LiveData methods
 * tagged with AttrField become LiveDataAttr entries and go to LiveDataMerger, which fills the same
 * result map and posts the callback after each source has reported.
 */
package team.opay.swarmfoundation.data

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import java.util.Locale
import kotlin.jvm.internal.Ref
import team.opay.swarmfoundation.ScopeExecutors
import unnamed.AttrField
import unnamed.AttrIgnore
import unnamed.LiveDataAttr
import unnamed.SupportedTypes

class AttributeMapCollector(val target: IFunAttrMap,
                            val callback: (map: Map<String, Any>) -> Unit): Runnable {

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("RestrictedApi")
    override fun run() {
        // 通过 AttrField 注解来获取目标字段
        val liveDataAttrs: List<LiveDataAttr> = target::class.java.declaredMethods.filter {
            it.returnType.name == "androidx.lifecycle.LiveData"
        }.map {
            var propName = ""
            var annName = ""
            val ann = when (it.annotations.isNotEmpty() && it.annotations.count() == 1) {
                true  -> it.annotations[0] as? AttrField
                false -> null
            }
            if (null != ann) {
                propName = ann.propName
                annName = ann.name
            }
            if ("" != propName && "" != annName) {
                LiveDataAttr(it, propName, annName)
            } else {
                null
            }
        }.filterNotNull()

        val result = LinkedHashMap<String, Any>()
        val targetClass = target::class.java

        // getters and setters of the declared fields are not collected
        val accessorNames = ArrayList<String>()
        // A field named userName yields getUserName and setUserName, so generated accessors are
        // skipped below.
        for (field in targetClass.declaredFields) {
            val capitalized = field.name.substring(0, 1).uppercase(Locale.getDefault()) + field.name.substring(1)
            accessorNames.add("get$capitalized")
            accessorNames.add("set$capitalized")
        }

        for (method in targetClass.declaredMethods) {
            if ("syncAttributeMap" == method.name) continue
            if (SupportedTypes.typeNames.contains(method.returnType.name) && !accessorNames.contains(method.name)) {
                // A single AttrField annotation renames the key, and a single AttrIgnore gives an
                // empty name that excludes the method. No annotations, or several, keep the method
                // name.
                val name = if (method.annotations.isNotEmpty() && method.annotations.size == 1) {
                    when (val annotation = method.annotations[0]) {
                        is AttrField  -> annotation.name
                        is AttrIgnore -> ""
                        else          -> method.name
                    }
                } else {
                    method.name
                }
                // A Map-returning method is merged entry by entry, so its keys sit beside the
                // method-named keys, and a later duplicate key overwrites the earlier one.
                if ("java.util.Map" == method.returnType.name) {
                    val values = method.invoke(target) as Map<String, Any>
                    for ((key, value) in values) {
                        if ("" != key) {
                            result[key] = value
                        }
                    }
                } else if ("" != name) {
                    try {
                        result[name] = method.invoke(target)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // pending counts the LiveData sources still to report and is shared with LiveDataMerger,
        // which decrements it. With zero sources the callback is posted directly.
        val pending = Ref.IntRef()
        pending.element = liveDataAttrs.size
        if (pending.element == 0) {
            ScopeExecutors().mainExecutor.execute { callback(result) }
        } else {
            val merged = MediatorLiveData<Any?>()
            ScopeExecutors().mainExecutor.execute(LiveDataMerger(target, liveDataAttrs, merged, pending, result, callback))
        }
    }
}
