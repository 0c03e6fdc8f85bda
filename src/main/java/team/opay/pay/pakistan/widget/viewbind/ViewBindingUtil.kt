/*
 * Finds a ViewBinding class by reflection over an owner's class hierarchy and calls its static
 * inflate method. This lets base classes inflate a subclass's layout without naming the binding
 * type.
 */
package team.opay.pay.pakistan.widget.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding that an owner names as a type argument of its generic superclass
 * (for example `MyActivity : InjectableActivity<MyActivityBinding>`), or else as the type argument
 * of one of its fields (`FragmentBindingDelegate<MyFragmentBinding>`).
 */
object ViewBindingUtil {
    @JvmStatic
    fun <VB> bindingClassOf(owner: Any): Class<VB> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // Within each class, the generic superclass is checked before the declared fields, and
            // the first ViewBinding argument found wins.
            val generics = listOf(type.genericSuperclass) + type.declaredFields.map { it.genericType }
            generics.filterIsInstance<ParameterizedType>().forEach { generic ->
                generic.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        @Suppress("UNCHECKED_CAST")
                        return arg as Class<VB>
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type argument")
    }

    @JvmStatic
    fun <VB> inflateBinding(owner: Any, inflater: LayoutInflater): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClassOf<VB>(owner).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    @JvmStatic
    fun <VB> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClassOf<VB>(owner)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
    }
}
