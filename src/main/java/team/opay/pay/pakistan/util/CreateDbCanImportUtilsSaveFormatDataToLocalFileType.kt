/*
 * Gson type token that captures ArrayList<BillInfoEntity>, whose element type erasure would
 * otherwise lose during deserialization.
 */
package team.opay.pay.pakistan.util

import com.google.gson.reflect.TypeToken
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

class CreateDbCanImportUtilsSaveFormatDataToLocalFileType : TypeToken<ArrayList<BillInfoEntity>>()
