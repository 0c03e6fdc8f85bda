/*
 * Captures the list type of product sub-items so Gson can deserialize it.
 */
package team.opay.pay.pakistan.module.dao.combo

import com.google.gson.reflect.TypeToken

import team.opay.pay.pakistan.module.recharge.bean.RechargeProductSubItem

internal class GetAllProductWithTypeToken : TypeToken<ArrayList<RechargeProductSubItem>>()
