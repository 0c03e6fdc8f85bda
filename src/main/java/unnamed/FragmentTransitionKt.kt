package unnamed

import android.view.View

import androidx.fragment.app.Fragment

import java.util.ArrayList
import java.util.LinkedHashMap

val defaultImpl: DefaultTransitionImpl = DefaultTransitionImpl()
/**
 * Null when the class cannot be built by reflection; only defaultImpl is left then.
 */
val reflectedImpl: TransitionImpl? = try {
    OptionalTransitionImpl::class.java.getDeclaredConstructor().newInstance() as TransitionImpl
} catch (unused: Exception) {
    null
}

/**
 * 准备共享元素转场的上下文
 * @param inFragment 入场Fragment
 * @param outFragment 出场Fragment
 * @param sharedElements 共享元素映射表 (key:名称, value:View)
 * @param isStart true 通知共享元素转场开始, false 通知结束
 */
fun prepareSharedElementTransition(
    inFragment: Fragment,
    outFragment: Fragment,
    z: Boolean,
    sharedElements: ViewNameMap<String, View>,
    isStart: Boolean,
) {
    // z picks whose callback is consulted: outFragment when true, inFragment otherwise.
    val callback = if (z) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback
    if (callback != null) {
        val views = ArrayList<View>(sharedElements.entryCount)
        for ((_, view) in sharedElements) {
            views.add(view)
        }
        val names = ArrayList<String>(sharedElements.entryCount)
        for ((key, _) in sharedElements) {
            names.add(key)
        }
        // isStart picks which end of the transition the callback hears of.
        if (isStart) callback.onSharedElementStart(names, views, null)
        else callback.onSharedElementEnd(names, views, null)
    }
}

/**
 * 根据值反查key
 * @param value 要查找的目标值
 */
fun ViewNameMap<String, String>.findKeyByValue(value: String): String? {
    val result = LinkedHashMap<String, String>()
    for (entry in this) {
        if (entry.value == value) {
            result[entry.key] = entry.value
        }
    }
    // Only keys mapped to the target value are kept, in iteration order, and the first of them is
    // returned. With no match the list is empty.
    return result.keys.toList().firstOrNull() as String?
}

/**
 * 批量设置View的可见性状态
 * @param i 目标可见状态
 * @param views 待操作的View列表
 */
fun setViewsVisibility(i: Int, views: ArrayList<View>) {
    for (view in views) {
        view.setVisibility(i)
    }
}
