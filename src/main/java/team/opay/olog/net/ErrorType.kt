package team.opay.olog.net

/** The log service's errors are typed like the app's: ResourceError holds the app's ErrorType. */
typealias ErrorType = team.opay.pay.pakistan.arch.ErrorType
