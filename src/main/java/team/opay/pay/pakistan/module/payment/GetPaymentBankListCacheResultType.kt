package team.opay.pay.pakistan.module.payment

import com.google.gson.reflect.TypeToken

// Gson type token for parsing the cached bank list
class GetPaymentBankListCacheResultType :
    TypeToken<ArrayList<SupportBankBean>>()
