package team.opay.olog.net

/** The log module's error kinds are the app's. */
typealias ErrorType = team.opay.pay.pakistan.arch.ErrorType
