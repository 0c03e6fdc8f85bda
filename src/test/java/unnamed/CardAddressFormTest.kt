/*
 * A plain Gson test that parses a sample form response into CardConfigFormRsp. It checks each
 * field's item type and isRequired, and one field's maxLength.
 */
package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The debit card application's address form as /api/card/config/form describes it. */
class CardAddressFormTest {

    @Test
    fun formFieldsFromTheServerPickTheirRowKindAndRequiredness() {
        val json = """{"fields":[
            {"code":"title","type":"head"},
            {"code":"city","name":"City","type":"select","emptyAble":"N"},
            {"code":"fullAddress","name":"Address","type":"text","emptyAble":"N","minLength":10,"maxLength":200},
            {"code":"email","name":"E-mail","type":"input","emptyAble":"Y"},
            {"code":"landmark","name":"Landmark"}]}"""
        val fields = Gson().fromJson(json, CardConfigFormRsp::class.java).fields!!

        // From the sample: head gives -1, select gives 1, text gives 3, and both input and a
        // missing type give 0.
        assertEquals(listOf(-1, 1, 3, 0, 0), fields.map { it.getItemType() })
        // Only emptyAble "N" gives true; "Y" and a missing emptyAble both read as not required.
        assertEquals(listOf(false, true, true, false, false), fields.map { it.isRequired })
        assertEquals(200, fields[2].maxLength)
    }
}
