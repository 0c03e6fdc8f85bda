/*
 * Supplies Gson with the generic list type needed to parse product sub-items.
 */
package team.opay.pay.pakistan.module.dao.combo

import com.google.gson.reflect.TypeToken

import team.opay.pay.pakistan.module.recharge.bean.RechargeProductSubItem

internal class GetAllProductTypeToken : TypeToken<ArrayList<RechargeProductSubItem>>()
