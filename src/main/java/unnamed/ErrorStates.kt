/*
 * Both events live in an object, so they last for the whole process and every screen that observes
 * them shares them.
 */
package unnamed

import team.opay.pay.pakistan.arch.ErrorType
import team.opay.pay.pakistan.widget.SingleLiveEvent

/**
 * App-wide error signals: authResult carries (isNewDevice, message), errorType the signing errors.
 * One-shot events: a screen opened later is not handed an old one again.
 */
object ErrorStates {
    @JvmField
    val authResult = SingleLiveEvent<Pair<Boolean, String>>()

    @JvmField
    val errorType = SingleLiveEvent<ErrorType>()
}
