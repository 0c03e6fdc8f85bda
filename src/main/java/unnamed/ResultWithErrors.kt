/*
 * Result that holds a nullable value together with its own copy of the error list it was given.
 */
package unnamed

class ResultWithErrors<T>(
        val result: T?,
        errors: List<ApiError2>
) : ResultBase<T>() {
    val errors = arrayListOf<ApiError2>().apply {
        addAll(errors)
    }
}
