package team.opay.swarmfoundation.data

/**
 * Build Data Generator
 */
interface IBuildDataGenerator : IDataGenerator {

    /**
     * os
     */
    fun os(): String

    /**
     * brand
     */
    fun brand(): String

    /**
     * mcc
     */
    fun mcc(): String

    /**
     * dma
     */
    fun dma(): String

    /**
     * language
     */
    fun language(): String

    /**
     * model
     */
    fun model(): String
}
