/*
 * The message and code accessors all read only the first error, so any later errors are carried
 * but never exposed through these members. The JvmName annotations rename the property getters;
 * without them, isSuccess and isError would compile to getters with the same JVM names as the
 * isSuccess() and isError() functions and would clash.
 */
package unnamed

import team.opay.pay.pakistan.arch.Status

/**
 * What a screen observes for one network action: the status, the converted data and the errors.
 * The first error gives the message and code shown to the user.
 */
class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val errors: List<ResourceError>
) {
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = status == Status.SUCCESS

    val isError: Boolean
        @JvmName("isErrorValue") get() = status == Status.ERROR

    /**
     * Null when errors is empty, as on success, and also null when the first error has no message.
     */
    val message: String?
        @JvmName("messageValue") get() = errors.firstOrNull()?.message

    val code: String?
        @JvmName("codeValue") get() = errors.firstOrNull()?.apiCode

    val errorCode: String?
        @JvmName("errorCodeValue") get() = code

    val errorMsg: String? get() = message

    fun isSuccess(): Boolean = isSuccess

    /**
     * Checks data alone, not status, so an error result can still report data.
     */
    fun hasData(): Boolean = data != null

    fun isError(): Boolean = isError

    fun message(): String? = message

    fun code(): String? = code

    fun errorCode(): String? = code

    fun errorMessage(): String? = message

    /** The server's message, or the status's name when the reply carried none. */
    fun getMessageOrStatusMessage(): String = message ?: status.name
}
