/*
 * Property delegate that creates a fragment's view binding by reflection and caches it in the
 * inherited field a. The first read inflates a new binding if the fragment has no view yet, and
 * otherwise binds the existing view. Later reads return the cached binding. The static inflate and
 * bind methods are looked up once at construction, so a class that lacks either one fails right
 * there with NoSuchMethodException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.base.FragmentDelegate
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingDelegate<T:ViewBinding>(
    fragment: Fragment,
    classes: Class<T>
): FragmentDelegate<T>(fragment){
    private val inflateMethod: Method = classes.getMethod("inflate",LayoutInflater::class.java)
    private val bindMethod: Method = classes.getMethod("bind",View::class.java)
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return a ?: kotlin.run {
            // Reading viewLifecycleOwner throws when the fragment has no view, and error throws
            // too; both are caught and only printed, so a binding is still created.
            try {
                if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
                    error("cannot use binding in before onCreateView() or after onDestroyView() from 1.1.4. about [issue](https://github.com/hi-dhl/Binding/issues/31#issuecomment-1109733307)")
                }
            } catch (e: Exception) {
               e.printStackTrace()
            }
            if (thisRef.view == null) {
                // invoke gets a null receiver because inflate and bind are static methods on the
                // binding class.
                inflateMethod.invoke(null, thisRef.layoutInflater) as T
            } else {
                bindMethod.invoke(null, thisRef.view) as T
            }.also {
                a = it
            }
        }
    }
}

/** The kyc dialogs' name for [ViewBindingDelegate]. */
typealias FragmentViewBindingDelegate<T> = ViewBindingDelegate<T>
