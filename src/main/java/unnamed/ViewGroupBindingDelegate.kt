package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * > It creates a binding for a ViewGroup
 *
 * @property inflater The layout inflater used to inflate the layout.
 * @property container The container that the layout will be inflated into. If null, the
 * bound view will be added to the ViewGroup that owns the property.
 */
class ViewGroupBindingDelegate<T : ViewBinding>(
    private val inflater: LayoutInflater,
    classes: Class<T>
) : ReadOnlyProperty<ViewGroup, T> {
    /**
     * Always null, so the inflate call is made with the inflater alone and the root is added to
     * thisRef.
     */
    val container: ViewGroup? = null
    private var inflateMethod: Method
    private var binding: T? = null

    init {
        // The inflate method is looked up on the binding class of T.
        inflateMethod = classes.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        // Inflates once and caches the binding; later reads return the same instance without
        // adding the view again.
        return binding ?: run {
            (inflateMethod.invoke(
                null, *if (container != null) arrayOf(
                    inflater, container
                ) else arrayOf(inflater)
            ) as T).also {

                if (container == null) {
                    // Attaches the inflated root to the owning ViewGroup, since no container was
                    // passed to inflate.
                    thisRef.addView(it.root)
                }
                binding = it
            }
        }
    }

}

/** The delegate for the binding type T, e.g. `by ViewGroupBindingDelegate<CommonActionBarBinding>(inflater)`. */
inline fun <reified T : ViewBinding> ViewGroupBindingDelegate(inflater: LayoutInflater) =
    ViewGroupBindingDelegate(inflater, T::class.java)
