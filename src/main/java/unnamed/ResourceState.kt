package unnamed

import team.opay.olog.net.Status

/** What the log module observes of one load: its state, the converted data and the errors. */
class ResourceState<T>(
    val status: Status,
    val data: T?,
    val errors: List<ResourceError>
)
