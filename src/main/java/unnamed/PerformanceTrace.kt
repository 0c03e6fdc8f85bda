package unnamed

/** A performance measurement handed to the data generator's trace. */
class PerformanceTrace
