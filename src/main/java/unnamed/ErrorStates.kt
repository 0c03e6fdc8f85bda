package unnamed

import androidx.lifecycle.MutableLiveData
import team.opay.pay.pakistan.arch.ErrorType

/**
 * App-wide error signals: authResult carries (isNewDevice, message), errorType the signing errors.
 */
object ErrorStates {
    @JvmField
    val authResult = MutableLiveData<Pair<Boolean, String>>()

    @JvmField
    val errorType = MutableLiveData<ErrorType>()
}
