package team.opay.pay.pakistan.module.recharge

import com.google.gson.reflect.TypeToken
import unnamed.SaveSkipPhone

class IgnoreListTypeToken : TypeToken<List<SaveSkipPhone>?>()
