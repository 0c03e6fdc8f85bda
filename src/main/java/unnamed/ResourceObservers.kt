/*
 * The first helper binds a Resource LiveData to a lifecycle owner. The second clears a
 * LoadingViewModel's loading state.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Observes a request's Resource stream for as long as owner lives; block also sees nulls. */
fun <T> observeResource(owner: LifecycleOwner, liveData: LiveData<Resource<T>>, block: (Resource<T>?) -> Unit) {
    // Delivery stops while owner is stopped, and the observer is removed when owner is destroyed.
    liveData.observe(owner) { block(it) }
}

/** Puts the loading state back to idle (the spinner goes away). */
fun LoadingViewModel.resetState() = hideLoading()
