package unnamed

/** The log-upload calls' executors and repository, handed to each NetworkBoundResource. */
class LogUploadService(@JvmField val service: AppExecutors, @JvmField val api: OLogRepository)
