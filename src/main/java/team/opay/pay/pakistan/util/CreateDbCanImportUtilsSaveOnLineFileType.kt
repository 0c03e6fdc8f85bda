/*
 * Gson type token for deserializing JSON into BillInfoDataRsp.
 */
package team.opay.pay.pakistan.util

import com.google.gson.reflect.TypeToken
import unnamed.BillInfoDataRsp

class CreateDbCanImportUtilsSaveOnLineFileType : TypeToken<BillInfoDataRsp>()
