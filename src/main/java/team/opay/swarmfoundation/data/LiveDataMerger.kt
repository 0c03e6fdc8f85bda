/*
 * Subscribes to each tagged LiveData, takes the first value it emits, writes that value into the
 * shared result map, and posts the callback once the shared pending counter hits zero. All sources
 * funnel through one MediatorLiveData whose forever-observer does the writing.
 */
package team.opay.swarmfoundation.data

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import team.opay.swarmfoundation.ScopeExecutors
import unnamed.LiveDataAttr
import unnamed.LiveDataAttrValue

/**
 * 合并 LiveData 的数据并写入结果
 */
class LiveDataMerger(
    val source: IFunAttrMap,
    val entries: List<LiveDataAttr>,
    val merged: MediatorLiveData<Any?>,
    val pending: Ref.IntRef,
    val result: LinkedHashMap<String, Any>,
    val callback: (map: Map<String, Any>) -> Unit
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("RestrictedApi")
    override fun run() {
        entries.forEach { entry ->
            val original = entry.method.invoke(source) as LiveData<Any>
            // A null emission lowers pending, detaches its source and checks for completion.
            merged.addSource(original, object : Observer<Any?> {
                override fun onChanged(data: Any?) {
                    when (null == data) {
                        true  -> {
                            pending.element--
                            merged.removeSource(original)
                            if (pending.element == 0) {
                                ScopeExecutors().mainExecutor.execute { callback(result) }
                            }
                        }
                        // The wrapper carries the key, the property name and the source, so the
                        // merged observer knows where to store the value and which source to
                        // detach.
                        false -> merged.value = LiveDataAttrValue(data, entry.propName, entry.name, original)
                    }
                }
            })
        }

        // This is registered after every addSource call. The mediator only subscribes to its
        // sources while it has an active observer, so this call is what starts delivery.
        merged.observeForever(object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                val value = it as LiveDataAttrValue
                try {
                    pending.element--
                    merged.removeSource(value.source)

                    // Simple values are stored as they are. For any other object, the declared
                    // field named by propName is read; for example, propName "balance" stores
                    // data.balance under name.
                    if (IFunAttrMap.SimpleTypes.isSimpleType(value.data)) {
                        //简单的数据类型
                        result[value.name] = value.data
                    } else {
                        //自定义的数据类型
                        val field = value.data.javaClass.getDeclaredField(value.propName).apply {
                            if (!isAccessible) isAccessible = true
                        }
                        result[value.name] = field.get(value.data)
                    }
                } catch (noFieldOrNoAnn: NoSuchFieldException) {
                } finally {
                    // This runs even when the field lookup fails, so a missing field still counts
                    // as reported and the callback is not stalled.
                    if (pending.element == 0) {
                        ScopeExecutors().mainExecutor.execute { callback(result) }
                    }
                }
            }
        })
    }
}
