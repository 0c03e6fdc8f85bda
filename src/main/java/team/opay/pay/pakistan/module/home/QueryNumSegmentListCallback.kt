/*
 * Applies an operator code response to OperatorCodes. Null or failed results change nothing. On a
 * successful result with data, each of the Jazz, Zong, Telenor and Ufone lists replaces its stored
 * codes only when present and non-empty, so a missing or empty list keeps the previous codes.
 */
package team.opay.pay.pakistan.module.home

import team.opay.olog.OLogger
import team.opay.pay.pakistan.module.home.bean.OperatorRsp
import unnamed.OperatorCodes
import unnamed.Resource

internal object QueryNumSegmentListCallback :(Resource<OperatorRsp?>?) ->Unit{
   override fun invoke(wo: Resource<OperatorRsp?>?) {
        if (wo == null) {
            return
        }
        if (wo.isSuccess()) {
            if (wo.data != null) {
                wo.data!!.Jazz?.let { if(it.size>0) OperatorCodes.jazzCodes = it }
                wo.data!!.Zong?.let { if(it.size>0) OperatorCodes.zongCodes = it }
                wo.data!!.Telenor?.let { if(it.size>0) OperatorCodes.telenorCodes = it }
                wo.data!!.Ufone?.let { if(it.size>0) OperatorCodes.ufoneCodes = it }
                OLogger.info("ServiceOperatorManager", "jazzCodeList: " + OperatorCodes.jazzCodes)
                OLogger.info("ServiceOperatorManager", "telenorCodeList: " + OperatorCodes.telenorCodes)
            }
        }
    }
}
