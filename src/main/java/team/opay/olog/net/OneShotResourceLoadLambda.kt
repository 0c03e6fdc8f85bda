/*
 * A single shared resource-state callback whose invoke ignores every state.
 */
package team.opay.olog.net

import unnamed.ResourceState

internal object OneShotResourceLoadLambda : (ResourceState<Any>) -> Unit {
    override fun invoke(state: ResourceState<Any>) {

    }
}
