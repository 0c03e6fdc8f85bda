// Stand-in for hi-dhl Binding's FragmentDelegate (com.hi-dhl:binding is not served): the base of a
// Fragment view-binding property delegate. Subclasses cache the binding in `a`; it is dropped when the
// fragment's view is destroyed, so the next view gets a fresh binding.
package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

abstract class FragmentDelegate<T : ViewBinding>(fragment: Fragment) : ReadOnlyProperty<Fragment, T> {
    protected var a: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            a = null
                        }
                    })
                }
            }
        })
    }
}
