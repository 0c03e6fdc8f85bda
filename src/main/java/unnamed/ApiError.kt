/*
 * Models an API failure as an ErrorType plus message, and can derive that type from a response's
 * error code and HTTP status. The secondary constructor classifies first, then records the status
 * and code, whose setters are private. ErrorHandler maps known codes to types and posts auth and
 * signing failures to ErrorStates.
 */
package unnamed

import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.arch.ErrorType

data class ApiError(val type: ErrorType, val message: String?) {
    var statusCode: Int = 0
        private set

    var code: String? = null
        private set

    private constructor(pair: Pair<ErrorType, String?>) : this(pair.first, pair.second)

    /**
     * Known codes win. Otherwise any status other than 200 becomes SERVER_ERROR, and a 200 with an
     * unknown code becomes OTHER. For SERVER_ERROR the raw message is replaced by
     * PakistanApplication.getCurrentActivityString().
     */
    constructor(rawMessage: String?, httpCode: Int, code: String?) : this(
        (ErrorHandler.fromCode(code ?: "")
            ?: if (httpCode != 200) ErrorType.SERVER_ERROR else ErrorType.OTHER).run {
            when (this) {
                ErrorType.SERVER_ERROR -> this to PakistanApplication.getCurrentActivityString()
                else -> this to rawMessage
            }
        }
    ) {
        this.statusCode = httpCode
        this.code = code
    }

    object ErrorHandler {
        fun fromCode(code: String?): ErrorType? = when (code) {
            "API.10001" -> ErrorType.UNAUTHORIZED
            "API.10002" -> ErrorType.UNAUTHORIZED
            "API.10003" -> ErrorType.UNAUTHORIZED
            "API.10004" -> ErrorType.NEW_DEVICE
            "API.10005" -> ErrorType.UNAUTHORIZED
            "310011" -> ErrorType.SIGN_TIME_OUT
            "190002" -> ErrorType.SIGN_ERROR
            else -> null
        }


        /**
         * UNAUTHORIZED and NEW_DEVICE both post to authResult, told apart by false versus true,
         * with a null message sent as empty. The two signing types post to errorType, and any
         * other type, including null, posts nothing.
         */
        fun dispatchError(errorType: ErrorType?, message: String?) {
            when (errorType) {
                ErrorType.UNAUTHORIZED -> ErrorStates.authResult.postValue(false to  message.orEmpty())
                ErrorType.NEW_DEVICE -> ErrorStates.authResult.postValue(true to message.orEmpty())
                ErrorType.SIGN_TIME_OUT -> ErrorStates.errorType.postValue(errorType)
                ErrorType.SIGN_ERROR->  ErrorStates.errorType.postValue(errorType)
                else -> null
            }
        }
    }
}
