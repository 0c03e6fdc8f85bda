package team.opay.swarmfoundation.data

/**
 * User Data Generator
 */
interface IUserDataGenerator : IDataGenerator {

    /**
     * token
     */
    fun token(): String

    /**
     * uid
     */
    fun uid(): String

    /**
     * name
     */
    fun name(): String

    /**
     * role type
     */
    fun role(): String

    /**
     * phone number
     */
    fun phone(): String

    /**
     * email
     */
    fun email(): String

    /**
     * gender
     */
    fun gender(): String

    /**
     * avatar
     */
    fun avatar(): String

}
