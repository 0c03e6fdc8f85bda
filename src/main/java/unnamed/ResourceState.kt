package unnamed

import team.opay.olog.net.Status

/** One state of a log-service load: its status, the converted data and the errors. */
class ResourceState<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val errors: List<ResourceError>
)
