package unnamed

/** Repositories that report failed envelopes through BaseRepository.handleResponse. */
typealias ResponseErrorHandler = BaseRepository
