/*
 * Unwraps the lazy owner passed to viewModels().
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** The owner-lazy accessor of androidx.fragment's viewModels(): the owner the lazy produces. */
object FragmentViewModelDelegates {
    /**
     * Reading value initialises the lazy on first access.
     */
    @JvmStatic
    fun ownerOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
}
