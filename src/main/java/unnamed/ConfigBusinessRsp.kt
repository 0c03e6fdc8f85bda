/*
 * Gson response wrapper holding a mutable list of business config rows.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConfigBusinessRsp constructor(
    @SerializedName("rows") var rows: MutableList<BusinessConfigRow>?
) {

    /**
     * The no-arg constructor leaves rows null.
     */
    constructor() : this(null)

}
