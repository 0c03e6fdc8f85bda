package unnamed

import androidx.datastore.core.CorruptionException

/**
*  An implementation of [DataCorruptionHandler] that replaces corrupt data from the given [produceNewData] method
*
*  @param produceNewData the function that should build newly replaced data
*/
class ProduceNewDataHandler<T>(private val produceNewData: (CorruptionException) -> T) : DataCorruptionHandler<T> {
    /**
     * Instead of failing the read, the store uses whatever produceNewData builds from the
     * exception.
     */
    override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}
